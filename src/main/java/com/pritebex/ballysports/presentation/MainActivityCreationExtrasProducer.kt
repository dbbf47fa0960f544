/*
 * Supplies the activity's default view-model creation extras lazily, reading them afresh on every
 * invoke.
 */
package com.pritebex.ballysports.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtrasProducer(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
