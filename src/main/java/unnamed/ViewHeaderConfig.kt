/*
 * Holds a Gson-parsed view header and converts it into the domain ViewHeader.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.domain.config3.ViewHeaderConfiguration as ViewHeader

data class ViewHeaderConfig(
  @SerializedName("title")
  val title: String,
  @SerializedName("iconUrl")
  val iconUrl: String?
){
  /**
   * Passes title and iconUrl through unchanged, so a null iconUrl stays null.
   */
  fun toViewHeader(): ViewHeader =
    ViewHeader(title,iconUrl)
}
