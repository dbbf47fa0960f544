/*
 * Button state that pairs the log-in-and-bet title with the continue-the-bet message. Equality,
 * hash and string form use only these two resource ints. The class check keeps it apart from the
 * sibling message states.
 */
package app.jalvedor.state;

import app.matchday.query.GraphqlHelpers;

import com.pritebex.ballysports.R;

public final class LoginAndBet extends BetStateWithMessage {

    public final int titleRes = R.string.log_in_and_bet;
    public final int messageRes = R.string.continue_the_bet;

    @Override
    public final Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final Integer getMessageRes() {
        return this.messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginAndBet)) {
            return false;
        }
        LoginAndBet loginAndBet = (LoginAndBet) obj;
        // Both ints must match; the message alone would match every sibling state.
        return this.titleRes == loginAndBet.titleRes && this.messageRes == loginAndBet.messageRes;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 plus the message hash agrees with equals.
        return Integer.hashCode(this.messageRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginAndBet(titleRes=");
        sb.append(this.titleRes);
        sb.append(", messageRes=");
        return GraphqlHelpers.appendIntChar(sb, this.messageRes, ')');
    }
}
