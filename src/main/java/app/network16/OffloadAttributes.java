/*
 * Holds three offload flags read from sample quirks, one from the primary sample and two from the
 * secondary, and derives behaviour from them. build() refuses secondary flags without primary
 * format support before creating an OffloadConfig. isSecondaryOffloadEnabled reports the valid
 * case in which both are set. forceCloseDeferrableSurfaces closes the supplied surfaces when any
 * flag is set.
 */
package app.network16;

import app.validation.Sample;

import java.util.List;

import app.quirks.PrimaryFormatQuirk;
import app.quirks.SecondaryCapabilityQuirk;
import app.quirks.SecondaryOffloadQuirk;

import app.surface.ClosableSurface;

import v2.OffloadConfig;

public final class OffloadAttributes {
    public boolean primaryFormatSupported;
    public boolean secondaryOffloadAttr;
    public boolean secondaryCapabilityAttr;

    /**
     * The secondary sample comes first in the argument order, even though the primary flag is read
     * first.
     */
    public OffloadAttributes(Sample secondarySample, Sample primarySample) {
        this.primaryFormatSupported = primarySample.hasQuirk(PrimaryFormatQuirk.class);
        this.secondaryOffloadAttr = secondarySample.hasQuirk(SecondaryOffloadQuirk.class);
        this.secondaryCapabilityAttr = secondarySample.hasQuirk(SecondaryCapabilityQuirk.class);
    }

    /**
     * Leaves all three flags false, so build() succeeds, nothing is closed and secondary offload
     * reads as disabled.
     */
    public OffloadAttributes() {
    }

    public final OffloadConfig build() {
        // Example: primary false with secondaryOffloadAttr true throws; primary false with both
        // secondary flags false passes, as does primary true with any secondary values.
        if (!this.primaryFormatSupported && (this.secondaryOffloadAttr || this.secondaryCapabilityAttr)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadConfig(this);
    }

    public final void forceCloseDeferrableSurfaces(List list) {
        // With every flag false the list is left untouched, even when it is non-null.
        if (this.primaryFormatSupported || this.secondaryOffloadAttr || this.secondaryCapabilityAttr) {
            if (list != null) {
                for (ClosableSurface closable : (List<ClosableSurface>) list) {
                    closable.close();
                }
                // Reached once per non-null list after every surface is closed, including for an
                // empty list.
                com.bumptech.glide.f_2.F("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }

    public final boolean isSecondaryOffloadEnabled() {
        // Example: primary true, offload false, capability true gives true; primary false with
        // both secondary flags true gives false.
        return (this.secondaryCapabilityAttr || this.secondaryOffloadAttr) && this.primaryFormatSupported;
    }
}
