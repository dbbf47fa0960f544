/*
 * Builds the select-all version of the options list: a white, full-width column with a
 * SelectAllField on top and ContactPreferenceOptionsLayout below, both tied to one
 * MutableState<Boolean>. The select-all checkbox writes through ContactPreferencesSelectAllChange
 * to that flag and to every item, while option changes reach the flag through the clear and switch
 * callbacks.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class ContactPreferencesWithSelectAllContent(
  private val options: List<String>,
  private val controller: MultipleInputController,
  private val selectAll: MutableState<Boolean>
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
      SelectAllField(
        isChecked = selectAll.value,
        onSelectedAll = ContactPreferencesSelectAllChange(controller, selectAll)
      )
      // remember keeps one instance of each callback across recompositions, whereas the select-all
      // handler above is created anew on every recomposition.
      val clearSelectAll = remember { ContactPreferencesClearSelectAll(selectAll) }
      val updateSelectAll = remember { ContactPreferencesSelectAllSwitch(selectAll) }
      ContactPreferenceOptionsLayout(options, controller, clearSelectAll, updateSelectAll)
    }
  }
}
