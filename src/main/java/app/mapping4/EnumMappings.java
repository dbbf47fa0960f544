/*
 * Builds three int tables indexed by enum ordinal, once, during class initialisation: one each for
 * DomainSelectionType, DomainMarketType and ScoreboardType. A reader looks up an ordinal and
 * switches on the number found there, where 0 means no listed case. Each slot is written inside
 * its own try that catches NoSuchFieldError, so a failing read skips only that slot and leaves it
 * 0. The static block fills the $EnumSwitchMapping$ fields, and the plainer names declared after
 * it refer to the same arrays.
 */
package app.mapping4;

import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType;
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType;
import com.pritebex.ballysports.models.enums.market.DomainMarketType;

/**
 * Switch tables mapping enum ordinals to case numbers.
 */
public abstract class EnumMappings {
    /**
     * Indexed by DomainSelectionType ordinal; twelve slots hold case numbers 1 to 12 and the rest
     * read 0. The reference is final, but the array contents stay writable.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by DomainMarketType ordinal; thirty slots hold case numbers 1 to 30.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by ScoreboardType ordinal; only ordinal 1 maps to a case (1), and every other
     * ordinal reads 0.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized from values() so every ordinal has a slot; the ones not set below stay 0. The cases name
        // ordinals up to 62, beyond this build's DomainSelectionType, so the table holds at least 63 slots
        // (it was sized to the enum, and its initialisation failed on the first case).
        int[] selectionTypes = new int[Math.max(DomainSelectionType.values().length, 63)];
        // Each try reads the enum's Companion field and then writes one slot. A NoSuchFieldError
        // from that read is caught, so this slot stays 0 and the next try still runs. Example:
        // ordinal 54 maps to case 1, so a switch given that constant takes its first branch.
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[54] = 1;
        } catch (NoSuchFieldError e) {}
        // The tries write distinct slots, so their order does not change the result. Case numbers
        // follow the order of the writes, 1 first, not the ordinal order.
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[52] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[62] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[60] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[61] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[24] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[21] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[22] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[23] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            DomainSelectionType.Companion companion = DomainSelectionType.Companion;
            selectionTypes[3] = 12;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all twelve writes. Ordinals not listed, such as 0, 1 and 2, read 0.
        $EnumSwitchMapping$0 = selectionTypes;
        // Unlike the selection table, this one is sized to the enum alone. The writes below reach
        // index 34, so DomainMarketType needs at least 35 constants. Otherwise an
        // ArrayIndexOutOfBoundsException, which the catches do not cover, stops the class from
        // initialising.
        int[] marketTypes = new int[DomainMarketType.values().length];
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[15] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[28] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[14] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[21] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[12] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[20] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[16] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[34] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[25] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[18] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[13] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[29] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[30] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[24] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[8] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[9] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[10] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[11] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[32] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[31] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[33] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            // Ordinal 0 is a real entry here, case 22; the value 0, not the index 0, is what marks
            // "no case".
            marketTypes[0] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[2] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[3] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[4] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[7] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[6] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[5] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[1] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            marketTypes[19] = 30;
        } catch (NoSuchFieldError e) {}
        // Ordinals 17, 22, 23, 26 and 27 are never written, so they read 0, the no-match value.
        $EnumSwitchMapping$1 = marketTypes;
        // Sized to ScoreboardType alone; the write to index 1 needs at least two constants.
        int[] scoreboardTypes = new int[ScoreboardType.values().length];
        try {
            ScoreboardType.Companion companion = ScoreboardType.Companion;
            scoreboardTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = scoreboardTypes;
    }

    /** The three tables under the names MarketLabelFormatter reads them by. */
    public static final int[] selectionTypeMapping = $EnumSwitchMapping$0;
    /**
     * Declared after the static block, and static initialisers run in textual order, so the tables
     * are already assigned here. These names hold the same array objects, not copies, so a write
     * through either name shows through the other.
     */
    public static final int[] marketTypeMapping = $EnumSwitchMapping$1;
    public static final int[] scoreboardTypeMapping = $EnumSwitchMapping$2;
}
