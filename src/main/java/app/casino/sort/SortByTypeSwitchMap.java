/*
 * Table, sized to SortByType's constant count, that maps positions 0 to 3 to case numbers 1 to 4.
 * Each store is wrapped so that a NoSuchFieldError leaves that slot at 0 instead of failing class
 * setup; a table with fewer than four slots would throw an uncaught
 * ArrayIndexOutOfBoundsException.
 */
package app.casino.sort;

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType;

public abstract class SortByTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SortByType.values().length];
        try {
            SortByType type = SortByType.TITLE_A_TO_Z;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortByType type = SortByType.TITLE_A_TO_Z;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortByType type = SortByType.TITLE_A_TO_Z;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortByType type = SortByType.TITLE_A_TO_Z;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
