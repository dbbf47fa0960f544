/*
 * Builds two number tables. In the first, over NavigationRequirement, only slot 0 is set, to 1. In
 * the second, over SportsRouteNavigationType, slots 0 to 9 get the numbers 1 to 10. Unlike the
 * route tables, slots are written at fixed positions rather than at a constant's ordinal, so both
 * tables follow the declaration order of the loaded enums. Any slot not written keeps 0.
 */
package app.deeplink;

import com.pritebex.ballysports.models.data.configuration.sports.SportsRouteNavigationType;
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement;

/**
 * Switch index tables for navigation requirements and sports route navigation types.
 */
public abstract class NavigationTypeMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[NavigationRequirement.values().length];
        try {
            // The LOGIN reference only decides whether the write below runs. The slot written is
            // position 0 whatever LOGIN's ordinal is.
            NavigationRequirement requirement = NavigationRequirement.LOGIN;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // The fixed indexes up to 9 assume the enum has at least ten constants. With fewer, a
        // write throws ArrayIndexOutOfBoundsException, which these catch blocks do not handle.
        int[] typeMapping = new int[SportsRouteNavigationType.values().length];
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            // Slots 8 and 9 are written out of order: slot 9 gets 9 and slot 8 gets 10. The ninth
            // and tenth constants therefore swap numbers compared with the first eight, which get
            // 1 to 8 in sequence.
            typeMapping[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SportsRouteNavigationType[] types = SportsRouteNavigationType.values();
            typeMapping[8] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = typeMapping;
    }
}
