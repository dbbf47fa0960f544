/*
 * Exposes one text style, Button, built through TextStyleFactories from medium weight, an 11 sp
 * value, a 13 sp value and a single font resource. The static block below builds two more styles,
 * one normal weight and one bold at 24 sp, and drops them. Their font lookups still run when the
 * class is first initialized.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Text style for buttons.
 */
public abstract class ButtonTextStyles {

    /* —— Button —— */
    public static final TextStyle Button = TextStyleFactories.textStyle(
            0L,
            TextUnitKt.getSp(11),
            FontWeight.Companion.getMedium(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296261)),
            TextUnitKt.getSp(0),
            0,
            TextUnitKt.getSp(13),
            16645977
    );

    /* Built but not kept. */
    static {
        // Uses the same sizes as Button but normal weight and a different font resource.
        TextStyleFactories.textStyle(
                0L,
                TextUnitKt.getSp(11),
                FontWeight.Companion.getNormal(),
                FontFamilyKt.FontFamily(TextStyleFactories.font(2131296259)),
                TextUnitKt.getSp(0),
                0,
                TextUnitKt.getSp(13),
                16645977
        );
        TextStyleFactories.textStyle(
                0L,
                TextUnitKt.getSp(24),
                FontWeight.Companion.getBold(),
                FontFamilyKt.FontFamily(TextStyleFactories.font(2131296266)),
                TextUnitKt.getSp(0),
                0,
                TextUnitKt.getSp(24),
                16645977
        );
    }
}
