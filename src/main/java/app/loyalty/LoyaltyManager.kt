package app.loyalty

import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState
import kotlinx.coroutines.flow.StateFlow

/** The user's loyalty-points opt-in (PromotionRewardManager); the account header shows the balance only when opted in. */
interface LoyaltyManager {
    val optInStateFlow: StateFlow<LoyaltyOptInState>
}
