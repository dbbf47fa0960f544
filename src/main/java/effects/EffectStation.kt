package effects

import app.navigation3.UiEffect

/** The app-wide queue of one-off UI effects (navigation and the like) that MainActivity carries out. */
interface EffectStation : EffectSink {
    suspend fun emit(effect: UiEffect)

    /** Shows the out-of-state screen (the product is not offered where the user is). */
    suspend fun showOutOfStateScreen()
}
