package overaskstates

import app.visibility.VisibilityMarker
import overask.OverAskController

/**
 * Which over-ask sheet the bet slip shows: none, the full offer (its controller handles the
 * FullOverAskAction buttons) or the fixed approval-status layout (FixedOverAskAction buttons).
 * The sheet is shown (VisibilityMarker) in the last two.
 */
sealed class OverAskState

object NoOverAsk : OverAskState()

class FullOverAskState(val controller: OverAskController) : OverAskState(), VisibilityMarker

class FixedOverAskState(val controller: OverAskController) : OverAskState(), VisibilityMarker
