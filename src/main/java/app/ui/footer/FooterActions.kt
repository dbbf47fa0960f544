package app.ui.footer

import com.bumptech.glide.d_2

/**
 * Holds the three click handlers; the link handler receives the link as a string.
 */
class FooterActions(
    val onCloseClick: () -> Unit,
    val onFooterButtonClick: () -> Unit,
    val onLinkClick: (String) -> Unit
) : d_2()
