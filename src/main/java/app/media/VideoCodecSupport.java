/*
 * Rates whether the given video capabilities can handle a width, height and frame rate by using
 * platform performance points, and returns 0, 1 or 2. It returns 2 as soon as a listed point
 * covers the target and 0 when no points are listed. Otherwise a flag cached in the static m0_2.a
 * decides the result: true gives 0 and false gives 1. The first call that reaches that point works
 * out the flag by probing AVC decoders below API 35, and later calls reuse the cached value.
 */
package app.media;

import android.media.MediaCodecInfo;

import androidx.core.view.m0_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import java.util.List;

import app.codec.PerformancePoints;
import app.format.DefaultLobbyItemViewConfig;
import app.format.FormatBuilder;
import app.platform.Constants;

public abstract class VideoCodecSupport {
    public static int checkPerformancePoints(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        PerformancePoints.prepare();
        // The frame rate is truncated before the target point is built, so 29.97 becomes 29.
        MediaCodecInfo.VideoCapabilities.PerformancePoint targetPoint = PerformancePoints.create(width, height, (int) frameRate);
        for (int i = 0; i < supportedPerformancePoints.size(); i++) {
            // One listed point that covers the target is enough to return 2 at once.
            if (supportedPerformancePoints.get(i).covers(targetPoint)) {
                return 2;
            }
        }
        // Reached only when no listed point covers the target; the probe below runs only while the
        // cache is still unset.
        if (m0_2.a == null) {
            // Below API 35 performance points are ignored unless the first AVC decoder
            // that lists performance points covers the reference point.
            boolean ignorePerformancePoints = false;
            // From API 35 the flag stays false, so the cached value is false and the result is 1.
            if (Constants.sdkInt < 35) {
                ignorePerformancePoints = true;
                try {
                    FormatBuilder builder = new FormatBuilder();
                    builder.mimeType = DefaultLobbyItemViewConfig.normalize("video/avc");
                    androidx.media3.common.b_2 format = new androidx.media3.common.b_2(builder);
                    if (format.m != null) {
                        // Asks for decoders of the AVC format through the shared DefaultMediaHost
                        // instance.
                        List<LoadingStates> decoderInfos = PaletteExtra.getDecoderInfos(DefaultMediaHost.instance, format, false, false);
                        for (int j = 0; j < decoderInfos.size(); j++) {
                            if (decoderInfos.get(j).capabilities != null && decoderInfos.get(j).capabilities.getVideoCapabilities() != null) {
                                List<MediaCodecInfo.VideoCapabilities.PerformancePoint> decoderPerformancePoints = decoderInfos.get(j).capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                                // Only the first decoder whose point list is non-empty gets
                                // checked, because the break after the inner loop ends the search
                                // whether or not a point matched.
                                if (decoderPerformancePoints != null && !decoderPerformancePoints.isEmpty()) {
                                    PerformancePoints.prepare();
                                    MediaCodecInfo.VideoCapabilities.PerformancePoint referencePoint = PerformancePoints.createReference();
                                    for (int k = 0; k < decoderPerformancePoints.size(); k++) {
                                        // A single point covering the reference point clears the
                                        // flag, so performance points are trusted from then on.
                                        if (decoderPerformancePoints.get(k).covers(referencePoint)) {
                                            ignorePerformancePoints = false;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (MediaCodecUtil$DecoderQueryException e) {
                }
            }
            // The flag is cached before returning, so later calls skip the decoder probe.
            m0_2.a = Boolean.valueOf(ignorePerformancePoints);
            if (ignorePerformancePoints) {
                return 0;
            }
        }
        // Only reached with the cache set. For example, on API 33, if the first listed AVC decoder
        // covers the reference point but no point covers the target, the cache holds false and the
        // method returns 1.
        return m0_2.a.booleanValue() ? 0 : 1;
    }
}
