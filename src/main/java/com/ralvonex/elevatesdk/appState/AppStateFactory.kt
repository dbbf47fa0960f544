/*
 * Creates view models for a ViewModelProvider: AppState gets the supplied ElevateRepo, and any
 * other class is built through its no-argument constructor.
 */
package com.ralvonex.elevatesdk.appState

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvonex.elevatesdk.network.repo.ElevateRepo

class AppStateFactory(
    private val elevateRepo: ElevateRepo
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when (modelClass) {
            AppState::class.java -> AppState(elevateRepo)
            else -> modelClass.getDeclaredConstructor().newInstance()
        }
        // Each branch builds an instance of modelClass, so this cast holds.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
