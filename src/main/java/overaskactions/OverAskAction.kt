package overaskactions

/** A button action of one of the over-ask sheets, handed to OverAskViewModel.handleAction. */
interface OverAskAction
