/*
 * Fragment base that registers the subclass's lifecycle observer in onCreate, keeps a binding that
 * exists only for the lifetime of the view, and resolves a nav controller before onViewReady. The
 * hooks run in lifecycle order: onCreated, then onViewReady, then onStarted.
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
import viewmodel.BaseViewModel

abstract class BaseFragment<T : BaseViewModel, B : ViewBinding> : Fragment() {

    private var _binding: B? = null
    /**
     * requireNotNull throws IllegalArgumentException if binding is read before onCreateView or
     * after onDestroyView.
     */
    val binding: B
        get() = requireNotNull(_binding)
    var navController: NavController? = null

    /**
     * Called in every onCreate, and whatever it returns is added to the fragment's lifecycle.
     */
    abstract fun getLifecycleObserver(): BaseViewModel
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun onCreated() {}
    open fun onViewReady() {}
    open fun onStarted() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before onCreated runs, so the observer already sees this fragment's lifecycle
        // events when the hook runs.
        lifecycle.addObserver(getLifecycleObserver())
        onCreated()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    final override fun onDestroyView() {
        // Cleared before super.onDestroyView, so the view's binding does not outlive the view.
        _binding = null
        super.onDestroyView()
    }

    /**
     * This method is open, unlike onCreateView, so an override must call super or navController is
     * never set and onViewReady never runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = try {
            findNavController()
        } catch (e: IllegalStateException) {
            // Fragment is not associated with a valid NavController.
            null
        }
        onViewReady()
    }

    override fun onStart() {
        super.onStart()
        onStarted()
    }
}
