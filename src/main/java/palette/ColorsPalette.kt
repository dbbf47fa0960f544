/*
 * Collects every colour palette group the app uses into one immutable value, one property per
 * group from app.palette2. Each group is its own type, so callers read colours through the group
 * they need. Because it is a data class, a variant is made with copy(), which swaps only the named
 * groups and keeps the rest. Equality and hashing come from the fifteen palette groups, while the
 * text form is written out by hand below.
 */
package palette

import app.palette2.AlertPalettes
import app.palette2.BrandPalettes
import app.palette2.ButtonPalettes
import app.palette2.CreativePalettes
import app.palette2.ExceptionPalettes
import app.palette2.FocusedPalettes
import app.palette2.FormFieldPalettes
import app.palette2.GameTileLiveInfoPalettes
import app.palette2.HelperPalettes
import app.palette2.OverlayPalettes
import app.palette2.TabPalettes
import app.palette2.TagPalettes
import app.palette2.TerrainPalettes
import app.palette2.TogglePalettes
import app.palette2.TooltipsPalettes

/**
 * No argument is required, because each property defaults to a new instance built with that
 * palette type's no-argument constructor. ColorsPalette() therefore yields a full default set, and
 * ColorsPalette(tabPalettes = custom) changes only the tab colours.
 */
data class ColorsPalette(
    val terrainPalettes: TerrainPalettes = TerrainPalettes(),

    /**
     * Colour pallets for button behaviours
     */
    val buttonPalettes: ButtonPalettes = ButtonPalettes(),

    /**
     * Colour pallets for creative visuals.
     */
    val creativePalettes: CreativePalettes = CreativePalettes(),

    /**
     * Colour pallets for brand visuals.
     */
    val brandPalettes: BrandPalettes = BrandPalettes(),

    val alertPalettes: AlertPalettes = AlertPalettes(),

    /**
     * Colour pallets for tabs.
     */
    val tabPalettes: TabPalettes = TabPalettes(),

    /**
     * Colour pallets for Input forms.
     */
    val formFieldPalettes: FormFieldPalettes = FormFieldPalettes(),

    val helperPalettes: HelperPalettes = HelperPalettes(),

    /**
     * Colour pallets for tags.
     */
    val tagPalettes: TagPalettes = TagPalettes(),

    val gameTileLiveInfoPalettes: GameTileLiveInfoPalettes = GameTileLiveInfoPalettes(),

    val tooltipsPalettes: TooltipsPalettes = TooltipsPalettes(),

    /**
     * Colour pallets for toggle.
     */
    val togglePalettes: TogglePalettes = TogglePalettes(),

    /**
     * Colour pallets for overlay.
     */
    val overlayPalettes: OverlayPalettes = OverlayPalettes(),

    /**
     * Colour pallets for focused states.
     */
    val focusedPalettes: FocusedPalettes = FocusedPalettes(),

    val exceptionPalettes: ExceptionPalettes = ExceptionPalettes()
) {
    /**
     * Replaces the generated toString while keeping the same name=value layout under the label
     * BallyColorsPalette. It lists all fifteen groups in constructor order, and each group prints
     * through its own toString.
     */
    override fun toString(): String =
        "BallyColorsPalette(terrainPalettes=" + terrainPalettes + ", buttonPalettes=" + buttonPalettes +
            ", creativePalettes=" + creativePalettes + ", brandPalettes=" + brandPalettes +
            ", alertPalettes=" + alertPalettes + ", tabPalettes=" + tabPalettes +
            ", formFieldPalettes=" + formFieldPalettes + ", helperPalettes=" + helperPalettes +
            ", tagPalettes=" + tagPalettes + ", gameTileLiveInfoPalettes=" + gameTileLiveInfoPalettes +
            ", tooltipsPalettes=" + tooltipsPalettes + ", togglePalettes=" + togglePalettes +
            ", overlayPalettes=" + overlayPalettes + ", focusedPalettes=" + focusedPalettes +
            ", exceptionPalettes=" + exceptionPalettes + ")"
}
