/*
 * Launched-effect body that marks focus as available by setting the shared focusAvailable state to
 * true when the effect starts.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class FormItemViewEnableFocusLaunchedEffect (private val focusAvailable: MutableState<Boolean>) :suspend (CoroutineScope) -> Unit {
   
     
                         override suspend fun invoke(scope: CoroutineScope) {
                             // Because focusAvailable is Compose state, composables that read it
                             // recompose after this write.
                             focusAvailable.value = true
                         }
}
