/*
 * Click handler that calls onClick with null, so no option value is passed.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

internal class OnOptionClickLambda(
    private val onClick: (Any?) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.onClick.invoke(null)
    }
}
