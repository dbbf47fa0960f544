package overaskactions

import app.sgp.SgpDetails

/** What the full over-ask offer's parts do: pick an option, ask to cancel, confirm the cancel. */
class OverAskActions(
    val onSelectOption: (SgpDetails) -> Unit,
    val onShowDialog: () -> Unit,
    val onClose: () -> Unit,
)
