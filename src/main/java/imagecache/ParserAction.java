/*
 * Strategy that reads an orientation from the source it holds, using the given ImageTypeParser.
 */
package imagecache;

import java.io.IOException;

public interface ParserAction {
    int getOrientation(ImageTypeParser imageTypeParser) throws IOException;
}
