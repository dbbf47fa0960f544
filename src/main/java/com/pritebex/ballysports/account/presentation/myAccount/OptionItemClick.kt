/*
 * Binds testTag so a tag-taking click callback can be called with no arguments.
 */
package com.pritebex.ballysports.account.presentation.myAccount

private class OptionItemClick(
    private val testTag: String,
    private val onClick: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick(testTag)
    }
}
