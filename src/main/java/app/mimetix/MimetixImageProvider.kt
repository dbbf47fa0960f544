/*
 * Finds an image's src URL by name in the current forced-update state's assets configuration.
 */
package app.mimetix

import app.configmanager.ConfigurationManager
import com.pritebex.ballysports.models.data.view.api.ViewMimetixImage

/**
 * Provider for mimetix images
 */
class MimetixImageProvider(
    private val configurationManager: ConfigurationManager,
) {

    fun findImageUrl(imageName: String?): String? {
        // Any null link in the chain, or no entry for the name, gives null.
        val imageConfiguration: ViewMimetixImage? = configurationManager.forcedUpdateState.value?.assetsConfiguration?.data?.get(imageName) as ViewMimetixImage?
        return imageConfiguration?.src
    }
}
