/*
 * Gives activities and fragments an AppState kept in the activity's ViewModel store, so a fragment
 * gets its host activity's instance.
 */
package com.ralvonex.elevatesdk.appState

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ralvonex.elevatesdk.network.elevateRepo
import com.ralvonex.elevatesdk.network.repo.ElevateRepo

fun FragmentActivity.getAppState(repo: ElevateRepo = elevateRepo): AppState {
    // The repo is used only when the provider first creates AppState; later calls return the
    // stored instance and ignore it.
    return ViewModelProvider(this, AppStateFactory(repo)).get(AppState::class.java)
}

fun Fragment.getAppState(repo: ElevateRepo = elevateRepo) = requireActivity().getAppState(repo)
