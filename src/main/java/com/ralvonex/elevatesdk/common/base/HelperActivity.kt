/*
 * Base activity that logs every lifecycle callback it overrides and then defers to
 * AppCompatActivity. Subclasses get a trace of creation, start, resume, pause, stop, restart, new
 * intents, back presses and destruction. Each entry is written before the super call, so it
 * appears even if that call throws. A subclass override that skips super also skips the log.
 */
package com.ralvonex.elevatesdk.common.base

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.ralvonex.elevatesdk.common.log

open class HelperActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        log("onCreate() called with: savedInstanceState = $savedInstanceState, persistentState = $persistentState")
        super.onCreate(savedInstanceState, persistentState)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)
    }

    /**
     * The annotation matches the deprecated platform method, so overriding it does not raise a
     * warning.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        log("onBackPressed() called")
        super.onBackPressed()
    }

    override fun onDestroy() {
        log("onDestroy() called")
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        log("onNewIntent() called with: intent = $intent")
        super.onNewIntent(intent)
    }

    override fun onPause() {
        log("onPause() called")
        super.onPause()
    }

    override fun onRestart() {
        log("onRestart() called")
        super.onRestart()
    }

    override fun onResume() {
        log("onResume() called")
        super.onResume()
    }

    override fun onStart() {
        log("onStart() called")
        super.onStart()
    }

    override fun onStop() {
        log("onStop() called")
        super.onStop()
    }
}
