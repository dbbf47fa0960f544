package com.pritebex.ballysports.account

import android.content.Context
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.Executor

/**
 * Stand-in for the device's camera (Robolectric has none), as Robolectric shadows of CameraX
 * (`@Config(shadows = [CameraStandIn::class, CameraStandIn.Provider::class, CameraStandIn.Shutter::class])`):
 * the process camera provider is handed out without a camera to start, binding use cases to it binds nothing, and
 * a picture taken is what is in front of the camera, [scene] (a picture file the test holds up): written to the
 * file the app asked for and handed on as saved, as the camera's capture does; a [scene] that is no file fails to be
 * written, as a capture whose file can't be saved fails (onError, ERROR_FILE_IO).
 */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class CameraStandIn {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
        Futures.immediateFuture(ReflectionHelpers.getStaticField<ProcessCameraProvider>(ProcessCameraProvider::class.java, "sAppInstance"))

    @Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
    class Provider {
        @Implementation fun unbindAll() = Unit
        @Implementation fun unbind(vararg useCases: UseCase) = Unit
        @Implementation fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? = null
    }

    @Implements(ImageCapture::class, isInAndroidSdk = false)
    class Shutter {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            val file = options.file!!
            if (!scene!!.isFile) return executor.execute { callback.onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to write the picture", null)) }
            scene!!.copyTo(file, overwrite = true)
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
        }
    }

    companion object {
        /** The picture in front of the camera. */
        @Volatile var scene: File? = null
    }
}
