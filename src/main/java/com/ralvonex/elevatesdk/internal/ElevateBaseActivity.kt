/*
 * Base activity for SDK screens: it wraps its context with the boSettings.cultureInfo locale, logs
 * lifecycle calls and sends back presses to an overridable hook. checkAndFinishActivity clears
 * config and user input and then runs the given close callback once BOElevate is no longer
 * initialized. proceedToNextScreen defers to the lazily fetched appState.
 */
package com.ralvonex.elevatesdk.internal

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.appState.getAppState
import com.ralvonex.elevatesdk.common.base.HelperActivity
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.config.SDKLocaleWrapper
import com.ralvonex.elevatesdk.config.boSettings
import com.ralvonex.elevatesdk.managers.config.ConfigManager

/**
 * The root, commons class used for all activities added into the SDK
 */
open class ElevateBaseActivity : HelperActivity() {

    val appState by lazy { getAppState() }

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        log("onCreate() called with: savedInstanceState = $savedInstanceState, persistentState = $persistentState")
        super.onCreate(savedInstanceState, persistentState)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)
    }

    public override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so resources loaded by the activity resolve with the configured
        // culture.
        super.attachBaseContext(SDKLocaleWrapper.wrap(newBase, boSettings.cultureInfo))
    }

    /**
     * Resets the SDK state and runs [finishActivity] when the SDK is no longer initialized.
     */
    fun checkAndFinishActivity(finishActivity: () -> Unit) {
        val instance = BOElevate
        log("onCreate() called final isInitialized = ${instance.isInitialized}")
        // When initialized, nothing is reset and finishActivity is never invoked; otherwise config
        // is nulled before the user input is reset.
        if (!instance.isInitialized) {
            ConfigManager.setNullToConfig()
            instance.resetUserInput()
            finishActivity.invoke()
        }
    }

    open fun onBackButtonPressed() {
        log("Back")
    }

    /**
     * Final, so subclasses change back handling only through onBackButtonPressed;
     * super.onBackPressed is not called, so a back press does not finish the activity by default.
     */
    final override fun onBackPressed() {
        log("onBackPressed() called")
        onBackButtonPressed()
    }

    public override fun onStart() {
        super.onStart()
    }

    fun proceedToNextScreen() {
        appState.proceedToNextScreen()
    }
}
