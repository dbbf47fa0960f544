package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Heading, body and caption text styles.
 */
public abstract class HeadingTextStyles {

    /* —— Heading —— */
    public static final TextStyle Heading = TextStyleFactories.textStyle(
            0L,
            TextUnitKt.getSp(14),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296262)),
            TextUnitKt.getSp(0),
            0,
            TextUnitKt.getSp(18),
            16645977
    );

    /* —— Body —— */
    public static final TextStyle Body = TextStyleFactories.textStyle(
            0L,
            TextUnitKt.getSp(12),
            FontWeight.Companion.getNormal(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296262)),
            TextUnitKt.getSp(0),
            0,
            TextUnitKt.getSp(14),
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
