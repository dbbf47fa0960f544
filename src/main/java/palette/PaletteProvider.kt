package palette

import app.theme2.AlertColors
import app.theme2.AppColorSets
import app.theme2.BaseColorScheme
import app.theme2.ButtonColors
import app.theme2.ColorSchemes
import app.theme2.FabColors
import app.theme2.FocusedColors
import app.theme2.FormFieldColors
import app.theme2.FrameColorSet
import app.theme2.NavigationColors
import app.theme2.ScrimColorSet
import app.theme2.SliderColors
import app.theme2.TextFieldColors
import app.theme2.ThemeColors
import app.theme2.TooltipColors

/**
 * The app's light and dark Bally colour palettes, built from the palette groups that app.theme2's holders keep.
 * The holders keep one set of them, so dark is the light set.
 */
object PaletteProvider {
    val light: ColorsPalette = ColorsPalette(
        terrainPalettes = BaseColorScheme.baseColors,
        buttonPalettes = TextFieldColors.colors,
        creativePalettes = ColorSchemes.scheme,
        brandPalettes = ButtonColors.colors,
        alertPalettes = AlertColors.colors,
        tabPalettes = ThemeColors.themeColors,
        formFieldPalettes = FormFieldColors.colors,
        helperPalettes = FabColors.colors,
        tagPalettes = AppColorSets.appColors,
        gameTileLiveInfoPalettes = NavigationColors.colors,
        tooltipsPalettes = ScrimColorSet.scrimColors,
        togglePalettes = FrameColorSet.frameColors,
        overlayPalettes = TooltipColors.colors,
        focusedPalettes = FocusedColors.colors,
        exceptionPalettes = SliderColors.colors,
    )
    val dark: ColorsPalette = light
}
