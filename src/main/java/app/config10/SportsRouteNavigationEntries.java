/*
 * Exposes every SportsRouteNavigationType constant, in declaration order, as a Kotlin EnumEntries
 * list that is built once when the class initializes.
 */
package app.config10;

import com.pritebex.ballysports.models.data.configuration.sports.SportsRouteNavigationType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class SportsRouteNavigationEntries {
    public static final EnumEntries<SportsRouteNavigationType> entries;
    static {
        entries = EnumEntriesKt.enumEntries(SportsRouteNavigationType.values());
    }
}
