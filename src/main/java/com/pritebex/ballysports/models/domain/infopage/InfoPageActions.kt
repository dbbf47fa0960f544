package com.pritebex.ballysports.models.domain.infopage

/**
 * Holds the lambda actions for the generic info page.
 */
data class InfoPageActions(
    val onBackClick: (() -> Unit)? = null,
    val onCloseClick: (() -> Unit)? = null,
    val onPrimaryButtonClick: (() -> Unit)? = null,
    val onTextActionClick: (() -> Unit)? = null,
    val onRGIcon: () -> Unit = {},
    val onHyperlinkClick: ((Any?) -> Unit)? = null,
)
