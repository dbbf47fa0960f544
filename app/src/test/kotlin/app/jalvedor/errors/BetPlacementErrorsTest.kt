/*
 * Feeds DomainError values straight into BetPlacementResponseErrorController.toErrorState and
 * compares the resulting bet-slip states by equality. The cases cover picking one argument by its
 * type, building odds from several typed arguments, an error type with no arguments, and a null
 * error type.
 */
package app.jalvedor.errors

import app.betting.errors.GeneralBetErrorMessage
import app.betting.errors.OddsChangedSimple
import app.betting.errors.OverSizedBet
import app.betting.errors.StakeTooHigh
import app.domain.bet.DomainError
import app.domain.bet.DomainErrorArgument
import app.domain.model2.DomainPresentationOdds
import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Test

// A bet the sportsbook refuses: the message the bet slip shows for the server's error, with the values the
// error carries (the stake limit, the new odds).
class BetPlacementErrorsTest {
    @Test
    fun aRefusedBetShowsTheServersReasonWithItsValues() {
        // Only the STAKE argument's value is used and the GENERAL one before it is skipped, so
        // lookup goes by argument type, not by position.
        assertEquals(StakeTooHigh("50.00"), BetPlacementResponseErrorController.toErrorState(DomainError(ErrorType.LIABILITY_TOO_HIGH,
            listOf(DomainErrorArgument(ErrorArgumentType.GENERAL, "x"), DomainErrorArgument(ErrorArgumentType.STAKE, "50.00")))))
        // The arguments come in a different order from the DomainPresentationOdds fields (decimal,
        // fractional, american), and the TRUE_ODDS value becomes the state's first field.
        assertEquals(OddsChangedSimple("2750", DomainPresentationOdds("2.75", "7/4", "+175")),
            BetPlacementResponseErrorController.toErrorState(DomainError(ErrorType.ODDS_CHANGED, listOf(
                DomainErrorArgument(ErrorArgumentType.AMERICAN_ODDS, "+175"), DomainErrorArgument(ErrorArgumentType.TRUE_ODDS, "2750"),
                DomainErrorArgument(ErrorArgumentType.DECIMAL_ODDS, "2.75"), DomainErrorArgument(ErrorArgumentType.FRACTIONAL_ODDS, "7/4")))))
        // With no arguments the value falls back to an empty string instead of failing.
        assertEquals(OverSizedBet(""), BetPlacementResponseErrorController.toErrorState(DomainError(ErrorType.OUT_OF_BOUNDS, emptyList())))
        // A null error type maps to the shared generic message instance.
        assertEquals(GeneralBetErrorMessage.INSTANCE, BetPlacementResponseErrorController.toErrorState(DomainError(null, emptyList())))
    }
}
