package app.media;

import android.media.MediaCodecInfo;

/**
 * Query contract over a list of MediaCodecInfo entries: count and by-index access, plus checks on
 * format support, codec support and hardware acceleration.
 */
public interface CodecInfoProvider {
    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isFormatSupported(String mimeType, String codecName, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isHardwareAccelerated();

    boolean supportsCodec(String codecName, MediaCodecInfo.CodecCapabilities capabilities);
}
