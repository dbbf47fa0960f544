/*
 * Runs device profiling through a third-party profiling library and reports the outcome as
 * LiveData. A single shared instance, created on demand, initializes the library with org and
 * server values from ConfigManager. When asked, it also starts profiling, and the callback stores
 * the session ID and posts Success or Error. Observers read threatMatrixStatus, which starts as
 * Initial. releaseInstance resets that state and drops the instance, so the next getInstance
 * builds a new one.
 */
package com.ralvonex.elevatesdk.threatmatrix

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.fullstory.FS
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXProfilingHandle
import com.tortazo.threatmetrix.TMXStatusCode
import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections
import java.util.concurrent.TimeUnit

class ThreatMatrixManager private constructor() {

    var sessionId: String? = null

    /**
     * Updated only with postValue, so the profiling callback and coroutines can publish from any
     * thread.
     */
    private val _threatMatrixStatus = MutableLiveData<ResponseState<String>>(ResponseState.Initial())
    val threatMatrixStatus: LiveData<ResponseState<String>> get() = _threatMatrixStatus

    companion object {
        const val CONNECTION_TIME_OUT = 30
        const val CONNECTION_RETRY_COUNT = 3
        const val ERROR_CODE = 100001
        const val SUCCESS_CODE = 100002

        @Volatile
        private var instance: ThreatMatrixManager? = null

        fun getInstance(): ThreatMatrixManager {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: ThreatMatrixManager().also { instance = it }
            }
        }

        /**
         * Resetting before dropping the reference means observers still holding the old LiveData
         * see Initial.
         */
        fun releaseInstance() {
            instance?.sessionId = null
            instance?._threatMatrixStatus?.value = ResponseState.Initial()
            instance = null
        }

        private fun onProfilingResult(
            threatMatrixManager: ThreatMatrixManager,
            result: TMXProfilingHandle.Result
        ) {
            // Stored regardless of status, so the session ID is kept even when an Error is posted.
            threatMatrixManager.sessionId = result.sessionID

            FS.log_d("Session ID", "Successfully Created Session ID: ${threatMatrixManager.sessionId}")

            // Stays empty for codes other than the three handled, so those failures post an Error
            // with an empty message.
            var status = ""

            when (result.status) {
                TMXStatusCode.TMX_OK -> status = "OK"
                TMXStatusCode.TMX_Connection_Error -> status = "connection error"
                TMXStatusCode.TMX_HostNotFound_Error -> status = "host not found"
                else -> {
                    logNA()
                }
            }

            if (result.status == TMXStatusCode.TMX_OK) {
                // Only TMX_OK counts as success; a null session ID is posted as an empty string.
                threatMatrixManager._threatMatrixStatus.postValue(
                    ResponseState.Success(
                        response = threatMatrixManager.sessionId ?: "",
                        code = SUCCESS_CODE
                    )
                )

                FS.log_d("Profiling response", "Successfully Profiling is completed with sessionid: ${threatMatrixManager.sessionId}")
            } else {
                threatMatrixManager._threatMatrixStatus.postValue(
                    ResponseState.Error(
                        status,ERROR_CODE
                    )
                )
                FS.log_d("Profiling response", "Failed profiling with error: $status")
            }
        }
    }

    suspend fun initThreatMatrixSDK(
        applicationContext: Context,
        isDoProfiling: Boolean = false
    ) {
        try {
            val profilingConnections = TMXProfilingConnections()
                .setConnectionTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .setRetryTimes(CONNECTION_RETRY_COUNT)

            val tmxConfig = TMXConfig()
                .setOrgId(ConfigManager.config?.lexisNexisOrgId)
                .setFPServer(ConfigManager.config?.lexisNexisFPS)
                .setContext(applicationContext)
                .setProfileTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .setProfilingConnections(profilingConnections)

             // Exceptions thrown by init or by starting profiling are caught below and posted as
             // an Error carrying the exception message.
             TMXProfiling.getInstance().init(tmxConfig)

             if (isDoProfiling) {
                 doProfiling()
             }
        } catch (exc: Exception) {
            exc.printStackTrace()
            _threatMatrixStatus.postValue(ResponseState.Error(exc.message.toString(), ERROR_CODE))
        }
    }

    private suspend fun doProfiling() {
          TMXProfiling.getInstance().profile { result ->
              onProfilingResult(
                  this,
                  result
              )
          }
   }
}
