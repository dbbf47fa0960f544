/*
 * Successful account result bundling an account screen, a promotion and a footer config, any of
 * which may be null.
 */
package app.account.state

import app.domain.promotion.DomainPromotion
import app.footer2.DomainFooterConfig
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainAccountScreen

data class AccountSuccess(
    val accountScreen : DomainAccountScreen?,
    val promotionView : DomainPromotion?,
    val footerConfig: DomainFooterConfig?,
) : AccountResult() {
    /**
     * Replaces the generated form so the output reads Success(...) rather than
     * AccountSuccess(...).
     */
    override fun toString(): String =
        "Success(accountScreen=$accountScreen, promotionView=$promotionView, footerConfig=$footerConfig)"
}
