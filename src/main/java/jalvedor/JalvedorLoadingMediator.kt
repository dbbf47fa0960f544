package jalvedor

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the bet slip's supported bets are being fetched (the repository clears it when they arrive). */
class JalvedorLoadingMediator {
    val loading = MutableStateFlow(false)
}
