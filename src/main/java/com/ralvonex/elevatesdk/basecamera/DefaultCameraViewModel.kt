package com.ralvonex.elevatesdk.basecamera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvonex.elevatesdk.common.log
import com.fullstory.FS
import L.d_2
import z1.h_2
import java.util.concurrent.ExecutionException

class DefaultCameraViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts at 2. toggleFlash cycles 2, 1, 0 and back to 2.
     */
    private val _flashStatus: MutableLiveData<Int> = MutableLiveData(2)
    val flashStatus: LiveData<Int> get() = _flashStatus

    private fun setFlashStatus(flashStatus: Int) {
        log("setFlashStatus() called with: flashMode = $flashStatus")
        _flashStatus.j(flashStatus)
    }

    private var cameraProviderLiveData: MutableLiveData<d_2>? = null

    /**
     * The provider future is requested only once per ViewModel; later calls get the same LiveData.
     */
    fun getProcessCameraProvider(): LiveData<d_2> {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = MutableLiveData()
            val cameraProviderFuture = d_2.b(getApplication())
            // The listener runs on the main executor. If get() fails, the error is only logged,
            // and the LiveData never gets a value, so its observers never run.
            cameraProviderFuture.addListener(
                {
                    try {
                        val cameraProvider: d_2 = cameraProviderFuture.get()
                        cameraProviderLiveData!!.j(cameraProvider)
                    } catch (e: ExecutionException) {
                        FS.log_e(TAG, "Unhandled exception", e)
                    } catch (e: InterruptedException) {
                        FS.log_e(TAG, "Unhandled exception", e)
                    }
                },
                h_2.getMainExecutor(getApplication())
            )
        }

        return cameraProviderLiveData!!
    }

    fun toggleFlash() {
        log("toggleFlash() called")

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
