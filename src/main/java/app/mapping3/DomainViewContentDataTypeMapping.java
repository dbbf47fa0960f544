/*
 * Creates an ordinal-indexed lookup table for DomainViewContentDataType in a static initializer:
 * ordinal 2 maps to 1, ordinal 1 to 2, and every other slot, including ordinal 0, stays 0.
 */
package app.mapping3;


import com.pritebex.ballysports.models.enums.mapping.view.DomainViewContentDataType;

// Switch mapping table for DomainViewContentDataType ordinals.
public abstract class DomainViewContentDataTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table length equals the number of enum values, one slot per ordinal.
        int[] ordinals = new int[DomainViewContentDataType.values().length];
        try {
            DomainViewContentDataType.Companion companion = DomainViewContentDataType.Companion;
            ordinals[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DomainViewContentDataType.Companion companion = DomainViewContentDataType.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = ordinals;
    }
}
