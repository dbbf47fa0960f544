/*
 * Holds the camera flash mode as observable LiveData, starting at 2, and lets callers replace it
 * while logging each change.
 */
package camera

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as O_2
import com.ralvonex.elevatesdk.common.log

class CameraFlashViewModel(application: Application) : AndroidViewModel(application) {

    private val flashModeState = O_2(2)
    val flashMode: LiveData<Int> = flashModeState

    /** The camera provider once ProcessCameraProvider.getInstance delivers it. */
    var pendingFlashMode: O_2<ProcessCameraProvider>? = null

    /**
     * Uses setValue, so it must be called on the main thread; observers of flashMode then receive
     * the new value.
     */
    fun setFlashStatus(flashMode: Int) {
        log(this, "setFlashStatus() called with: flashMode = $flashMode", true)
        with(flashModeState) { setValue(flashMode) }
    }
}
