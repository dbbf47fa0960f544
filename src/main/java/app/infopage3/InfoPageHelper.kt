package app.infopage3

import androidx.annotation.DrawableRes
import app.config8.ProductConfigResolver
import com.pritebex.ballysports.R
import web.WebPageUrlBuilder
import app.assets.AssetUrlBuilder
import environment.primaryBaseUrl
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import javax.inject.Inject

/**
 * Helper for building urls for info pages. It also picks the product icon to show in the UI,
 * depending on whether sports, casino or both products are supported.
 */
class InfoPageHelper @Inject constructor(
  private val supportedStatesConfigProvider: ProductConfigResolver,
  private val webPageUrlBuilder: WebPageUrlBuilder,
  private val jurisdictionHolder: JurisdictionHolder
) {
  /**
   * Builds a url from the primary base url and the given page id.
   *
   * @param pageId Id of the page, appended to the base url.
   */
  fun buildUrl(pageId: String): String {
    val baseUrl = (webPageUrlBuilder as AssetUrlBuilder).baseUrls.primaryBaseUrl
    // Only one trailing slash is removed, so the join has one separator: "base/" and "faq" give
    // "base/faq".
    val cleanBaseUrl = baseUrl.removeSuffix("/")
    return cleanBaseUrl + "/" + pageId
  }

  @DrawableRes
  fun productIconResId(supportedProducts: List<String>): Int {
    return when {
      supportedProducts.contains("Sports") && supportedProducts.contains("Casino") -> R.drawable.ic_sports_and_casino
      supportedProducts.contains("Sports") -> R.drawable.ic_sports
      supportedProducts.contains("Casino") -> R.drawable.ic_casino
      else -> R.drawable.ic_sports
    }
  }

  companion object {
    /**
     * Title-cases only the first character, so "casino" becomes "Casino". An empty string is
     * returned unchanged.
     */
    fun capitalize(name: String): String {
      return name.let {
        if (name.isNotEmpty()) {
          it.first().let { firstChar ->
            if (firstChar.isLowerCase())
              firstChar.titlecase()
            else firstChar.toString()
          } + it.substring(1)
        } else name
      }
    }
  }
}
