/*
 * Carries the headers plus the category, platform and site name for the layout service.
 */
package config2

data class LayoutServiceConfig(
    val headers: Map<String, String>,
    val category: String,
    val platform: String,
    val siteName: String
) {
    /**
     * Lists all four fields in declaration order, matching the generated data-class format.
     */
    override fun toString(): String {
        return "LayoutServiceConfig(headers=$headers, category=$category, platform=$platform, siteName=$siteName)"
    }
}
