/*
 * Fills an ordinal-indexed table for DomainViewSize so that ordinals 0, 1 and 2 map to 1, 2 and 3,
 * i.e. ordinal plus one.
 */
package app.mapping3;


import com.pritebex.ballysports.models.enums.mapping.view.DomainViewSize;

// Switch mapping table for DomainViewSize ordinals.
public abstract class DomainViewSizeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots beyond index 2, if the enum has more values, remain 0.
        int[] ordinals = new int[DomainViewSize.values().length];
        try {
            DomainViewSize[] values = DomainViewSize.values();
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DomainViewSize[] values = DomainViewSize.values();
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DomainViewSize[] values = DomainViewSize.values();
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = ordinals;
    }
}
