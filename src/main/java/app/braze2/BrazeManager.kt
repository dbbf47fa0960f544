package app.braze2

import com.pritebex.ballysports.promotion.data.manager.PromotionsEventSubscriber
import com.braze.Braze
import app.data.DataHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BrazeManager(
    val braze: Braze,
    val mainDispatcher: CoroutineDispatcher,
    val productKeyProvider: DataHolder,
): AccountLanguageSelectionViewModel {

    var primaryPromotion: PromotionsEventSubscriber? = null
    var secondaryPromotion: PromotionsEventSubscriber? = null

    /**
     * Holds at most one queued action to run against Braze; null means nothing is pending.
     */
    private val pendingDialog = MutableStateFlow<NavigationChange<(Braze) -> Unit>?>(null)
    private val dialogState = MutableStateFlow<NavigationChange<InAppMessageView>?>(null)

    /**
     * Read-only view, so only this class can change the visible dialog.
     */
    val visibleDialogs = dialogState.asStateFlow()
}
