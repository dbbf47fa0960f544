/*
 * Contract for writing data to a file under given options, returning a boolean result.
 */
package imagecache;

import java.io.File;

public interface FileEncoder {

    boolean encode(Object data, File file, Options options);
}
