/*
 * Holds overlay colours: overlayBg is set by the caller and defaults to ColorDefaults.fallback at
 * full opacity, converted with toLong, which keeps the same 64 bits.
 */
package app.palette2

import app.numeric.ColorDefaults

public class OverlayPalettes public constructor(
    public val overlayBg: ColorOpacity = ColorOpacity(ColorDefaults.fallback.toLong(), 1f),
) {
    /**
     * Not a constructor parameter, so every instance gets ColorDefaults.artworkOverlay at half
     * opacity; it still enters equals and hashCode, yet two instances can only ever differ in
     * overlayBg.
     */
    public val artWorkOverlayBg: ColorOpacity = ColorOpacity(ColorDefaults.artworkOverlay, .5f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverlayPalettes) return false

        if (this.overlayBg != other.overlayBg) return false
        if (artWorkOverlayBg != other.artWorkOverlayBg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = overlayBg.hashCode()
        result = 31 * result + artWorkOverlayBg.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverlayPalettes(overlayBg=$overlayBg, artWorkOverlayBg=$artWorkOverlayBg)"
    }
}
