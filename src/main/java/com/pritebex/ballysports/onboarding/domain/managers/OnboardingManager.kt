/*
 * Drives onboarding by turning location-permission results and the activity-tracking choice into
 * one-off UI effects and a done flag, keeping progress in the data store. handlePermissionState
 * sends a permission snapshot to onPermissionApproved or onPermissionDenied. Those read the stored
 * tracking-complete flag and the refusal count, then finish onboarding, ask for location again, or
 * move on to the tracking prompt. setPermission and setTrackingPermissionState do not suspend;
 * they launch their work on the injected dispatcher.
 */
package com.pritebex.ballysports.onboarding.domain.managers

import preferences.PreferenceKeys
import navigation.TrackingPermission
import com.pritebex.ballysports.onboarding.domain.models.OnBoardingUiEffects
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OnboardingManager(
    val dataStore: DataStoreRepository, private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * Created with no replay, so an effect emitted while nothing collects is dropped.
     */
    private val mutableUiEffects = MutableSharedFlow<OnBoardingUiEffects>()
    val uiEffects: SharedFlow<OnBoardingUiEffects> = mutableUiEffects

    val mutableOnBoardingDone = MutableStateFlow(false)
    val onBoardingDone: StateFlow<Boolean> = mutableOnBoardingDone

    suspend fun setActivityTrackComplete(activityTrackingState: TrackingPermission) {
        dataStore.edit(PreferenceKeys.activityTrackComplete, true)
        if (activityTrackingState == TrackingPermission.Allowed) {
            // Only Allowed is written; any other choice leaves the allowed key as it was stored
            // before.
            dataStore.edit(PreferenceKeys.activityTrackingAllowed, true)
        }
    }

    @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
    suspend fun handlePermissionState(state: MultiplePermissionsState?) {
        when {
            // A missing state counts as a refusal, so the stored refusal count still decides
            // whether to ask again.
            state == null -> onPermissionDenied()
            state.allPermissionsGranted -> onPermissionApproved()
            !state.allPermissionsGranted && !state.shouldShowRationale -> {
                onPermissionDenied()
            }

            // When a rationale is due, the location prompt is emitted again without checking the
            // refusal count.
            !state.allPermissionsGranted && state.shouldShowRationale -> mutableUiEffects.emit(
                OnBoardingUiEffects.SHOW_LOCATION_PERMISSION
            )

            else -> {
                onPermissionDenied()
            }
        }
    }

    suspend fun resetOnBoardingStatus(): Boolean {
        // Reads false when the key was never stored; true means the tracking step is finished.
        return dataStore.get(PreferenceKeys.activityTrackComplete, false)
    }

    suspend fun onPermissionApproved() {
        if (resetOnBoardingStatus()) {
            // The status write runs in its own coroutine, so ONBOARDING_COMPLETE can be emitted
            // before the write is stored.
            CoroutineScope(coroutineDispatcher).launch {
                dataStore.edit(PreferenceKeys.onBoardingStatus, true)
            }
            mutableUiEffects.emit(OnBoardingUiEffects.ONBOARDING_COMPLETE)
        } else {
            mutableUiEffects.emit(OnBoardingUiEffects.SHOW_TRACKING_PERMISSION)
            mutableOnBoardingDone.value = true
        }
    }

    suspend fun onPermissionDenied() {
        // Counts 0 and 1 emit the location prompt again; from 2 onward the flow moves past
        // location.
        val noOfTimePermissionAsked = dataStore.get(PreferenceKeys.permissionAskCount, 0)
        when {
            // The location permission is offered again until it has been refused twice
            noOfTimePermissionAsked < 2 -> {
                mutableUiEffects.emit(OnBoardingUiEffects.SHOW_LOCATION_PERMISSION)
            }

            else -> {
                if (resetOnBoardingStatus()) {
                    CoroutineScope(coroutineDispatcher).launch {
                        dataStore.edit(PreferenceKeys.onBoardingStatus, true)
                    }
                    mutableUiEffects.emit(OnBoardingUiEffects.ONBOARDING_COMPLETE)
                } else {
                    mutableUiEffects.emit(OnBoardingUiEffects.SHOW_TRACKING_PERMISSION)
                    mutableOnBoardingDone.value = true
                }
            }
        }
    }

    fun setPermission(permissionState: Map<String, Boolean>) {
        CoroutineScope(coroutineDispatcher).launch {
            // Counts only when every answer is a refusal: {fine=false, coarse=true} leaves the
            // count as it is, and an empty map still adds one.
            if (permissionState.values.all { !it }) {
                val noOfTimePermissionAsked = dataStore.get(PreferenceKeys.permissionAskCount, 0)
                dataStore.edit(PreferenceKeys.permissionAskCount, noOfTimePermissionAsked + 1)
            }
            if (resetOnBoardingStatus()) {
                mutableUiEffects.emit(OnBoardingUiEffects.ONBOARDING_COMPLETE)
            } else {
                mutableOnBoardingDone.value = true
            }
        }
    }

    fun setTrackingPermissionState(activityTrackingState: TrackingPermission) {
        CoroutineScope(coroutineDispatcher).launch {
            // Tracking is marked complete before the effect is emitted, so later status reads
            // return true.
            setActivityTrackComplete(activityTrackingState)
            mutableUiEffects.emit(OnBoardingUiEffects.ONBOARDING_COMPLETE)
        }
    }
}
