/*
 * Base fragment that holds a ViewBinding only while its view exists and looks up a NavController
 * once the view is created. Subclasses supply inflateBinding and may override onInitialize, which
 * runs from onCreate, and onViewReady, which runs after navController is set. The view lifecycle
 * overrides are final, so those hooks are the only extension points.
 */
package com.pritebex.ballysports.casino.presentation.util.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController

abstract class BaseFragment<T : ViewModel, B : ViewBinding> : Fragment() {

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: B get() = requireNotNull(_binding)
    var navController: NavController? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun onInitialize() {}

    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitialize()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    final override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // findNavController throws IllegalStateException when no NavController is found, and
            // navController is then left null.
            navController = findNavController()
        } catch (e: IllegalStateException) {
            navController = null
        }
        onViewReady()
    }
}
