/*
 * Builds two lookup tables indexed by enum ordinal, each filled once in a static initializer. In
 * the first, DomainQueryType ordinals 1, 4, 3 and 2 map to 1, 2, 3 and 4; every other slot keeps
 * the default 0. Each table's length equals its enum's value count, so a lookup with an
 * out-of-range ordinal throws instead of reading 0. Each assignment sits in its own try, so a
 * NoSuchFieldError skips only that entry.
 */
package app.mapping3;


import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType;
import com.pritebex.ballysports.models.enums.mapping.view.DomainQueryType;

// Switch mapping tables for DomainQueryType and DomainSoldeDorType ordinals.
public abstract class DomainQueryTypeMapping {

    public static final int[] $EnumSwitchMapping$0;
    /**
     * DomainSoldeDorType ordinal 1 maps to 1 and ordinal 0 maps to 2.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Example: ordinal 4 reads 2, while ordinal 0 is never written and reads 0.
        int[] ordinals = new int[DomainQueryType.values().length];
        try {
            DomainQueryType.Companion companion = DomainQueryType.Companion;
            ordinals[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DomainQueryType.Companion companion = DomainQueryType.Companion;
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DomainQueryType.Companion companion = DomainQueryType.Companion;
            ordinals[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            DomainQueryType.Companion companion = DomainQueryType.Companion;
            ordinals[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = ordinals;
        // The second table has only two entries set; slots from index 2 upward, if the enum has
        // them, stay 0.
        int[] soldeDorOrdinals = new int[DomainSoldeDorType.values().length];
        try {
            DomainSoldeDorType.Companion companion = DomainSoldeDorType.Companion;
            soldeDorOrdinals[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DomainSoldeDorType.Companion companion = DomainSoldeDorType.Companion;
            soldeDorOrdinals[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = soldeDorOrdinals;
    }
}
