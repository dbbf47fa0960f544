package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Text styles built from bundled font resources.
 */
public abstract class TypographyStyles {

    /** d_2.J: the minified TextUnitKt.getSp (a size in sp, packed). */
    private static final class d_2 {
        static long J(int value) {
            return TextUnitKt.getSp(value);
        }
    }

    /* —— Headline —— */
    public static final TextStyle Headline = TextStyleFactories.textStyle(
            0L,
            d_2.J(22),
            FontWeight.Companion.getBold(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296266)),
            d_2.J(0),
            0,
            d_2.J(22),
            16645977
    );

    /* —— Body —— */
    public static final TextStyle Body = TextStyleFactories.textStyle(
            0L,
            d_2.J(9),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296259)),
            d_2.J(1),
            0,
            d_2.J(11),
            16645977
    );

    /* —— Subtitle —— */
    public static final TextStyle Subtitle = TextStyleFactories.textStyle(
            0L,
            d_2.J(14),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296259)),
            d_2.J(0),
            0,
            d_2.J(18),
            16645977
    );

    /* —— Caption —— */
    public static final TextStyle Caption = TextStyleFactories.textStyle(
            0L,
            d_2.J(11),
            FontWeight.Companion.getMedium(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296261)),
            d_2.J(0),
            0,
            d_2.J(13),
            16645977
    );
}
