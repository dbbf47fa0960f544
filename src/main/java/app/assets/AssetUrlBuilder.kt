/*
 * Builds web asset URLs on top of the web base URL: a plain joined path, a configuration file URL
 * under the current jurisdiction, and a product-level configuration URL. The jurisdiction is read
 * from the holder on every access. The configuration file name is looked up from the mapper
 * through d_2.k.
 */
package app.assets

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.data.DataHolder
import utils.HashUtils
import com.pritebex.ballysports.networking.enums.ConfigurationType
import environment.BaseUrls
import web.WebPageUrlBuilder

class AssetUrlBuilder(
    val baseUrls: BaseUrls,
    val jurisdictionProvider: DataHolder,
    val configurationTypeMapper: Map<ConfigurationType, String>,
    val productName: String,
) : WebPageUrlBuilder {

    companion object {

        /**
         * The base URL is concatenated without a separator, so it must end with a slash. For
         * example, path "nj", product "casino" and file "config.json" give
         * "<base>assets/nj/android/products/casino/config.json".
         */
        fun productAssetUrl(baseUrl: String, path: String, product: String, file: String) =
            "${baseUrl}assets/$path/android/products/$product/$file"

        fun commonAssetUrl(baseUrl: String, path: String, file: String) =
            "${baseUrl}assets/common/$path/$file"
    }

    /**
     * The cast fails if the holder's data is null or is not a String.
     */
    val jurisdiction: String
        get() = jurisdictionProvider.data as String

    override fun resolveUrl(path: String?): String? {
        // A null path yields null instead of a joined URL.
        if (path == null) {
            return null
        }
        return HashUtils.joinUrl(baseUrls.web, path)
    }

    override fun getConfigurationUrl(configurationType: ConfigurationType): String {
        return "${baseUrls.web}assets/${jurisdiction}/android/${d_2.k(configurationTypeMapper, configurationType)}"
    }

    override fun getProductConfigurationUrl(
        configurationType: ConfigurationType,
        verticalName: String,
    ): String =
        productAssetUrl(baseUrls.web, jurisdiction, verticalName, d_2.k(configurationTypeMapper, configurationType))


}
