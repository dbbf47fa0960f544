/*
 * Dialog base that creates its binding through the subclass in onCreateView, clears it in
 * onDestroyView, and calls initViews once the view exists. It keeps no nav controller reference.
 */
package com.pritebex.ballysports.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController

abstract class SimpleDialogFragment<B : ViewBinding> : DialogFragment() {

    /**
     * Not null only between onCreateView and onDestroyView.
     */
    var binding: B? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun initViews()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is thrown away, because this class has no navController field. A missing
        // controller is swallowed, so initViews still runs.
        try {
            findNavController()
        } catch (e: IllegalStateException) {
            // Fragment is not associated with a valid NavController.
            null
        }
        // Runs after the binding has been assigned in onCreateView.
        initViews()
    }
}
