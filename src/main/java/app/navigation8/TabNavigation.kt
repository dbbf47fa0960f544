package app.navigation8

import com.pritebex.ballysports.models.data.configuration.bottomnavigation.domain.DomainNavigationType

/**
 * Represents navigation configuration for a tab.
 *
 * @property type The type of navigation to perform
 * @property path The navigation path to follow
 */
data class TabNavigation(
    val type: DomainNavigationType?,
    val path: String?
) {
    /**
     * Both fields may be null. They print as "null", for example "DomainNavigation(type=null,
     * path=null)".
     */
    override fun toString(): String = "DomainNavigation(type=$type, path=$path)"
}
