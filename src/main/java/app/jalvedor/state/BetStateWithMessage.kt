package app.jalvedor.state

import androidx.annotation.StringRes

/**
 * Base for states that carry a message resource besides the title. (BetStateWithMessage.java beside
 * it is this class's compiled Java form: Java cannot extend the sealed OverAskItem.)
 */
abstract class BetStateWithMessage : OverAskItem() {
    @get:StringRes
    abstract val messageRes: Int
}
