package app.beldatec

import app.view3.QuickLinks

/**
 * BeldaTecState's default passes isLoadingQuickLinks true with a fresh QuickLinks().
 */
data class BeldaTecEmptyContent(val isLoadingQuickLinks: Boolean, val quickLinks: QuickLinks?)
