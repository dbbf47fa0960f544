package app.theme;

import graphics.TextStyle;

import app.compose.runtime.ComposableLambdas;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import font.FontWeight;

/**
 * Text style for buttons.
 */
public abstract class ButtonTextStyles {

    /* —— Button —— */
    public static final TextStyle Button = new TextStyle(
            0L,
            d_2.J(11),
            FontWeight.Medium,
            e_2.a(ComposableLambdas.fontResource(2131296261, null, 0, 14)),
            d_2.J(0),
            0,
            d_2.J(13),
            16645977
    );

    /* Built but not kept. */
    static {
        // Both styles are built during class init and then dropped. An exception from fontResource
        // or the constructor here still stops ButtonTextStyles from loading, which also leaves
        // Button unreachable.
        new TextStyle(
                0L,
                d_2.J(11),
                FontWeight.Regular,
                e_2.a(ComposableLambdas.fontResource(2131296259, null, 0, 14)),
                d_2.J(0),
                0,
                d_2.J(13),
                16645977
        );
        new TextStyle(
                0L,
                d_2.J(24),
                FontWeight.Bold,
                e_2.a(ComposableLambdas.fontResource(2131296266, null, 0, 14)),
                d_2.J(0),
                0,
                d_2.J(24),
                16645977
        );
    }
}
