package com.pritebex.jalvedor.presentation.views

import L1.d_2
import app.compliance.DomainResponsibleGamingConfig
import o0.g_2

internal class RGDialogRecomposeBlock(
    private val item: DomainResponsibleGamingConfig?,
    private val onItemSelected: (String) -> Unit,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
) : (g_2, Int) -> Unit {
    /**
     * The incoming changed value is not read. changedFlags, captured at creation, is ORed with 0x1
     * before d_2.y, so 4 becomes 5.
     */
    override fun invoke(composer: g_2, changed: Int) {
        RGDialogView(
            item = item,
            onItemSelected = onItemSelected,
            onClose = onClose,
            composer = composer,
            changed = d_2.y(changedFlags or 0x1),
        )
    }
}
