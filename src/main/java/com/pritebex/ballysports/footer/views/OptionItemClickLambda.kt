/*
 * Passes label to onClick only when it is neither null nor empty.
 */
package com.pritebex.ballysports.footer.views

private class OptionItemClickLambda(
    private val label: String?,
    private val onClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
        label?.takeIf { it.isNotEmpty() }?.let(onClick)
    }
}
