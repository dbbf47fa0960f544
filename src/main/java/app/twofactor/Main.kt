/*
 * Auth destination that carries form state, an optional address and resend option.
 */
package app.twofactor

import app.dropdown.model.FormState
import app.model3.LabeledItem

data class Main(
    val controller: FormState,
    val authAddress: String?,
    val resendOptionState: LabeledItem,
) : AuthDestination()
