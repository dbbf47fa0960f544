/*
 * Bottom sheet base that creates its binding in onCreateView through the subclass, drops it in
 * onDestroyView, and then looks up a nav controller before calling initViews. All three lifecycle
 * overrides are final, so subclasses plug in only through createBinding and initViews.
 */
package com.pritebex.ballysports.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import viewmodel.BaseViewModel

abstract class BaseBottomSheetDialogFragment<VM : BaseViewModel, B : ViewBinding> :
    BottomSheetDialogFragment() {

    /**
     * Not null only between onCreateView and onDestroyView.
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
        // Cleared before super.onDestroyView, so the binding is dropped along with the view.
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when findNavController throws IllegalStateException, so initViews must cope with a null
        // navController.
        navController = try {
            findNavController()
        } catch (e: IllegalStateException) {
            null
        }
        // Runs after navController is settled, whether it holds a controller or null.
        initViews()
    }
}
