/*
 * Click handler that always calls onClick with the fixed string "SGP".
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

internal class OnSgpClickLambda(
    private val onClick: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.onClick.invoke("SGP")
    }
}
