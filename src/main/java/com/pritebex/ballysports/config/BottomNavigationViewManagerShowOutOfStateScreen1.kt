package com.pritebex.ballysports.config

import kotlinx.coroutines.CoroutineScope
import app.navigation3.OutOfStateScreen
import effects.EffectSink

/**
 * Sends the out-of-state screen to the manager's effect sink.
 */
internal class BottomNavigationViewManagerShowOutOfStateScreen1(
    private val manager: BottomNavigationViewManager
) {
    /**
     * OutOfStateScreen is a single object, so every call sends the same instance.
     */
    suspend fun invoke(scope: CoroutineScope) {
        (manager.effectStation as EffectSink).send(OutOfStateScreen.INSTANCE)
    }
}
