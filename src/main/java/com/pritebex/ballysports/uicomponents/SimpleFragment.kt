/*
 * Fragment base that creates its binding through the subclass, clears it when the view is
 * destroyed, and stores a nav controller or null before calling initViews. The lifecycle overrides
 * are final, so subclasses plug in only through createBinding and initViews.
 */
package com.pritebex.ballysports.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController

abstract class SimpleFragment<B : ViewBinding> : Fragment() {

    /**
     * Not null only between onCreateView and onDestroyView, so a read outside that window gets
     * null.
     */
    var binding: B? = null
    var navController: NavController? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun initViews()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        // The binding has just been assigned, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    final override fun onDestroyView() {
        binding = null
        // Cleared before super.onDestroyView, so the binding is not kept after the view is gone.
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when findNavController throws IllegalStateException, so initViews then runs without a
        // NavController.
        navController = try {
            findNavController()
        } catch (e: IllegalStateException) {
            null
        }
        // Runs after both the binding and navController have been set.
        initViews()
    }
}
