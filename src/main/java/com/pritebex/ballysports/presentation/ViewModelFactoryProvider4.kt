/*
 * Returns the activity's default ViewModelProvider.Factory, read each time it is invoked rather
 * than when it is built.
 */
package com.pritebex.ballysports.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

        class ViewModelFactoryProvider4(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {
            override fun invoke(): ViewModelProvider.Factory {
                return activity.defaultViewModelProviderFactory
            }
        }
