package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Heading, body and caption text styles.
 */
public abstract class HeadingTextStyles {

    /** d_2.J: the minified TextUnitKt.getSp (a size in sp, packed). */
    private static final class d_2 {
        static long J(int value) {
            return TextUnitKt.getSp(value);
        }
    }

    /* —— Heading —— */
    public static final TextStyle Heading = TextStyleFactories.textStyle(
            0L,
            d_2.J(14),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296262)),
            d_2.J(0),
            0,
            d_2.J(18),
            16645977
    );

    /* —— Body —— */
    public static final TextStyle Body = TextStyleFactories.textStyle(
            0L,
            d_2.J(12),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296262)),
            d_2.J(0),
            0,
            d_2.J(14),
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
