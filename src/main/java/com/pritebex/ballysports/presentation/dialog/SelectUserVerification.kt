/*
 * Replaces the KYC dialog with an alert, then hands the item's interactionsUrl and the item to
 * onSelect.
 */
package com.pritebex.ballysports.presentation.dialog

import app.dialog2.DialogContent
import app.dialog2.UserVerification
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class SelectUserVerification(private val viewModel: MainActivityViewModel, private val onSelect: (String?, DialogContent) -> Unit, private val item: DialogContent) : () -> Unit {
	override fun invoke() {
		viewModel.replaceKycDialogWithAlert()

		// If the item is not a UserVerification, this cast throws after the dialog has already
		// been replaced.
		val url = (item as UserVerification).interactionsUrl
		onSelect(url, item)
	}
}
