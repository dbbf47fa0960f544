/*
 * Static singletons created at class load: one TypefaceCache and one c_2 instance shared by all
 * callers.
 */
package font.resolver;

import androidx.annotation.NonNull;

public abstract class TypefaceHolder {
    @NonNull
    public static final TypefaceCache instance = new TypefaceCache();
    public static final androidx.compose.ui.text.font.c_2 typeface = new androidx.compose.ui.text.font.c_2();
}
