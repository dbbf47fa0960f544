/*
 * Keeps the camera provider and the flash mode in a view model, so every DefaultCamera sharing the
 * same ViewModelStore sees one copy. The provider is fetched asynchronously once and delivered
 * through LiveData on the main thread; the flash mode is an Int LiveData that toggleFlash cycles
 * and DefaultCamera reads when it builds ImageCapture.
 */
package com.ralvonex.elevatesdk.basecamera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvonex.elevatesdk.common.log
import com.fullstory.FS
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import java.util.concurrent.ExecutionException

class DefaultCameraViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts at 2, so observers receive a value as soon as they start.
     */
    private val _flashStatus: MutableLiveData<Int> = MutableLiveData(2)
    val flashStatus: LiveData<Int> get() = _flashStatus

    private fun setFlashStatus(flashStatus: Int) {
        log("setFlashStatus() called with: flashMode = $flashStatus")
        _flashStatus.value = flashStatus
    }

    /**
     * Created on the first getProcessCameraProvider call; later calls return the same LiveData
     * without fetching again.
     */
    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

    fun getProcessCameraProvider(): LiveData<ProcessCameraProvider> {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = MutableLiveData()
            val cameraProviderFuture = ProcessCameraProvider.getInstance(getApplication())
            // The listener runs on the main executor, which is why setting value directly is
            // allowed.
            cameraProviderFuture.addListener(
                {
                    try {
                        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                        cameraProviderLiveData!!.value = cameraProvider
                    } catch (e: ExecutionException) {
                        FS.log_e(TAG, "Unhandled exception", e)
                    } catch (e: InterruptedException) {
                        FS.log_e(TAG, "Unhandled exception", e)
                    }
                },
                ContextCompat.getMainExecutor(getApplication())
            )
        }

        return cameraProviderLiveData!!
    }

    fun toggleFlash() {
        log("toggleFlash() called")

        // Cycles 2 to 1 to 0 and back to 2; any other value is logged and left unchanged.
        when (_flashStatus.value) {
            2 -> {
                setFlashStatus(1)
            }
            1 -> {
                setFlashStatus(0)
            }
            0 ->{
                setFlashStatus(2)
            }
            else -> {
                log("toggleCameraFlash: Unhandled Case")
            }
        }
    }

    companion object {
        private const val TAG = "CameraXViewModel"
    }
}
