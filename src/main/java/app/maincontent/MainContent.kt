/*
 * Holds the optional texts, images and button link for the main maintenance screen state.
 */
package app.maincontent

data class MainContent(
    val headerLogoUrl: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val buttonText: String?,
    val buttonLink: String?,
    val footerImageUrl: String?,
    val backgroundImage: String?
) : AppMaintenanceUiState() {
    /**
     * Labels the output Main( instead of the class name and lists all eight fields.
     */
    override fun toString(): String {
        return "Main(" +
                "headerLogoUrl=$headerLogoUrl, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "description=$description, " +
                "buttonText=$buttonText, " +
                "buttonLink=$buttonLink, " +
                "footerImageUrl=$footerImageUrl, " +
                "backgroundImage=$backgroundImage)"
    }
}
