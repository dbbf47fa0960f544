/*
 * Fills an int table once, when the class loads, sized to SortByType's constant count: slots 0 to
 * 3 get 1 to 4, and any further slots stay 0.
 */
package app.casino.sort2;

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType;

/**
 * Switch table that maps sort types to case indices.
 */
public abstract class SortByTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SortByType.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError raised while reading the
        // constant skips only that store and the rest still run.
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
