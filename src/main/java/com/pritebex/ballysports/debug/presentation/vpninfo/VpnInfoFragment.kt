/*
 * Hosts the VPN information debug screen in a fragment whose binding holds a ComposeView. Once the
 * base class reports the view is ready, it sets themed Compose content, applies the status bar
 * colour from the host activity, and passes callbacks that return home through the debug
 * navigator, step back through the nav controller, or open a web page in the browser through the
 * intent helper.
 */
package com.pritebex.ballysports.debug.presentation.vpninfo

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.VpnInfoViewModel
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import base.BaseViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import databinding.FragmentDebugBinding
import app.state5.IntentUtils

class VpnInfoFragment : Hilt_VpnInfoFragment<VpnInfoViewModel, FragmentDebugBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDebugBinding.inflate(inflater, container, false)

    lateinit var navigator: DebugNavigator
    lateinit var intentUtils: IntentUtils
    /**
     * Scoped to this fragment by the viewModels delegate, and handed to the base class as its
     * lifecycle observer through getLifecycleObserver.
     */
    private val viewModelDelegate: VpnInfoViewModel by viewModels()
    override fun getLifecycleObserver(): BaseViewModel = viewModelDelegate

    override fun onViewReady() {
        binding.composeView.setContent {
            BallyTheme {
                val ctx = requireActivity()
                SetStatusBarColor(ctx)

                VpnInfoScreen(
                    PritebexLogoHeaderConfig(
                        onClose = { navigator.popBackToHome() },
                        onBack = { navController?.popBackStack() },
                    ),
                    onWhatIsMyIp = {
                        val url = Uri.parse("https://www.whatismyip.com")
                        intentUtils.openInBrowser(url)
                    },
                )

            }
        }
    }
}
