package com.pritebex.ballysports.presentation

class BottomNavigationViewOnClickListener(private val activity: MainActivity) :
    (String, Any?) -> Unit {

    /**
     * Only the first string picks the section; the second argument is ignored.
     */
    override fun invoke(string: String, string1: Any?) {
        // A tap on a tab is a user selection, so it is tracked.
        activity.bottomNavigationViewManager.selectSection(string, true)
    }
}
