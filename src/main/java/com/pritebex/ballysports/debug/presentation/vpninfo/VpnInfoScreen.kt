/*
 * Renders the VPN debug screen from three StateFlows on the view model: the IP info map, a
 * nullable loading flag and a nullable error. VpnInfoScreen only collects them and forwards a
 * fetch callback, so VpnInfoScreenLayout can be driven with plain values. The layout picks one of
 * four states, and VpnRegionDetails lists each map entry, then fetch, optional error and
 * contact-support rows.
 */
package com.pritebex.ballysports.debug.presentation.vpninfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.ballysports.debug.domain.viewmodels.VpnInfoViewModel
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import app.navigation.inputs.IpInfoErrorResponse

@Composable
private fun ShowVpnInfoError(error: IpInfoErrorResponse?) {
    // Shows whatever IpInfoErrorResponse's toString produces; in this file it is reached only with
    // a non-null error.
    Text(
        text = error.toString(),
        modifier = Modifier.padding(all = BallyTheme.dimens.paddingSmall),
    )
}

@Composable
internal fun VpnInfoScreen(
    config: PritebexLogoHeaderConfig,
    contactSupport: () -> Unit,
    viewModel: VpnInfoViewModel = hiltViewModel(),
) {
    // collectAsState without an initial value needs a StateFlow, so the first frame uses each
    // flow's current value.
    val ipInfo by viewModel.ipInfo.collectAsState()
    val isLoading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()

    VpnInfoScreenLayout(
        config = config,
        isLoading = isLoading,
        ipInfo = ipInfo,
        error = error,
        fetchInfo = { viewModel.fetchVpnInformation() },
        contactSupport = contactSupport,
    )
}

@Composable
internal fun VpnInfoScreenLayout(
    config: PritebexLogoHeaderConfig,
    isLoading: Boolean?,
    ipInfo: Map<String?, Any?>,
    error: IpInfoErrorResponse?,
    fetchInfo: () -> Unit,
    contactSupport: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BallyTheme.colors.foregroundBackground),
    ) {
        PritebexLogoHeaderCompose(
            config,
            modifier = Modifier
                .background(BallyTheme.colors.backgroundPrimary),
        )

        // isLoading is nullable and null counts as not loading, so only an explicit true shows the
        // spinner below the header.
        if (isLoading == true) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            // Existing data wins over an error: with a non-empty map the error appears inside the
            // details list. ShowVpnInfoError is reached only when the map is empty and an error is
            // set, and with neither the prompt and fetch button show.
            if (ipInfo.isNotEmpty()) {
                VpnRegionDetails(ipInfo, error, { fetchInfo.invoke() }) { contactSupport.invoke() }
            } else if (error != null) {
                ShowVpnInfoError(error)
            } else {
                Text(
                    "Please click on the below Fetch VPN details button to proceed.",
                    modifier = Modifier.padding(all = BallyTheme.dimens.paddingSmall),
                )
                PrimaryButtonCompose(
                    label = "Fetch VPN details"
                ) {
                    fetchInfo()
                }
            }
        }
    }
}

@Composable
private fun VpnRegionDetails(
    ipInfo: Map<String?, Any?>,
    error: IpInfoErrorResponse?,
    fetchInfo: () -> Unit,
    contactSupport: () -> Unit,
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.padding(all = BallyTheme.dimens.paddingLarge),
        state = listState
    ) {
        // One lazy item per map entry, in the map's iteration order, with nullable keys and values
        // passed on unchanged. With three entries and no error the list holds five items: three
        // entries, the fetch button with divider, and contact support. An error adds a sixth
        // before contact support.
        ipInfo.forEach {
            item {
                VpnInfoItem(key = it.key, value = it.value)
            }
        }

        item {
            PrimaryButtonCompose(
                label = "Fetch VPN details",
                modifier = Modifier
                    .padding(horizontal = BallyTheme.dimens.paddingLarge)
                    .padding(top = BallyTheme.dimens.paddingSmall),
            ) {
                fetchInfo.invoke()
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = BallyTheme.dimens.paddingSmall))
        }

        if (error != null) {
            item {
                Text(text = error.toString())
            }
        }

        item {
            PrimaryButtonCompose(
                label = "Contact support",
                modifier = Modifier
                    .padding(horizontal = BallyTheme.dimens.paddingLarge)
                    .padding(top = BallyTheme.dimens.paddingSmall),
            ) {
                contactSupport.invoke()
            }
        }
    }

    // Scroll to top
    LaunchedEffect(ipInfo, error) {
        // The effect restarts whenever ipInfo or error changes by equality, so a refetch that
        // yields new data or a new error jumps back to the first entry; an unchanged result keeps
        // the scroll offset.
        listState.scrollToItem(0)
    }
}
