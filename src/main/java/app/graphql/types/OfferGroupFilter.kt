package app.graphql.types

import com.apollographql.apollo.api.Optional

// Only the path filter is set; the id stays absent.
class OfferGroupFilter(path: Optional<*>) {
  /**
   * id is always set from Optional.Absent, so only path varies between instances.
   */
  val id: Optional<*> = Optional.Absent

  val path: Optional<*> = path

  /**
   * Both fields are compared, in the same order that hashCode combines them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfferGroupFilter) return false
    if (id != other.id) return false
    if (path != other.path) return false
    return true
  }
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + path.hashCode()
    return result
  }
  /**
   * Produces "OfferGroupFilter(id=…, path=…)" because the class name sits in the first component.
   */
  override fun toString(): String {
    val components = mutableListOf<Any>()
    components.add("""OfferGroupFilter(id=${id}""")
    components.add("""path=${path}""")
    return components.joinToString(prefix = "", postfix = ")", separator = ", ")
  }
}
