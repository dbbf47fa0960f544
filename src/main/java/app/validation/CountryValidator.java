/*
 * Reports an empty state or province field. Any non-empty string, even whitespace, passes with a
 * null result.
 */
package app.validation;

import app.form.errors.AddressProvinceEmpty;
import app.form.errors.AddressStateEmpty;
import app.form.errors.ValidationResult;

import com.pritebex.ballysports.models.enums.Country;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

import validation.Validator;

public final class CountryValidator implements Validator {
    public final Country country;

    public CountryValidator(Country country) {
        this.country = country;
    }

    @Override
    public ValidationResult validate(String s) {
        ValidationResult result;
        if (s != null && s.length() != 0) {
            IntRange range = SizeLimits.sizeRange;
            result = null;
        } else {
            Country country = this.country;
            int mapping;
            // A null country maps to -1 and so falls to the default case.
            if (country == null) {
                mapping = -1;
            } else {
                mapping = CountrySwitchMappings.$EnumSwitchMapping$0[country.ordinal()];
            }
            // Case 1 yields AddressStateEmpty and case 2 yields AddressProvinceEmpty. Any other
            // value, including 0 or -1, falls back to AddressStateEmpty. For example, ordinal 1
            // reads 2 and gives the province error.
            switch (mapping) {
                case 1:
                    result = new AddressStateEmpty();
                    break;
                case 2:
                    result = new AddressProvinceEmpty();
                    break;
                default:
                    result = new AddressStateEmpty();
            }
        }

        return result;
    }
}
