/*
 * A singleton provider exposing one mutable static disk-cache slot, shared process-wide and null
 * until assigned.
 */
package coil.internal;

import app.diskcache.DiskCacheProvider;

public final class ImageLoaderHolder implements ImageLoaderProvider {
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();
    public static DiskCacheProvider loader;
}
