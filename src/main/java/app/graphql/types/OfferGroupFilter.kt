package app.graphql.types

import j4.X_2
import j4.Z_2

// Only the path filter is set; the id stays absent.
class OfferGroupFilter(path: Z_2<*>) {
  /**
   * id is always set from X_2, so only path varies between instances.
   */
  val id: Z_2<*> = X_2

  val path: Z_2<*> = path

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
