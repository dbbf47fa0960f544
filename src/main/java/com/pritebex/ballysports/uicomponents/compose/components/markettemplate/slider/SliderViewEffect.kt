package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import K.e_2
import K0.a_2
import K0.b_2
import androidx.compose.runtime.MutableState

// Notifies the listener on a value change unless the flag is set; a set flag is cleared instead.
private suspend fun handleSliderValueEffect(listener: a_2, expanded: MutableState<Boolean>) {
   ThumbSize
   // A set flag swallows exactly one notification; it is reset here, so the next call notifies
   // again.
   if (!expanded.value) {
      (listener as b_2).a(e_2.c_3)
   } else {
      expanded.value = false
   }
}
