package status

import kotlinx.coroutines.flow.MutableStateFlow

/** The URL the app's web view last loaded (BallyWebViewClient sets it; null before any page). */
class CurrentUrlHolder {
    val currentUrl = MutableStateFlow<String?>(null)
}
