package app.beldatec

import app.dispatch.ConfigDispatcher
import app.view3.Header2
import app.view3.QuickLinks

/**
 * [BeldaTecState] is the model for a sport screen.
 *
 * @property [loadingState] represents the loading state of the screen.
 * @property [topContent] represents the top (always present) content of the screen.
 * @property [emptyContent] represents the content to be displayed when no other content is being
 * presented.
 * @property [activeTabs] represents the model of information related to the tabs that may be
 * presented on screen.
 * @property [activeTabContent] represents the model of information related to the content of the
 * active tab.
 */
data class BeldaTecState(
    val loadingState: ConfigDispatcher = LoadingStates.initial,
    val topContent: BeldaTecTopContent = BeldaTecTopContent(
        Header2(null, null, null, null),
        QuickLinks(),
        null
    ),
    val emptyContent: BeldaTecEmptyContent = BeldaTecEmptyContent(true, QuickLinks()),
    val activeTabs: BeldaTecActiveTabs = BeldaTecActiveTabs(),
    val activeTabContent: BeldaTecContent? = null
)
