package app.theme;

import graphics.TextStyle;

import app.compose.runtime.ComposableLambdas;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import font.FontWeight;

/**
 * Text styles built from bundled font resources.
 */
public abstract class TypographyStyles {

    /* —— Headline —— */
    public static final TextStyle Headline = new TextStyle(
            0L,
            d_2.J(22),
            FontWeight.Bold,
            e_2.a(ComposableLambdas.fontResource(2131296266, null, 0, 14)),
            d_2.J(0),
            0,
            d_2.J(22),
            16645977
    );

    /* —— Body —— */
    public static final TextStyle Body = new TextStyle(
            0L,
            d_2.J(9),
            FontWeight.Regular,
            e_2.a(ComposableLambdas.fontResource(2131296259, null, 0, 14)),
            d_2.J(1),
            0,
            d_2.J(11),
            16645977
    );

    /* —— Subtitle —— */
    public static final TextStyle Subtitle = new TextStyle(
            0L,
            d_2.J(14),
            FontWeight.Regular,
            e_2.a(ComposableLambdas.fontResource(2131296259, null, 0, 14)),
            d_2.J(0),
            0,
            d_2.J(18),
            16645977
    );

    /* —— Caption —— */
    public static final TextStyle Caption = new TextStyle(
            0L,
            d_2.J(11),
            FontWeight.Medium,
            e_2.a(ComposableLambdas.fontResource(2131296261, null, 0, 14)),
            d_2.J(0),
            0,
            d_2.J(13),
            16645977
    );
}
