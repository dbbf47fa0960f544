/*
 * Assigns the given Measurer as the semantics designInfoProvider; the file-level suppression lets
 * this code reach that internal member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.presentation.views.layouts

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import semantics.SemanticsScope

internal class JalvedorPreviewSemantics(private val constraintSet: Measurer) : (SemanticsScope) -> Unit {
    override fun invoke(semantics: SemanticsScope) {
        semantics.designInfoProvider = constraintSet
    }
}
