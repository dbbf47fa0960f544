package bindings

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout fragment_sport: the root ConstraintLayout and the ComposeView
 * sport_fragment_compose_view that SportFragment sets its content on (SportFragment.createBinding
 * inflates the layout and builds this binding itself).
 */
class SportBinding(
    private val rootView: ConstraintLayout,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
