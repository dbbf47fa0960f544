/*
 * Contract for cache key objects: they define equality and hashing, and write their own bytes into
 * a digest.
 */
package imagecache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {

    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
