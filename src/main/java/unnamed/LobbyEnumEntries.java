package unnamed;

import com.pritebex.ballysports.models.data.configuration.config.domain.casino.SectionClass;
import com.pritebex.ballysports.models.data.configuration.config.domain.casino.SectionType;
import com.pritebex.ballysports.models.data.configuration.config.domain.casino.ViewStyle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum entry lists for the casino view style, section type and section class enums.
 */
public abstract class LobbyEnumEntries {
    /**
     * Each list is built once at class load, in declaration order, and is read-only.
     */
    public static final EnumEntries viewStyleEntries = EnumEntriesKt.enumEntries(ViewStyle.values());
    public static final EnumEntries sectionTypeEntries = EnumEntriesKt.enumEntries(SectionType.values());
    public static final EnumEntries sectionClassEntries = EnumEntriesKt.enumEntries(SectionClass.values());
}
