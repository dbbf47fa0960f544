/*
 * An enabled banner state with four nullable string fields; toString labels it Enabled.
 */
package app.state5

data class BannerEnabled(val title: String?, val message: String?, val headerLogo: String?, val footerImage: String?) : BannerState() {
    override fun toString(): String =
        "Enabled(title=$title, message=$message, headerLogo=$headerLogo, footerImage=$footerImage)"
}
