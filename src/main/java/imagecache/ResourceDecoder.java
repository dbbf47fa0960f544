/*
 * Contract for decoding a source into a Resource at a target size, where handles reports whether a
 * source is supported.
 */
package imagecache;

import engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {

    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
