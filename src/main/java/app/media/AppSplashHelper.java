/*
 * Implements several callback interfaces with minimal fixed behaviour: it returns no extractors,
 * answers a surface request with a Surface backed by a new, detached SurfaceTexture, passes text
 * through unchanged, and ignores listener events. DefaultMediaHost.instance holds one shared
 * instance of it. None of the methods keeps state between calls, so that shared instance can serve
 * every caller.
 */
package app.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.compose.ui.text.AnnotatedString;

import app.camera.SurfaceProvider;
import app.camera.SurfaceRequest;
import app.camera.util.SurfaceReleaser;
import app.common.ActivityResultCallback;
import app.extractor.Extractor;
import app.extractor.ExtractorProvider;
import app.platform.ListenerEvent;
import app.text.OffsetMappings;
import app.text.TextTransformation;
import app.text.TransformedText;

import com.pritebex.ballysports.presentation.loading.SplashScreenFragment;

public final class AppSplashHelper implements DefaultMediaHost, SurfaceProvider, ExtractorProvider, ActivityResultCallback, TextTransformation, ListenerEvent {
    @Override
    public final Extractor[] createExtractors() {
        // An empty array means a caller asking for extractors gets none to try.
        return new Extractor[0];
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The texture's buffer takes the requested resolution, so frames written to the Surface
        // match the size the request asked for.
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        // The texture is detached from any GL context once it is sized, before the Surface wraps
        // it.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The Surface and the texture behind it are both handed to SurfaceReleaser, so the
        // request's release step can reach both objects.
        surfaceRequest.provideSurface(surface, com.bumptech.glide.e_2.w(), new SurfaceReleaser(1, surface, surfaceTexture));
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        // The string is returned unchanged with the OffsetMappings.identity mapping, so each
        // offset in the original text keeps the same position.
        return new TransformedText(annotatedString, OffsetMappings.identity);
    }

    @Override
    public final void invoke(Object listener) {
        // Listeners are not notified of anything.
    }

    @Override
    public final void onActivityResult(Object result) {
        int flags = SplashScreenFragment.NO_FLAGS;
    }
}
