/*
 * Immutable pair of display flags, showAsBottomSheet and showRtpVolatility. Equality, hashing and
 * the text form all depend on both flags and nothing else.
 */
package app.domain.config3;

import app.util.ComposeUtils;

public final class DomainGameInfoConfig {
    public final boolean showAsBottomSheet;
    public final boolean showRtpVolatility;

    public DomainGameInfoConfig(final boolean showAsBottomSheet, final boolean showRtpVolatility) {
        this.showAsBottomSheet = showAsBottomSheet;
        this.showRtpVolatility = showRtpVolatility;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also turns away null, so equals(null) is false.
        if (!(o instanceof DomainGameInfoConfig)) {
            return false;
        }
        final DomainGameInfoConfig domainGameInfoConfig = (DomainGameInfoConfig) o;
        return this.showAsBottomSheet == domainGameInfoConfig.showAsBottomSheet && this.showRtpVolatility == domainGameInfoConfig.showRtpVolatility;
    }

    public int hashCode() {
        int hashCode;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.showAsBottomSheet) {
            hashCode = 1231;
        } else {
            hashCode = 1237;
        }
        int hashCode2;
        if (this.showRtpVolatility) {
            hashCode2 = 1231;
        } else {
            hashCode2 = 1237;
        }
        // Combines the two flags with factor 31; for example true and false give 1231*31+1237 =
        // 38161+1237 = 39398, while false and true give 1237*31+1231 = 39578, so order matters.
        return hashCode * 31 + hashCode2;
    }

    public String toString() {
        return ComposeUtils.appendPrimitiveBoolean(new StringBuilder("DomainGameInfoConfig(showAsBottomSheet=").append(this.showAsBottomSheet).append(", showRtpVolatility="), this.showRtpVolatility, ')');
    }
}
