/*
 * Groups an AppUtils holder with a BoundedCache created with the argument 16.
 */
package font.resolver;

import app.network8.AppUtils;

import cache.BoundedCache;

public final class TypefaceCache {

    public final AppUtils fontCacheHolder = new AppUtils();

    public final BoundedCache typefaceCache = new BoundedCache(16);
}
