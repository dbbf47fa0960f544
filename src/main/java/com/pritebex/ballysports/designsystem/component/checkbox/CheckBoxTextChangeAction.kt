/*
 * Wraps onTextChange in a class so it can be remembered and passed on as HtmlText's urlCallback.
 */
package com.pritebex.ballysports.designsystem.component.checkbox

internal class CheckBoxTextChangeAction(
    private val onTextChange: (String) -> Unit
) : Function1<String, Unit> {
    public override operator fun invoke(text: String) {
        onTextChange.invoke(text)
    }
}
