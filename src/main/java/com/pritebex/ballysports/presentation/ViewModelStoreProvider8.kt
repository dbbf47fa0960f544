/*
 * Returns the activity's ViewModelStore on each call, so ViewModels resolved through it are scoped
 * to that activity.
 */
package com.pritebex.ballysports.presentation

import androidx.activity.ComponentActivity

        class ViewModelStoreProvider8(private val activity: ComponentActivity) : (() -> androidx.lifecycle.ViewModelStore) {
            override fun invoke(): androidx.lifecycle.ViewModelStore {
                return activity.viewModelStore
            }
        }
