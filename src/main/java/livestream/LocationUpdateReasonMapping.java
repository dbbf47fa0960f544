/*
 * A static table giving ordinal 0 the case label 1 for a switch. Every other ordinal stays 0 and
 * so reaches the default branch.
 */
package livestream;

import com.pritebex.ballysports.models.enums.LocationUpdateReason;

// Switch map for LocationUpdateReason.
public abstract class LocationUpdateReasonMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LocationUpdateReason.values().length];
        try {
            LocationUpdateReason reason = LocationUpdateReason.GEO_COMPLY;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
