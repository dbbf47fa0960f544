/*
 * Contract for reading an image's type and its orientation from either an InputStream or a
 * ByteBuffer; the orientation methods also receive a byte array pool.
 */
package imagecache;

import pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {

    ImageHeaderParser$ImageType getImageType(InputStream inputStream) throws IOException;

    ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;
}
