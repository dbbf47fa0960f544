/*
 * Result data of a groups query, holding one nullable groups value.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

class GroupsData(
  val groups: Groups?,
) : Query.Data {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is GroupsData) {
      if (!(groups == (other.groups))) {
        return false
      }
      return true
    } else {
      return false
    }
  }

  /**
   * Kotlin's hashCode on a nullable value yields 0 when groups is null.
   */
  override fun hashCode(): Int {
    return this.groups.hashCode()
  }

  override fun toString(): String {
    return "Data(groups=" + this.groups + ")"
  }
}
