package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import zalrovex.ZalrovexItem

/**
 * Holds the arguments of one CombinedJalvedorRow call so the row can be invoked later with no
 * parameters.
 */
internal class CombinedJalvedorRowWrapper(
    private val modifier: Modifier,
    private val config: ZalrovexItem,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val focusRequester: FocusManager,
    private val controller: JalvedorController,
    private val direction: DismissDirection,
    private val onDismiss: (List<String>) -> Unit,
    private val onSelect: (String, String?) -> Unit,
    private val onRowClick: (String, String?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match CombinedJalvedorRow's
        // parameter list.
        CombinedJalvedorRow(
            modifier,
            config,
            changedFlags,
            changedFlags2,
            focusRequester,
            controller,
            direction,
            onDismiss,
            onSelect,
            onRowClick,
        )
    }
}
