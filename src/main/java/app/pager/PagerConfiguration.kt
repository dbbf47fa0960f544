package app.pager

/** Settings of the pager under a tab row; swiping between pages is on unless turned off. */
data class PagerConfiguration(
    val userScrollEnabled: Boolean = true
)
