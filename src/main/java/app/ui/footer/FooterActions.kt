/*
 * Bundles three caller-supplied callbacks, two taking no argument and one taking a String.
 */
package app.ui.footer

class FooterActions(
    val onCloseClick: () -> Unit,
    val onFooterButtonClick: () -> Unit,
    val onLinkClick: (String) -> Unit
)
