/*
 * Shows a debug screen that acknowledges third-party libraries, using a Hilt-injected fragment
 * that hosts Compose content inside a view-binding layout. When the view is ready, the fragment
 * builds a fixed list of library coordinates and hands it to AcknowledgementsScreen. It passes two
 * navigation callbacks along with the list: back pops this fragment's nav controller, and close
 * asks the injected navigator to return home. The view model is created per fragment and exposed
 * to the base class as its lifecycle observer.
 */
package com.pritebex.ballysports.debug.presentation.acknowledgements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.navigation.inputs.AcknowledgmentsInput as AcknowledgementsInput
import databinding.FragmentDebugBinding
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.uicomponents.model.TextItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewmodel.AcknowledgementsViewModel

@AndroidEntryPoint
class AcknowledgementsFragment :
    Hilt_AcknowledgementsFragment<AcknowledgementsViewModel, FragmentDebugBinding>() {

    /**
     * Only the close callback reads this field, so it runs on a user tap, long after Hilt has
     * injected it.
     */
    @Inject
    lateinit var navigator: DebugNavigator

    /**
     * Created lazily and scoped to this fragment; getLifecycleObserver returns this same instance.
     */
    private val viewModel: AcknowledgementsViewModel by viewModels()

    override fun getLifecycleObserver() = viewModel

    /**
     * Passing false keeps the inflated view detached, so the fragment machinery adds it to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding =
        FragmentDebugBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        // This list is not remembered, so it is rebuilt on every recomposition of this block.
        binding.content.setContent {
            // Third-party libraries listed on the acknowledgements screen
            val dependencies = run {
                // The order of the add calls below is the order the rows appear on screen.
                val list = mutableListOf<TextItem<String>>()

                list.add(TextItem("com.ralvonex.elevatesdk:elevate:2.3.7", null))
                list.add(TextItem("com.braze:android-sdk-ui:30.1.1", null))
                list.add(TextItem("com.braze:android-sdk-base:30.1.1", null))
                list.add(TextItem("com.braze:android-sdk-location:30.1.1", null))
                list.add(TextItem("com.scottyab:rootbeer-lib:0.1.0", null))
                list.add(TextItem("com.appsflyer:af-android-sdk:6.12.1", null))
                list.add(TextItem("org.bouncycastle:bcpkix-jdk15on:1.70", null))
                list.add(TextItem("com.fullstory:compose:1.49.0@aar", null))
                list.add(TextItem("com.lionscribe.open.libphonenumber:libphonenumber:8.12.18.1", null))

                list
            }

            AcknowledgementsScreen(
                input = AcknowledgementsInput(
                    onBack = { navController?.popBackStack() },
                    onClose = { navigator.popBackToHome() },
                ),
                dependencies = dependencies
            )
        }
    }
}
