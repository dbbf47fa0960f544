/*
 * Holds a selection participant's optional id and name, with equality, hashing and a string form
 * over both.
 */
package app.domain.model

public class DomainSelectionParticipant(
  public val id: String?,
  public val name: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DomainSelectionParticipant) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // A null id or name adds 0, so a participant with both null hashes to 0.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String =
    buildString {
      append("DomainSelectionParticipant(")
      append("id=" + id + ", ")
      append("name=" + name)
      append(")")
    }
}
