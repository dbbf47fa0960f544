/*
 * Builds three Kotlin EnumEntries lists once, at class load, from the values() arrays of
 * CasinoViewStyle, CasinoSectionType and CasinoSectionClass, so each list keeps its enum's
 * declaration order and is shared by every reader.
 */
package unnamed;

import com.pritebex.ballysports.casino.api.configuration.CasinoSectionClass;
import com.pritebex.ballysports.casino.api.configuration.CasinoSectionType;
import com.pritebex.ballysports.casino.api.configuration.CasinoViewStyle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum entry lists for the casino view style, section type and section class enums.
 */
public abstract class LobbyEnumEntries {
    public static final EnumEntries viewStyleEntries = EnumEntriesKt.enumEntries(CasinoViewStyle.values());
    public static final EnumEntries sectionTypeEntries = EnumEntriesKt.enumEntries(CasinoSectionType.values());
    public static final EnumEntries sectionClassEntries = EnumEntriesKt.enumEntries(CasinoSectionClass.values());
}
