package eventscreen

import kotlinx.coroutines.CoroutineScope
import screens.ComposerUtils

/**
 * Loads the content of one kind of tab from its state; each loader accepts only its own state
 * type.
 */
interface TabContentLoader {
    suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any?
}
