/*
 * Base fragment that logs each lifecycle callback it overrides and then defers to Fragment,
 * covering every stage from attach to detach. Every log entry is written before the super call.
 * onCreate, onCreateView and onViewCreated are marked @CallSuper, so subclasses should call them
 * and keep their log entries. Because the fragment is built with the no-argument Fragment
 * constructor, it sets no layout of its own, and subclasses must supply their own view.
 */
package com.ralvonex.elevatesdk.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.ralvonex.elevatesdk.common.log

open class HelperFragment : Fragment() {

    override fun onAttach(context: Context) {
        log("onAttach() called with: context = $context")
        super.onAttach(context)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        log("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
        // With no layout id given to the constructor, super returns null, so a subclass must
        // return its own inflated view here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        log("onDestroy() called")
        super.onDestroy()
    }

    override fun onDestroyView() {
        log("onDestroyView() called")
        super.onDestroyView()
    }

    override fun onDetach() {
        log("onDetach() called")
        super.onDetach()
    }

    override fun onPause() {
        log("onPause() called")
        super.onPause()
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

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment manager calls this only after onCreateView returned a non-null view.
        log("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)
    }
}
