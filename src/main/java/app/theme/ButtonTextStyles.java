package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Text style for buttons.
 */
public abstract class ButtonTextStyles {

    /** d_2.J: the minified TextUnitKt.getSp (a size in sp, packed). */
    private static final class d_2 {
        static long J(int value) {
            return TextUnitKt.getSp(value);
        }
    }

    /* —— Button —— */
    public static final TextStyle Button = TextStyleFactories.textStyle(
            0L,
            d_2.J(11),
            FontWeight.Companion.getMedium(),
            FontFamilyKt.FontFamily(TextStyleFactories.font(2131296261)),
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
        TextStyleFactories.textStyle(
                0L,
                d_2.J(11),
                FontWeight.Companion.getNormal(),
                FontFamilyKt.FontFamily(TextStyleFactories.font(2131296259)),
                d_2.J(0),
                0,
                d_2.J(13),
                16645977
        );
        TextStyleFactories.textStyle(
                0L,
                d_2.J(24),
                FontWeight.Companion.getBold(),
                FontFamilyKt.FontFamily(TextStyleFactories.font(2131296266)),
                d_2.J(0),
                0,
                d_2.J(24),
                16645977
        );
    }
}
