/*
 * Builds one BrandPalettes in a static initializer from an SGPPalettes of three colours and a
 * SpecialsPalettes of four.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.BrandPalettes;
import app.palette2.SGPPalettes;
import app.palette2.SpecialsPalettes;

public abstract class ButtonColors {
   public static final BrandPalettes colors;

   static {
      // All three tones repeat one literal, so each must be edited separately.
      SGPPalettes tones = new SGPPalettes(
            ColorKt.Color(4283941631L),
            ColorKt.Color(4283941631L),
            ColorKt.Color(4283941631L));
      // The first two specials also repeat one value.
      SpecialsPalettes specials = new SpecialsPalettes(
            ColorKt.Color(4294942019L),
            ColorKt.Color(4294942019L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4287884543L));
      colors = new BrandPalettes(tones, specials);
   }
}
