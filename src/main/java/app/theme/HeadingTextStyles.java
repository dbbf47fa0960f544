package app.theme;

import graphics.TextStyle;

import app.compose.runtime.ComposableLambdas;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import font.FontWeight;

/**
 * Heading, body and caption text styles.
 */
public abstract class HeadingTextStyles {

    /* —— Heading —— */
    public static final TextStyle Heading = new TextStyle(
            0L,
            d_2.J(14),
            FontWeight.Regular,
            e_2.a(ComposableLambdas.fontResource(2131296262, null, 0, 14)),
            d_2.J(0),
            0,
            d_2.J(18),
            16645977
    );

    /* —— Body —— */
    public static final TextStyle Body = new TextStyle(
            0L,
            d_2.J(12),
            FontWeight.Regular,
            e_2.a(ComposableLambdas.fontResource(2131296262, null, 0, 14)),
            d_2.J(0),
            0,
            d_2.J(14),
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
