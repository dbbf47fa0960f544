package com.pritebex.ballysports.presentation

import app.ui.base.AppUtils

class BottomNavigationViewOnClickListener(private val activity: MainActivity) :
    (String, String?) -> Unit {

    /**
     * Only the first string picks the section; the second argument is ignored.
     */
    override fun invoke(string: String, string1: String?) {
        AppUtils.selectSection(activity.bottomNavigationViewManager, string)
    }
}
