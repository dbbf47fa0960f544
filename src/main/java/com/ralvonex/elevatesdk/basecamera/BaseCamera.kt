/*
 * Camera contract: set up with a lens-facing value, bind and unbind CameraX use cases, capture a
 * picture tied to a bounding box, toggle flash, and register listeners for picture, flash and
 * camera-state events. The capturing flag is stored by the camera and both read and written by
 * callers.
 */
package com.ralvonex.elevatesdk.basecamera

import android.graphics.RectF
import androidx.camera.core.UseCase
import com.ralvonex.elevatesdk.basecamera.listeners.CameraStateChangeListener
import com.ralvonex.elevatesdk.basecamera.listeners.FlashStatusChangeListener
import com.ralvonex.elevatesdk.basecamera.listeners.PictureClickListener

interface BaseCamera {

    fun bindAllUseCases()

    fun bindUseCase(useCase: UseCase)

    fun clickPicture(boundingBox: RectF)

    fun isCapturingNow(): Boolean

    fun setCameraStateChangeListener(cameraStateChangeListener: CameraStateChangeListener?)

    fun setCapturingNow(capturing: Boolean)

    fun setFlashStateChangeListener(flashStatusChangeListener: FlashStatusChangeListener?)

    fun setPictureClickListener(pictureClickListener: PictureClickListener?)

    fun setup(lensFacing: Int)

    fun toggleFlash()

    fun unbindAllUseCases()

    fun unbindUseCase(useCase: UseCase)

}
