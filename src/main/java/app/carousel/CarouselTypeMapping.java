/*
 * Lookup table with one slot per CarouselType constant: slot 4 maps to case 1, slot 3 to case 2,
 * and every other slot stays 0.
 */
package app.carousel;

import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType;

public abstract class CarouselTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length keeps the table in step with the enum's constant count.
        final int[] mapping = new int[CarouselType.values().length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
