/*
 * Holds one shared, statically built list of every DayOfWeekLabel constant, in the order values()
 * returns them.
 */
package app.casino.labels;

import com.pritebex.ballysports.casino.domain.contract.localisation.DayOfWeekLabel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class DayOfWeekLabels {
    public static final EnumEntries<DayOfWeekLabel> dayOfWeekEntries = EnumEntriesKt.enumEntries(DayOfWeekLabel.values());
}
