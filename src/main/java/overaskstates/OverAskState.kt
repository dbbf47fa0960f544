package overaskstates

import overask.OverAskController

/**
 * Which over-ask sheet the bet slip shows: none, the full offer (its controller handles the
 * FullOverAskAction buttons) or the fixed approval-status layout (FixedOverAskAction buttons).
 */
sealed class OverAskState

object NoOverAsk : OverAskState()

class FullOverAskState(val controller: OverAskController) : OverAskState()

class FixedOverAskState(val controller: OverAskController) : OverAskState()
