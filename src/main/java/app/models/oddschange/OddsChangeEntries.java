/*
 * Exposes the OddsChangeControlOptions constants as an EnumEntries list, created once at class
 * load in declaration order.
 */
package app.models.oddschange;

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class OddsChangeEntries {
    public static final EnumEntries<OddsChangeControlOptions> entries = EnumEntriesKt.enumEntries(OddsChangeControlOptions.values());
}
