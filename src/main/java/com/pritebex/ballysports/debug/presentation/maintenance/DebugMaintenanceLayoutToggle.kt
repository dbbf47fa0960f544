package com.pritebex.ballysports.debug.presentation.maintenance

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The maintenance row's switch: it shows isChecked, and a tap flips it and reports the new value.
 */
@Composable
fun DebugMaintenanceLayoutToggle(isChecked: MutableState<Boolean>, onCheckedChange: (Boolean) -> Unit) {
    Switch(
        checked = isChecked.value,
        onCheckedChange = { checked ->
            isChecked.value = checked
            onCheckedChange(checked)
        }
    )
}
