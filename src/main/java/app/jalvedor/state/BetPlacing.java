/*
 * Bet-button state shown while a bet is in progress: it reports loading, disables clicks and shows
 * the betting-progress title. It passes true, null, 0 and 250 to OverAskItem and keeps its own
 * copies of the flags. The getters, equals, hashCode and toString read those copies.
 */
package app.jalvedor.state;

import app.matchday.query.GraphqlHelpers;

import app.util.ComposeUtils;

import com.pritebex.ballysports.R;

public final class BetPlacing extends OverAskItem {
    public final boolean isLoading = true;
    public final boolean isClickEnabled = false;
    public final int titleRes = R.string.betting_progress;

    public BetPlacing() {
        // These constructor values differ from BetStateWithMessage, which passes false and 255.
        super(true, null, 0L, 250);
    }

    @Override
    public final Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final boolean isClickEnabled() {
        return this.isClickEnabled;
    }

    @Override
    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetPlacing)) {
            return false;
        }
        BetPlacing betPlacing = (BetPlacing) obj;
        return this.isLoading == betPlacing.isLoading && this.isClickEnabled == betPlacing.isClickEnabled && this.titleRes == betPlacing.titleRes;
    }

    @Override
    public final int hashCode() {
        // The isLoading hash times 31 is combined with isClickEnabled, and then the titleRes hash
        // is added without a final multiply.
        return Integer.hashCode(this.titleRes) + ComposeUtils.combineHashBoolean(this.isClickEnabled, Boolean.hashCode(this.isLoading) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BetPlacing(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isClickEnabled=");
        sb.append(this.isClickEnabled);
        sb.append(", titleRes=");
        return GraphqlHelpers.appendIntChar(sb, this.titleRes, ')');
    }
}
