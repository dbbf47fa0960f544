/*
 * Holds cached Kotlin EnumEntries lists for two casino enums. They are built once at class load,
 * so callers can iterate them without each call copying a fresh values() array.
 */
package casino.enums;

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility;
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class CasinoEnums {
    public static final EnumEntries SECTION_VISIBILITIES = EnumEntriesKt.enumEntries(SectionVisibility.values());
    public static final EnumEntries SECTION_TYPES = EnumEntriesKt.enumEntries(CasinoDomainSectionType.values());
}
