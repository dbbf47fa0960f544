package com.pritebex.ballysports.uicomponents.compose.views

import app.compose.runtime.D_2
import o0.W_2

internal class FormItemViewLambda2_3_1 (private val focusAvailable: W_2<Boolean>) :suspend (D_2) -> Unit {
   
     
                         override suspend fun invoke(scope: D_2) {
                             // Ignores the scope and only ever writes true.
                             focusAvailable.value = true
                         }
}
