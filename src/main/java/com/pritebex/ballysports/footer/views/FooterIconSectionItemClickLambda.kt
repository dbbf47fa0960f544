/*
 * Click handler that ignores its Int argument and passes the section's url to onClick. A null url
 * calls nothing.
 */
package com.pritebex.ballysports.footer.views

import app.footer.FooterStateHolderSection as FooterSection

/**
 * View click Action
 */
internal class FooterIconSectionItemClickLambda(
    private val iconItem: FooterSection,
    private val onClick: (String) -> Unit
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        iconItem.url?.let { onClick(it) }
    }
}
