/*
 * Cache key that also transforms a resource to a requested output width and height.
 */
package imagecache;

import engine.Resource;

public interface ResourceTransformer extends CacheKey {

    Resource transform(
            com.bumptech.glide.h_2 context,
            Resource resource,
            int outputWidth,
            int outputHeight);
}
