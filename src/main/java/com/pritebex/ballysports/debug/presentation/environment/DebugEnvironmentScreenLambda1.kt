package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.text.AnnotatedString
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import model.TextItem
import runtime.ComposerApi
import ui.ModifierCompanion

object DebugEnvironmentScreenLambda1 : Function3<TextItem, ComposerApi?, Int, Unit> {
    override fun invoke(it: TextItem, composer: ComposerApi?, changed: Int) {
        // Mark the item as changed when the composer has not seen it yet
        val flags = if ((changed and 0xe) == 0) changed or (if ((composer as d_2).h(it)) 4 else 2) else changed
        if ((flags and 0x5b) == 18 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // The cast expects every TextItem here to hold an AnnotatedString; any other text type
            // throws ClassCastException.
            ComposeTextUtils.textDefaultAnnotated(it.text as AnnotatedString, androidx.compose.foundation.layout.b_2.o(s_2.e(ModifierCompanion.instance, 1.0f), AppSpacing.itemSpacing), 0L, 5, 0, null, null, 0, composer, 0, 244);
        }
    }
}
