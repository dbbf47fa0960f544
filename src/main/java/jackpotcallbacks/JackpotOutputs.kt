package jackpotcallbacks

import kotlinx.coroutines.flow.Flow

/**
 * The live jackpot amounts by launch code (implemented by JackpotSessionTracker, from its JackpotHelper).
 */
interface JackpotOutputs {
    val jackpotFlow: Flow<Map<String, Double>>
}
