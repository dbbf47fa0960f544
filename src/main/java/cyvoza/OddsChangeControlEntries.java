/*
 * Exposes the values of OddsChangeControlOptions as a Kotlin EnumEntries list, built once when
 * this class is first loaded.
 */
package cyvoza;

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class OddsChangeControlEntries {
    public static final EnumEntries<OddsChangeControlOptions> entries =
      EnumEntriesKt.enumEntries(OddsChangeControlOptions.values());
}
