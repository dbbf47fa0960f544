package infopage

import app.infopage2.InfoPageAction as InfoPageActionBase
import app.infopage2.NavigateToInfoPage as NavigateToInfoPageAction
import com.pritebex.ballysports.models.enums.InfoPageVariety

/** What the info page holder (InfoPageViewModel) is told to show after a session error. */
object InfoPageState {
    /** The info page mapped from the error code. */
    fun NavigateToInfoPage(listPageConfig: InfoPageVariety) = NavigateToInfoPageAction(listPageConfig)

    /** An error code with no info page of its own: the generic info page action. */
    object InfoPageAction : InfoPageActionBase()
}
