/*
 * Returns the activity's default ViewModel creation extras, read each time it is invoked rather
 * than when it is built.
 */
package com.pritebex.ballysports.presentation

import androidx.activity.ComponentActivity

        class ViewModelExtrasProvider6(private val activity: ComponentActivity) : (() -> androidx.lifecycle.viewmodel.CreationExtras) {
            override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
                return activity.defaultViewModelCreationExtras
            }
        }
