/*
 * Maps each resource type to a drawable icon. The when is exhaustive over the enum with no else
 * branch, so adding a type stops compilation until that type gets an icon.
 */
package app.providers

import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.models.enums.BallyResourceType
import resources.ResourceIconProvider

class ResourceIconMapper : ResourceIconProvider {
    override fun getIconResource(resourceType: BallyResourceType): Int = when (resourceType) {
        BallyResourceType.PAGE -> R.drawable.ic_file_icon_24
        BallyResourceType.PDF -> R.drawable.ic_pdf_icon_24
        // The login-screen images are files too.
        BallyResourceType.LOGIN_SCREEN_LOGO_IMG, BallyResourceType.LOGIN_SCREEN_BACKGROUND_IMG -> R.drawable.ic_file_icon_24
    }
}
