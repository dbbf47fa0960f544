/*
 * Maps a Country ordinal to a case number for CountryValidator: slot 0 holds 1, slot 1 holds 2,
 * and other slots hold 0.
 */
package app.validation;

import com.pritebex.ballysports.models.enums.Country;


public abstract class CountrySwitchMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Country.values().length];

        // A missing constant's NoSuchFieldError is caught, leaving that slot at 0.
        try {
            Country constant = Country.USA;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            Country constant = Country.CANADA;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        $EnumSwitchMapping$0 = mapping;
    }
}
