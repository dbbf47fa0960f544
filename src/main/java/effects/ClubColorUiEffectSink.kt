package effects

import app.navigation3.OutOfStateScreen
import app.navigation3.UiEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The [EffectStation]: effects wait in a buffer until MainActivity collects [effectStateFlow], so
 * one sent before the activity observes is not lost; each effect is delivered once.
 */
class ClubColorUiEffectSink : EffectStation {
    private val effects = Channel<UiEffect>(Channel.BUFFERED)

    val effectStateFlow: Flow<UiEffect> = effects.receiveAsFlow()

    override suspend fun send(effect: UiEffect) = effects.send(effect)

    override suspend fun emit(effect: UiEffect) = effects.send(effect)

    override suspend fun showOutOfStateScreen() = effects.send(OutOfStateScreen.INSTANCE)
}
