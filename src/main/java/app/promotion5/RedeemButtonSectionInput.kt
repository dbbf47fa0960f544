/*
 * Bundles the redeem flow callbacks; two take one untyped argument and three take none.
 */
package app.promotion5

data class RedeemButtonSectionInput (

    val onShowRedeemConfirmOption: (Any?) -> Unit,
    val onRedeemValidate: () -> Unit,
    val onRedeemConfirmed: (Any?) -> Unit,
    val onDialogDismiss: () -> Unit,
    val onShowDialog: () -> Unit
)
