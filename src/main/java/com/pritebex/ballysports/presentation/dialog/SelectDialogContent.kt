/*
 * Replaces the KYC dialog with an alert, then passes the item's interactionsUrl and the item
 * itself to onSelect, whose first parameter accepts null.
 */
package com.pritebex.ballysports.presentation.dialog

import app.dialog2.DialogContent
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class SelectDialogContent(private val viewModel: MainActivityViewModel, private val onSelect: (String?, DialogContent) -> Unit, private val item: DialogContent) : () -> Unit {
	override fun invoke() {
		viewModel.replaceKycDialogWithAlert()

		val url = item.interactionsUrl
		onSelect(url, item)
	}
}
