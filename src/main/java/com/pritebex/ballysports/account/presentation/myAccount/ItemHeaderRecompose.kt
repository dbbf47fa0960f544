/*
 * Binds a title so that ItemHeader can be used as a parameterless composable.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import androidx.compose.runtime.Composable

private class ItemHeaderRecompose(
    private val title: String,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Repeats ItemHeader with the captured title.
        ItemHeader(
            title = title
        )
    }
}
