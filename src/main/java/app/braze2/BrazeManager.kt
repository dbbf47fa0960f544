package app.braze2

import com.pritebex.ballysports.promotion.data.manager.PromotionsEventSubscriber
import com.braze.Braze
import app.data.DataHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.promotion2.PromotionCard
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.SdkDataWipeEvent
import com.braze.ui.inappmessage.IInAppMessageViewWrapper as InAppMessageView

class BrazeManager(
    val braze: Braze,
    val mainDispatcher: CoroutineDispatcher,
    val productKeyProvider: DataHolder,
) {

    var primaryPromotion: PromotionsEventSubscriber<ContentCardsUpdatedEvent>? = null
    var secondaryPromotion: PromotionsEventSubscriber<SdkDataWipeEvent>? = null

    /**
     * The promotion cards mapped from Braze's content cards (the primary subscriber's list), and
     * the cards shown for the current session (the secondary list; PromotionsViewModel empties
     * it when the user logs out, null until the first list).
     */
    val contentCards = MutableStateFlow<List<PromotionCard>>(emptyList())
    val loginState = MutableStateFlow<List<PromotionCard>?>(null)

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
