package app.jalvedor.errors

import app.auth.result.LoggedIn2
import app.auth.result.LoggedOut
import app.auth.result.SessionState
import app.alleto.WagerValidationData
import app.betting.errors.ValueMessage
import app.transform.RequestTransformer
import app.transform.WagerMessageProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WagerValidationState constructor(
    wagerValidator: WagerMessageProvider
) {
    @Volatile
    var stakeAmount: String? = null
    @Volatile
    var couponId: String? = null
    val wagerValidator: RequestTransformer = wagerValidator
    val validationFlow: MutableStateFlow<ValueMessage?> = MutableStateFlow(null)
    /**
     * resultFlow is the same flow object as validationFlow, so collectors of either see the same
     * values.
     */
    val resultFlow: MutableStateFlow<ValueMessage?> = validationFlow
    @JvmField
    @Volatile
    var minWager: String = "0.10"
    @Volatile
    var uiState: SessionState = LoggedOut(null)

    /**
     * The new minimum is always stored, but validation is emitted only for a LoggedIn2 session.
     * Other states pick it up on the next emitValidation call.
     */
    fun setMinWager(minWager: String) {
        this.minWager = minWager
        if (uiState is LoggedIn2) {
            emitValidation(this)
        }
    }

    /** Validates the current wager again against the stored bounds and publishes the message. */
    fun revalidate() = emitValidation(this)

    /** Called once the session is logged in: validation now applies, so it is run for the current wager. */
    fun applyLoggedInSession() = emitValidation(this)

    /** The validation message of the stake, as the error handlers read it ([validationFlow]). */
    val result: StateFlow<ValueMessage?> get() = validationFlow

    /** The validation message of the stake, as the stake field's error view reads it ([validationFlow]). */
    val error: StateFlow<ValueMessage?> get() = validationFlow

    /**
     * A changed stake from the field: it is stored, and revalidated at once for a LoggedIn2 session
     * when [submitOnChange] is set (the field's wager sync).
     */
    fun onWagerChanged(wager: String, submitOnChange: Boolean) {
        couponId = wager
        if (uiState is LoggedIn2 && submitOnChange) {
            revalidate()
        }
    }

    companion object {
        @JvmStatic
        fun emitValidation(receiver: WagerValidationState) {
            // On this path isPlaceBetClicked is always false and zalrovexItemType is null.
            val message: ValueMessage? = receiver.wagerValidator.transform(
                WagerValidationData(
                    wager = receiver.couponId,
                    minimumWager = receiver.minWager,
                    maximumWager = receiver.stakeAmount,
                    isPlaceBetClicked = false,
                    zalrovexItemType = null
                )
            )
            receiver.validationFlow.value = message
        }
    }
}
