package resources

import com.pritebex.ballysports.helpers.models.enums.BallyResourceType

/**
 * Implemented by app/providers/ResourceIconMapper.kt; declares the members its implementations provide.
 */
interface ResourceIconProvider {
    fun getIconResource(resourceType: BallyResourceType): Int
}
