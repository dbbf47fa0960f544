/*
 * A base fragment that traces its lifecycle: each callback writes one entry to the SDK log, then
 * runs the standard Fragment behaviour. Subclasses get this tracing without writing any lifecycle
 * code.
 */
package com.ralvonex.onboardingsdk.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvonex.elevatesdk.common.log

/**
 * Every lifecycle override here is final, so subclasses cannot replace these callbacks. Each
 * passes this, a message naming the callback and its arguments, and true to log, then delegates
 * to super.
 */
open class HelperFragment : Fragment() {
    /**
     * Logging comes before super in every override, so each entry marks the start of that step,
     * before the framework's own work runs.
     */
    final override fun onAttach(context: Context) {
        log(this, "onAttach() called with: context = $context", true)
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        log(
            this, "onCreate() called with: savedInstanceState = $savedInstanceState", true
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the superclass result unchanged. Fragment inflates a view only when its constructor
     * is given a layout id, and this class uses the no-argument constructor.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        log(
            this,
            "onCreateView() called with: inflater = $inflater, container = $container, " + "savedInstanceState = $savedInstanceState",
            true
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * At teardown the callbacks run as onPause, onStop, onDestroyView, onDestroy, onDetach, so the
     * log shows that order, not the order in this source.
     */
    final override fun onDestroy() {
        log(this, "onDestroy() called", true)
        super.onDestroy()
    }

    final override fun onDestroyView() {
        log(this, "onDestroyView() called", true)
        super.onDestroyView()
    }

    final override fun onDetach() {
        log(this, "onDetach() called", true)
        super.onDetach()
    }

    final override fun onPause() {
        log(this, "onPause() called", true)
        super.onPause()
    }

    final override fun onResume() {
        log(this, "onResume() called", true)
        super.onResume()
    }

    final override fun onStart() {
        log(this, "onStart() called", true)
        super.onStart()
    }

    final override fun onStop() {
        log(this, "onStop() called", true)
        super.onStop()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log(
            this,
            "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState",
            true
        )
        super.onViewCreated(view, savedInstanceState)
    }
}
