/*
 * Maps ValueCase positions to case numbers 1 to 8; positions 2 to 5 become 4 to 7, and position 6
 * becomes 3. The enum needs at least eight constants, and any extra slots stay 0.
 */
package app.model;

import androidx.datastore.preferences.PreferencesProto;

public abstract class ValueCaseSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PreferencesProto.Value.ValueCase.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[6] = 3;
        mapping[2] = 4;
        mapping[3] = 5;
        mapping[4] = 6;
        mapping[5] = 7;
        mapping[7] = 8;
        $EnumSwitchMapping$0 = mapping;
    }
}
