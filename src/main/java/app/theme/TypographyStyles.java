package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Text styles built from bundled font resources.
 */
public abstract class TypographyStyles {

    /* —— Headline —— */
    public static final TextStyle Headline = TextStyleFactories.textStyle(
            0L,
            TextUnitKt.getSp(22),
            FontWeight.Companion.getBold(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296266)),
            TextUnitKt.getSp(0),
            0,
            TextUnitKt.getSp(22),
            16645977
    );

    /* —— Body —— */
    public static final TextStyle Body = TextStyleFactories.textStyle(
            0L,
            TextUnitKt.getSp(9),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296259)),
            TextUnitKt.getSp(1),
            0,
            TextUnitKt.getSp(11),
            16645977
    );

    /* —— Subtitle —— */
    public static final TextStyle Subtitle = TextStyleFactories.textStyle(
            0L,
            TextUnitKt.getSp(14),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296259)),
            TextUnitKt.getSp(0),
            0,
            TextUnitKt.getSp(18),
            16645977
    );

    /* —— Caption —— */
    public static final TextStyle Caption = TextStyleFactories.textStyle(
            0L,
            TextUnitKt.getSp(11),
            FontWeight.Companion.getMedium(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296261)),
            TextUnitKt.getSp(0),
            0,
            TextUnitKt.getSp(13),
            16645977
    );
}
