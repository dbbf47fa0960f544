/*
 * Holds Kotlin EnumEntries lists for the three casino configuration enums. Each list is created
 * once, when the class is first initialised, and shared as a static constant.
 */
package app.casino2;

import com.pritebex.ballysports.casino.api.configuration.CasinoSectionClass;
import com.pritebex.ballysports.casino.api.configuration.CasinoSectionType;
import com.pritebex.ballysports.casino.api.configuration.CasinoViewStyle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class CasinoEnumEntries {

    /**
     * Each list is built from the enum's values() array, so its order is declaration order.
     */
    public static final EnumEntries<CasinoSectionType> sectionTypes = EnumEntriesKt.enumEntries(CasinoSectionType.values());
    public static final EnumEntries<CasinoSectionClass> sectionClasses = EnumEntriesKt.enumEntries(CasinoSectionClass.values());
    public static final EnumEntries<CasinoViewStyle> viewStyles = EnumEntriesKt.enumEntries(CasinoViewStyle.values());

}
