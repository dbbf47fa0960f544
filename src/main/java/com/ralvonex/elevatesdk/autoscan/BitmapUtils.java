/*
 * Turns three-plane camera frames into rotated Bitmaps and estimates image brightness.
 * getBitmap(ImageProxy) first packs the planes into one NV21 byte array. It uses a bulk copy when
 * the chroma planes already interleave, and otherwise unpacks each plane with its strides. The
 * second getBitmap wraps those bytes in a YuvImage, compresses them to JPEG, decodes the JPEG and
 * rotates the result by the frame's rotation degrees.
 */
package com.ralvonex.elevatesdk.autoscan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import com.fullstory.FS;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import androidx.camera.core.ImageProxy;

public class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap getBitmap(ImageProxy frame) {
        // Width, height and rotation come from the frame itself, so the NV21 buffer and the
        // metadata always describe the same image size.
        return getBitmap(yuv420ThreePlanesToNV21(frame.getImage().getPlanes(), frame.getWidth(), frame.getHeight()), new FrameMetadata.Builder().setWidth(frame.getWidth()).setHeight(frame.getHeight()).setRotation(frame.getImageInfo().getRotationDegrees()).build());
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        matrix.postScale(1.0f, 1.0f);
        // createBitmap may return the input itself when nothing changes, for example with 0
        // degrees; recycling only a different instance keeps the returned bitmap usable.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            FS.bitmap_recycle(bitmap);
        }
        return rotated;
    }

    public static int calculateBrightness(Bitmap bitmap) {
        return calculateBrightnessEstimate(bitmap, 1);
    }

    // Average of the red, green and blue channels over every pixelStep-th pixel.
    public static int calculateBrightnessEstimate(Bitmap bitmap, int pixelStep) {
        // pixelStep must be positive. The result lies in 0..255; for example, one white and one
        // black pixel give (765 + 0) / (2 * 3) = 127.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int count = 0;
        long red = 0;
        long green = 0;
        long blue = 0;
        for (int index = 0; index < pixels.length; index += pixelStep) {
            int color = pixels[index];
            red += Color.red(color);
            green += Color.green(color);
            blue += Color.blue(color);
            count++;
        }
        // An empty pixel array gives 0 instead of dividing by zero.
        if (count != 0) {
            // Sums and the divisor are longs, so large bitmaps cannot overflow the totals.
            return (int) ((red + green + blue) / (count * 3L));
        }
        return 0;
    }

    public static Bitmap getBitmap(ByteBuffer data, FrameMetadata frameMetadata) {
        // Rewinding reads from the start whatever the caller's position, and all bytes up to limit
        // are copied.
        data.rewind();
        int limit = data.limit();
        byte[] bytes = new byte[limit];
        data.get(bytes, 0, limit);
        try {
            // 17 is ImageFormat.NV21; the null strides mean rows are tightly packed.
            YuvImage yuvImage = new YuvImage(bytes, 17, frameMetadata.getWidth(), frameMetadata.getHeight(), null);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, frameMetadata.getWidth(), frameMetadata.getHeight()), 80, byteArrayOutputStream);
            Bitmap decoded = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
            byteArrayOutputStream.close();
            return rotateBitmap(decoded, frameMetadata.getRotation());
        } catch (Exception e) {
            FS.log_e("VisionProcessorBase", "Error: " + e.getMessage());
            return null;
        }
    }

    // Copies a plane's pixels into out, starting at offset and advancing by outputStride per pixel.
    public static void unpackPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int outputStride) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int limit = buffer.limit();
        // rowCount is the ceiling of limit / rowStride, because the last row may lack padding:
        // limit 3838 with stride 640 gives 4477 / 640 = 6 rows.
        int roundedUp = (plane.getRowStride() + limit) - 1;
        int rowCount = roundedUp / plane.getRowStride();
        if (rowCount == 0) {
            return;
        }
        // This scales the width to the plane's resolution: with 640x480 and a chroma plane of 240
        // rows, 480 / 240 = 2, so 320 columns.
        int columnCount = width / (height / rowCount);
        int rowStart = 0;
        for (int row = 0; row < rowCount; row++) {
            int position = rowStart;
            for (int column = 0; column < columnCount; column++) {
                // An absolute get leaves the buffer position unchanged.
                out[offset] = buffer.get(position);
                offset += outputStride;
                position += plane.getPixelStride();
            }
            // Stepping by rowStride skips any padding at the end of each row.
            rowStart += plane.getRowStride();
        }
    }

    // True when the V buffer shifted by one byte matches the U buffer, i.e. the chroma planes are already interleaved as NV21.
    private static boolean areUVPlanesNV21(Image.Plane[] planes, int width, int height) {
        // Shifts V's start forward by one and trims U's end by one, so that compareTo checks
        // whether U equals V offset by a byte. For 4x4 the expected remaining count is 16 * 2 / 4
        // - 2 = 6.
        int imageSize = width * height;
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int position = vBuffer.position();
        int limit = uBuffer.limit();
        vBuffer.position(position + 1);
        uBuffer.limit(limit - 1);
        boolean isNV21 = false;
        if (vBuffer.remaining() == ((imageSize * 2) / 4) - 2 && vBuffer.compareTo(uBuffer) == 0) {
            isNV21 = true;
        }
        // Both bounds are restored so the later copy reads the planes from their original
        // positions and limits.
        vBuffer.position(position);
        uBuffer.limit(limit);
        return isNV21;
    }

    private static ByteBuffer yuv420ThreePlanesToNV21(Image.Plane[] planes, int width, int height) {
        int imageSize = width * height;
        // The size is luma plus half as much chroma; for 640x480 that is 307200 + 153600 = 460800
        // bytes.
        byte[] out = new byte[((imageSize / 4) * 2) + imageSize];
        if (areUVPlanesNV21(planes, width, height)) {
            // These relative gets advance each buffer's position. The layout is Y, then the first
            // V byte, then the U buffer, which already holds the U0 V1 U1 ... interleave.
            planes[0].getBuffer().get(out, 0, imageSize);
            ByteBuffer uBuffer = planes[1].getBuffer();
            planes[2].getBuffer().get(out, imageSize, 1);
            uBuffer.get(out, imageSize + 1, ((imageSize * 2) / 4) - 1);
        } else {
            unpackPlane(planes[0], width, height, out, 0, 1);
            // With stride 2, U fills the odd offsets from imageSize + 1 and V fills the even
            // offsets from imageSize, giving NV21's V-then-U order.
            unpackPlane(planes[1], width, height, out, imageSize + 1, 2);
            unpackPlane(planes[2], width, height, out, imageSize, 2);
        }
        return ByteBuffer.wrap(out);
    }
}
