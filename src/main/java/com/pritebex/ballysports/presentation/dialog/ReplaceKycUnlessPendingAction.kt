/*
 * Replaces the KYC dialog with an alert only when the held content is not a PendingInteractions.
 * For a PendingInteractions, invoking it does nothing.
 */
package com.pritebex.ballysports.presentation.dialog

import app.dialog2.DialogContent
import app.dialog2.PendingInteractions
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class ReplaceKycUnlessPendingAction(private val content: DialogContent, private val viewModel: MainActivityViewModel) : () -> Unit {
	override fun invoke() {
		if (content !is PendingInteractions) {
			viewModel.replaceKycDialogWithAlert()
		}
	}
}
