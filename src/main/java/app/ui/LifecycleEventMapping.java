package app.ui;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table that maps lifecycle events to case indices.
 */
public abstract class LifecycleEventMapping {
    /**
     * Indexed by Lifecycle.Event ordinal. Entries left at 0 have no case, so a switch over this
     * array takes its default branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Constants missing at runtime are left unmapped.
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
