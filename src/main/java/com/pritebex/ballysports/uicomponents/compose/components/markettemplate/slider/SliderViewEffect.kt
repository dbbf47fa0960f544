package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.runtime.MutableState

// Notifies the listener on a value change unless the flag is set; a set flag is cleared instead.
private suspend fun handleSliderValueEffect(listener: HapticFeedback, expanded: MutableState<Boolean>) {
   ThumbSize
   // A set flag swallows exactly one notification; it is reset here, so the next call notifies
   // again.
   if (!expanded.value) {
      listener.performHapticFeedback(HapticFeedbackType.TextHandleMove)
   } else {
      expanded.value = false
   }
}
