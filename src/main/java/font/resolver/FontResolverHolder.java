/*
 * Holds one AppUtils instance, created with each holder and exposed as typefaceCache.
 */
package font.resolver;

import androidx.annotation.NonNull;

import app.network8.AppUtils;

public final class FontResolverHolder {
    @NonNull
    public final AppUtils typefaceCache = new AppUtils();
}
