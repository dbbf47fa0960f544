/*
 * Creates a three-slot TooltipsPalettes from packed ARGB literals at class initialization and
 * exposes it as scrimColors. The second and third slots share one literal.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

import app.palette2.TooltipsPalettes;

public abstract class ScrimColorSet {
    public static final TooltipsPalettes scrimColors;

    static {
        long tooltipBg = ColorKt.Color(4278220287L);

        long tooltipText = ColorKt.Color(4294967295L);
        long tooltipColor3 = ColorKt.Color(4294967295L);

        scrimColors = new TooltipsPalettes(
                tooltipBg,
                tooltipText,
                tooltipColor3
        );
    }
}
