/*
 * A Boolean callback that passes each checkbox state, unchanged, to the session reminder view
 * model's onCheckBoxChanged.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel

class CheckBoxChangedAction(private val viewModel: SessionReminderViewModel) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		viewModel.onCheckBoxChanged(isChecked = it)
	}
}
