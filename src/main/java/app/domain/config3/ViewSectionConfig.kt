/*
 * Groups view configurations in a map, with each string key selecting one ViewConfig.
 */
package app.domain.config3

data class ViewSectionConfig(
    val views: Map<String, ViewConfig>
)
