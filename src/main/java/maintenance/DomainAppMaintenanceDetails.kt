/*
 * Holds the maintenance screen's texts, button URL and header, footer and background images, all
 * nullable.
 */
package maintenance

data class DomainAppMaintenanceDetails(
    val headerLogo: String?,
    val title: String?,
    val subtitleText: String?,
    val descriptionText: String?,
    val buttonText: String?,
    val buttonUrl: String?,
    val footerImage: String?,
    val backgroundImage: String?,
)
