/*
 * Button state shown when a parlay cannot be placed: not loading, not clickable, an inactive
 * background and the error-action style. It keeps copies of the flags, the title and the
 * background. equals, hashCode and toString use these four fields, in the same pattern as Closed
 * and Suspended.
 */
package app.jalvedor.state;

import app.helpers.HashUtils;

import app.typography.ColorPalette;
import app.typography.ComposeTextStyles;

import app.util.ComposeUtils;

import com.pritebex.ballysports.R;

import kotlin.ULong;

public final class ParlayUnavailable extends OverAskItem {
    public final boolean isLoading = false;
    public final boolean isClickEnabled = false;
    public final int titleRes = R.string.parlay_unavailable;
    public final long backgroundColor;

    public ParlayUnavailable() {
        // Sends the error-action style and the inactive background up to OverAskItem. The field
        // below repeats the background so the value methods can read it locally.
        super(false, ComposeTextStyles.errorAction, ColorPalette.inactiveBackground);
        this.backgroundColor = ColorPalette.inactiveBackground;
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
    public final long getLoadingDuration() {
        // Zero duration, matching isLoading being false.
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParlayUnavailable)) {
            return false;
        }
        ParlayUnavailable parlayUnavailable = (ParlayUnavailable) obj;
        // The text style is not compared; it lives only in OverAskItem.
        return this.isLoading == parlayUnavailable.isLoading && this.isClickEnabled == parlayUnavailable.isClickEnabled && this.titleRes == parlayUnavailable.titleRes && this.backgroundColor == parlayUnavailable.backgroundColor;
    }

    @Override
    public final int hashCode() {
        // Combines isLoading, isClickEnabled and titleRes with multiplier 31, then adds the
        // background hash.
        int combineHashInt = ComposeUtils.combineHashInt(this.titleRes, ComposeUtils.combineHashBoolean(this.isClickEnabled, Boolean.hashCode(this.isLoading) * 31, 31), 31);
        long j = this.backgroundColor;
        return Long.hashCode(j) + combineHashInt;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParlayUnavailable(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isClickEnabled=");
        sb.append(this.isClickEnabled);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", backgroundColor=");
        return HashUtils.appendLongChar(this.backgroundColor, sb, ')');
    }
}
