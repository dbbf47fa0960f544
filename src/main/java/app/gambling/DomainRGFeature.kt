/*
 * Holds one responsible-gambling feature's name and icon path, either of which may be null.
 */
package app.gambling

data class DomainRGFeature(
    val featureName: String?,
    val iconPath: String?,
)
