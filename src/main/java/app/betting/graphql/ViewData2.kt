/*
 * Query result data holding a single non-null view, with equality, hash and dump all taken from
 * that view.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query
import app.betting.graphql.View as MarketView

class ViewData2(
  val view: MarketView,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Any argument that is not a ViewData2, including null, returns false before the views are
    // compared.
    if (other !is ViewData2) return false
      if (!(view == (other.view))) {
        return false
      }
      return true
  }

  override fun hashCode(): Int {
    return this.view.hashCode()
  }

  override fun toString(): String {
    return "Data(view=" + this.view + ")"
  }
}
