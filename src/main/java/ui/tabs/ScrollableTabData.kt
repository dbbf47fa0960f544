package ui.tabs

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll state of a scrollable tab row and the scope its scroll animations run in (remembered
 * by ScrollableTabRowImpBody; ScrollableTabDataOnLaidOut scrolls the selected tab into view).
 */
class ScrollableTabData(val scrollState: ScrollState, val scope: CoroutineScope)
