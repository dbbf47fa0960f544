/*
 * Button state that pairs the accept-and-guest title with the continue-the-bet message. The
 * message resource is shared with other states, so the title is what tells them apart. Equality,
 * hash and string form use only these two ints.
 */
package app.jalvedor.state;

import app.matchday.query.GraphqlHelpers;

import com.pritebex.ballysports.R;

public final class AcceptAndBet extends BetStateWithMessage {

    public final int titleRes = R.string.accept_and_guest;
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
        if (!(obj instanceof AcceptAndBet)) {
            return false;
        }
        AcceptAndBet acceptAndBet = (AcceptAndBet) obj;
        // The type check comes first, so a Deposit with the same message never equals this.
        return this.titleRes == acceptAndBet.titleRes && this.messageRes == acceptAndBet.messageRes;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31, plus the message hash, covers the same fields that equals
        // compares.
        return Integer.hashCode(this.messageRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AcceptAndBet(titleRes=");
        sb.append(this.titleRes);
        sb.append(", messageRes=");
        return GraphqlHelpers.appendIntChar(sb, this.messageRes, ')');
    }
}
