package app.camera.scan;

import com.ralvonex.onboardingsdk.autoscan.ScanMargins;

/**
 * Switch table that maps scan margins to case indices.
 */
public abstract class ScanMarginsMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ScanMargins.values().length];
        try {
            // Only ordinal 1 maps to case 1, and every other ordinal stays 0.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
