package app.wager.input

import kotlinx.coroutines.flow.MutableStateFlow
import app.wager2.WagerStyleCompact
import app.wager2.WagerStyleLarge
import app.wager2.WagerStyleMedium
import app.wager2.WagerStyleSmall
import app.wager2.WagerStyleXLarge
import app.wager2.WagerTextStyle
import kotlinx.coroutines.flow.StateFlow
import com.pritebex.jalvedor.presentation.views.BackspaceAction
import com.pritebex.jalvedor.presentation.views.DecimalPointAction

@Suppress("MemberVisibilityCanBePrivate")
class WagerInputViewModel {
    private val mutableWager = MutableStateFlow("")
    val wager: MutableStateFlow<String> = mutableWager
    private val mutableAction = MutableStateFlow<WagerTextStyle>(WagerStyleMedium())
    val action: MutableStateFlow<WagerTextStyle> = mutableAction
    val mutableEnabled = MutableStateFlow(true)
    val enabled: MutableStateFlow<Boolean> = mutableEnabled

    /**
     * Volatile so a flag set on one thread is seen by updateAction on another.
     */
    @Volatile
    var isCashingOut = false

    @Volatile
    var isRetrying = false

    // Keeps the wager at most nine characters with two decimals; reaching six integer digits appends ".00".
    fun appendDigit(input: Char) {
        val digits = wager.value.toMutableList()
        if (digits.size < 9){
            if (wager.value.contains('.')) {
                val decimalPart = wager.value.substring(wager.value.indexOf('.'))
                // The substring includes the dot, so a length under 3 allows at most two decimals.
                if (decimalPart.length < 3) {
                    digits.add(input)
                }
            } else {
                if (digits.size == 6) {
                    digits.addAll(mutableListOf<Char>('.', input))
                } else {
                    digits.add(input)
                }
                // For example "12345" plus '6' becomes "123456.00", which is nine characters, so
                // later digits are refused.
                if (digits.size == 6) {
                    digits.addAll(mutableListOf<Char>('.', '0', '0'))
                }
            }
            updateWagerText(digits.joinToString(""))
        }
    }

    fun updateAction() {
        // Order matters: disabled wins over cashing out, then retrying, then empty.
        when {
            !enabled.value -> emitAction(WagerStyleCompact())
            isCashingOut -> emitAction(WagerStyleLarge())
            isRetrying -> emitAction(WagerStyleSmall())
            wager.value.isEmpty() -> emitAction(WagerStyleMedium())
            else -> emitAction(XLargeStyle())
        }
    }

    /**
     * Clears the retry flag, refreshes the action
     * and pads the amount to two decimals
     */
    fun confirm() {
        // Cleared before updateAction so the small retry style is not picked again.
        isRetrying = false
        updateAction()
        updateWagerText(formatWager())
    }

    internal fun emitAction(action: WagerTextStyle) { mutableAction.value = action }

    internal fun updateWagerText(wagerText: String) { mutableWager.value = wagerText }

    /**
     * "5" becomes "5.00", "5." becomes "5.00", "5.1" becomes "5.10"; an empty wager stays empty.
     */
    fun formatWager(): String {
        val wagerChars = wager.value.toMutableList()
        if (!wager.value.contains('.') && wagerChars.isNotEmpty()) {
            wagerChars.addAll(mutableListOf<Char>('.', '0', '0'))
        } else if (wager.value.contains('.')){
            val decimalPart = wager.value.substringAfter('.')
            if (decimalPart == "") {
                wagerChars.addAll(listOf('0', '0'))
            } else if (decimalPart.length == 1) {
                wagerChars.addAll(listOf('0'))
            }
        }
        return wagerChars.joinToString("")
    }

    /** Clears the wager and its retry and cash-out flags, and refreshes the style. */
    fun reset() {
        isRetrying = false
        isCashingOut = false
        updateWagerText("")
        updateAction()
    }

    fun isWagerEmpty() : Boolean {
        return wager.value.isEmpty()
    }

    fun setWager(wager: String) {
        this.mutableWager.value = wager
    }

    private fun XLargeStyle(): WagerTextStyle = WagerStyleXLarge()

    /** The stake text, as the stake field reads it ([wager]). */
    val amount: StateFlow<String> get() = wager

    /** The field's text style for its state ([action]). */
    val fieldStyle: StateFlow<WagerTextStyle> get() = action

    /** Whether the field takes input ([enabled]). */
    val isActive: StateFlow<Boolean> get() = enabled

    /** A value typed into the field replaces the stake text ([setWager]). */
    fun onValueChange(value: String) = setWager(value)

    /** The keypad's enter key commits the stake ([confirm]). */
    fun onDone() = confirm()

    /** A keypad digit key (0..9), as [appendDigit] with its character. */
    fun appendDigit(digit: Int) = appendDigit(digit.digitToChar())

    /** The keypad's decimal separator key ([DecimalPointAction]). */
    fun appendDecimalSeparator() = DecimalPointAction(this).invoke()

    /** The keypad's backspace key ([BackspaceAction]). */
    fun deleteLast() = BackspaceAction(this).invoke()
}
