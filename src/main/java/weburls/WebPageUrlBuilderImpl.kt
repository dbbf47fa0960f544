package weburls

import app.assets.AssetUrlBuilder
import com.pritebex.ballysports.models.domain.locale.AppLocale
import com.pritebex.ballysports.networking.enums.ConfigurationType

/** The web-page and configuration URL builder (the one implementation of web.WebPageUrlBuilder). */
typealias WebPageUrlBuilderImpl = AssetUrlBuilder

/** The host the builder's native-config URLs start from. */
class UrlEnvironment(val baseUrl: String)

/** Where a configuration file lies under a product's bundle; a language file lies under "languages/". */
class ConfigurationPathProvider(private val fileNames: Map<ConfigurationType, String>) {
    fun pathFor(configurationType: ConfigurationType, appLocale: AppLocale): String =
        if (configurationType == ConfigurationType.LANGUAGES) {
            "${fileNames.getValue(configurationType)}/${appLocale.configFile}"
        } else {
            fileNames.getValue(configurationType)
        }
}

val AssetUrlBuilder.environment: UrlEnvironment
    get() = UrlEnvironment(baseUrls.web)

/** File name of each configuration type. */
val AssetUrlBuilder.configFileNames: Map<ConfigurationType, String>
    get() = ConfigurationType.fileNames

val AssetUrlBuilder.fileNames: Map<ConfigurationType, String>
    get() = configFileNames

val AssetUrlBuilder.configurationPathProvider: ConfigurationPathProvider
    get() = ConfigurationPathProvider(configFileNames)

/** The jurisdiction folder the jurisdiction's files lie in. */
fun AssetUrlBuilder.pathPrefix(): String = jurisdiction

/** "<baseUrl><path>/<file>" (baseUrl ends with "/"). */
fun AssetUrlBuilder.Companion.buildUrl(baseUrl: String, path: String, file: String): String = "$baseUrl$path/$file"

/** A product's bundled file for the jurisdiction (see productAssetUrl). */
fun AssetUrlBuilder.Companion.buildBundlesUrl(baseUrl: String, prefix: String, vertical: String, file: String): String =
    productAssetUrl(baseUrl, prefix, vertical, file)
