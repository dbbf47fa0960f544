package effects

import app.navigation3.UiEffect

/** Takes UI effects for MainActivity to carry out. */
interface EffectSink {
    suspend fun send(effect: UiEffect)
}
