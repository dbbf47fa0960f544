package com.pritebex.ballysports.footer.views

/**
 * @param text label
 * @param onClick click action
 */
internal class FooterIconSectionClickableLambda(
    private val onClick: (String) -> Unit,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        // Always passes the label fixed at construction.
        onClick(text)
    }
}
