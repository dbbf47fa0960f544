package com.ralvonex.onboardingsdk.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.e_2

/**
 * Every lifecycle override here is final, so subclasses cannot replace these callbacks. Each
 * passes this, a message naming the callback and its arguments, and true to e_2.X, then delegates
 * to super.
 */
open class HelperFragment : Fragment() {
    final override fun onAttach(context: Context) {
        e_2.X(this, "onAttach() called with: context = $context", true)
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        e_2.X(
            this, "onCreate() called with: savedInstanceState = $savedInstanceState", true
        )
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        e_2.X(
            this,
            "onCreateView() called with: inflater = $inflater, container = $container, " + "savedInstanceState = $savedInstanceState",
            true
        )
        // Returns the base Fragment result, so any view comes from a layout id given to the
        // Fragment constructor; otherwise null.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onDestroy() {
        e_2.X(this, "onDestroy() called", true)
        super.onDestroy()
    }

    final override fun onDestroyView() {
        e_2.X(this, "onDestroyView() called", true)
        super.onDestroyView()
    }

    final override fun onDetach() {
        e_2.X(this, "onDetach() called", true)
        super.onDetach()
    }

    final override fun onPause() {
        e_2.X(this, "onPause() called", true)
        super.onPause()
    }

    final override fun onResume() {
        e_2.X(this, "onResume() called", true)
        super.onResume()
    }

    final override fun onStart() {
        e_2.X(this, "onStart() called", true)
        super.onStart()
    }

    final override fun onStop() {
        e_2.X(this, "onStop() called", true)
        super.onStop()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        e_2.X(
            this,
            "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState",
            true
        )
        super.onViewCreated(view, savedInstanceState)
    }
}
