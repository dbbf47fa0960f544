package web

import com.pritebex.ballysports.models.domain.locale.AppLocale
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

    /** getConfigurationUrl under the name some callers use. */
    fun configurationUrl(configurationType: ConfigurationType): String = getConfigurationUrl(configurationType)

    /** A file shared by every jurisdiction: "<web>assets/common/<filePath>/<file name>". */
    fun buildConfigurationUrl(configurationType: ConfigurationType, filePath: String): String =
        resolveUrl("assets/common/$filePath/${configurationType.fileName}")!!

    /** buildConfigurationUrl under the name some callers use. */
    fun url(configurationType: ConfigurationType, filePath: String): String =
        buildConfigurationUrl(configurationType, filePath)

    /** A shared file kept per vertical and language: "<web>assets/common/<filePath>/<vertical>/<language>/<file name>". */
    fun buildVerticalConfigurationUrl(
        configurationType: ConfigurationType,
        filePath: String,
        verticalName: String,
        appLocale: AppLocale,
    ): String = resolveUrl("assets/common/$filePath/$verticalName/${appLocale.language}/${configurationType.fileName}")!!

    /**
     * The web page of a user message of the given type, per vertical and language:
     * "<web>assets/common/user-messages/<vertical>/<language>/<messageType>.html" (laid out as the
     * other shared per-vertical files).
     */
    fun userMessageUrl(messageType: String, language: String, verticalName: String): String =
        resolveUrl("assets/common/user-messages/$verticalName/$language/$messageType.html")!!
}
