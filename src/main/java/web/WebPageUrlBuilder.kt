package web

import com.pritebex.ballysports.networking.enums.ConfigurationType

/**
 * Builds the URLs of the web front end and of the remote configuration files (AssetUrlBuilder).
 */
interface WebPageUrlBuilder {
    /** The web base URL joined with path; null for a null path. */
    fun resolveUrl(path: String?): String?

    /** URL of a jurisdiction's configuration file. */
    fun getConfigurationUrl(configurationType: ConfigurationType): String

    /** URL of a product's (vertical's) configuration file for the jurisdiction. */
    fun getProductConfigurationUrl(configurationType: ConfigurationType, verticalName: String): String
}
