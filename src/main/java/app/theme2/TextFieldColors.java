/*
 * Builds one ButtonPalettes in a static initializer from primary, secondary and tertiary palettes
 * of twenty-one positional arguments each. In each palette the first sixteen arguments form four
 * groups of four: a leading colour followed by three copies of one value. Values recur across
 * palettes and other colour classes as separate literals, so editing one palette never updates
 * another.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.ButtonPalettes;
import app.palette2.ColorOpacity;
import app.palette2.PrimaryButtonPalette;
import app.palette2.SecondaryButtonPalette;
import app.palette2.TertiaryButtonPalette;

public abstract class TextFieldColors {
   public static final ButtonPalettes colors;

   static {
      // Groups one and four both lead with 4293656576, and the last three arguments repeat
      // 4285754000. The seventeenth argument, 4280289331, is the value that leads groups one and
      // four of the secondary palette, so these two palettes swap these colours.
      PrimaryButtonPalette primary = new PrimaryButtonPalette(
            ColorKt.Color(4293656576L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294909470L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4291821568L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4293656576L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L));
      // Same layout as primary, with 4293656576 in the seventeenth slot; the eighteenth argument
      // and the last three match primary's exactly.
      SecondaryButtonPalette secondary = new SecondaryButtonPalette(
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4283644026L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4282263647L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4293656576L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L));
      // Tertiary differs in shape: its seventeenth argument is a ColorOpacity at 0.16, not a plain
      // color, and its loading bar colour (mask 65536) is left at its default by the factory.
      TertiaryButtonPalette tertiary = PaletteFactories.tertiaryButtonPalette(
            ColorKt.Color(4294967295L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294572280L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294111475L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            new ColorOpacity(ColorKt.Color(4280289331L), 0.16F),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4290887120L));
      // colors is assigned only after all three palettes are complete, so code that reads it after
      // class initialization sees a fully built ButtonPalettes.
      colors = new ButtonPalettes(primary, secondary, tertiary);
   }
}
