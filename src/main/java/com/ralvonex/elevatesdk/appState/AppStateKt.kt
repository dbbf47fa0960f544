/*
 * Shared app-state helpers: a read-only LiveData view, a cached upload size limit, and the screen
 * the SDK opens first.
 */
package com.ralvonex.elevatesdk.appState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.managers.config.ConfigManager

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * ConfigManager is read on first access only; later reads return the cached value.
 */
private val maxFileSizeInMbLazy = lazy { ConfigManager.getDocumentUploadMaxMbSize() }

val MAX_FILE_SIZE_IN_MB get() = maxFileSizeInMbLazy.value

/**
 * Recomputed on every read, so it follows the current recovery flow.
 */
val SDK_FIRST_SCREEN
    get() = if (BOElevate.isPostRecoveryFlow()) State.SHOW_TRANSITION_SCREEN else State.SHOW_MOBILE_NUMBER_SCREEN
