/*
 * Holds the current bet-placement response errors in a state flow and converts each server
 * DomainError into the matching jalvedor message. The flow is seeded with an empty
 * BetPlacementResponseErrors(). The conversion reads only the error's type and its typed
 * arguments, so it sits in the companion object and needs no instance. The formatter and odds
 * manager given to the constructor are kept as public properties but are not read by any code in
 * this class.
 */
package app.jalvedor.errors

import app.betting.errors.BetPlacementResponseErrors
import app.betting.errors.GamingLimitExceededMessage
import app.betting.errors.GeneralBetErrorMessage
import app.betting.errors.InvalidBetMessage
import app.betting.errors.KambiAuthenticationMessage
import app.betting.errors.NotCombinableBetMessage
import app.betting.errors.OddsChangedSimple
import app.betting.errors.OddsTooHighMessage
import app.betting.errors.OddsTooLowMessage
import app.betting.errors.OverSizedBet
import app.betting.errors.PbaNotAllowedMessage
import app.betting.errors.PayoutTooHighMessage
import app.betting.errors.RejectedHighOddsMessage
import app.betting.errors.RejectedOverLimitMessage
import app.betting.errors.ResponsibleGamingLimitExceededMessage
import app.betting.errors.SelfExclusionInEffectMessage
import app.betting.errors.StakeTooHigh
import app.betting.errors.StakeTooLow
import app.betting.errors.TechnicalErrorMessage
import app.betting.errors.ValueMessageWithText
import app.domain.bet.DomainError
import app.domain.model2.DomainPresentationOdds
import kotlinx.coroutines.flow.MutableStateFlow
import app.wager.JalvedorWagerFormatter
import jalvedor.odds.OddsUpdateManager
import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType

class BetPlacementResponseErrorController(
    val jalvedorWagerFormatter: JalvedorWagerFormatter,
    val oddsUpdateManager: OddsUpdateManager,
) {
    val _state =
        MutableStateFlow(BetPlacementResponseErrors())
    /**
     * stateFlow is the very same MutableStateFlow as _state, not a read-only view, so callers can
     * assign its value and every collector of either name sees the change.
     */
    val stateFlow: MutableStateFlow<BetPlacementResponseErrors> = _state

    /**
     * Stateless mapping, callable as BetPlacementResponseErrorController.toErrorState without
     * constructing a controller.
     */
    companion object {
        /**
         * Maps one server error to a jalvedor message. Any type not listed falls back to
         * GeneralBetErrorMessage.
         */
        fun toErrorState(domainError: DomainError): ValueMessageWithText =
            when (domainError.type) {
                // The stake comes from the first argument typed STAKE; for example, arguments
                // [GENERAL, STAKE 50] give StakeTooHigh(50), and with no STAKE argument the
                // message gets null.
                ErrorType.LIABILITY_TOO_HIGH -> StakeTooHigh(
                    domainError.arguments.firstOrNull { it.type == ErrorArgumentType.STAKE }?.value,
                )

                // Same lookup as the liability-too-high case, so a missing STAKE argument again
                // yields null.
                ErrorType.LIABILITY_TOO_LOW -> StakeTooLow(
                    domainError.arguments.firstOrNull { it.type == ErrorArgumentType.STAKE }?.value,
                )

                ErrorType.RISK_TOO_HIGH -> PayoutTooHighMessage.INSTANCE

                ErrorType.NON_SUSPENDED_CO_LOW_VALUE -> OddsTooHighMessage.INSTANCE

                ErrorType.SUSPENDED_CO_LOW_VALUE -> OddsTooLowMessage.INSTANCE

                ErrorType.RI_NOT_ALLOWED -> ResponsibleGamingLimitExceededMessage.INSTANCE

                ErrorType.R2P_BLOCKED -> SelfExclusionInEffectMessage.INSTANCE

                ErrorType.GENERAL_SERVER_ERROR -> TechnicalErrorMessage.INSTANCE

                ErrorType.GENERAL_VALIDATION_ERROR -> InvalidBetMessage.INSTANCE

                // Each of the four odds values is looked up separately by its own argument type,
                // so one can be present while another is absent.
                ErrorType.ODDS_CHANGED -> OddsChangedSimple(
                    newOdds = domainError.findArgumentValue(ErrorArgumentType.TRUE_ODDS),
                    newPresentationOdds = DomainPresentationOdds(
                        decimal = domainError.findArgumentValue(ErrorArgumentType.DECIMAL_ODDS),
                        fractional = domainError.findArgumentValue(ErrorArgumentType.FRACTIONAL_ODDS),
                        american = domainError.findArgumentValue(ErrorArgumentType.AMERICAN_ODDS),
                    ),
                )

                ErrorType.NOT_COMBINABLE -> NotCombinableBetMessage.INSTANCE

                // Unlike the stake cases, a missing GENERAL argument becomes an empty string
                // through orEmpty rather than null.
                ErrorType.OUT_OF_BOUNDS -> OverSizedBet(
                    domainError.arguments.firstOrNull { it.type == ErrorArgumentType.GENERAL }?.value.orEmpty(),
                )

                ErrorType.SYSTEM_ERROR -> RejectedOverLimitMessage.INSTANCE

                ErrorType.SYSTEM_ERROR_2 -> RejectedHighOddsMessage.INSTANCE

                ErrorType.RI_TOTAL_DEPOSIT_TOO_LOW -> GamingLimitExceededMessage.INSTANCE

                ErrorType.REGULATOR_PATTERN_NOT_ALLOWED -> PbaNotAllowedMessage.INSTANCE

                ErrorType.AUTHENTICATION_REQUIRED -> KambiAuthenticationMessage.INSTANCE
                else -> GeneralBetErrorMessage.INSTANCE
            }
    }
}
