/*
 * Shows a debug screen that reports whether a VPN is on and lists key/value details fetched on
 * request. VpnInfoScreen reads three state flows from the view model and hands plain values to
 * VpnInfoScreenLayout, which draws the status row and then delegates to VpnRegionDetails for the
 * detail box, buttons and help text. Tapping the fetch button calls back into the view model, and
 * its answer reaches the screen again only through those flows. The layout and details functions
 * take no view model, so they can be driven by plain values.
 */
package com.pritebex.ballysports.debug.presentation.vpninfo

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.R
import com.pritebex.ballysports.debug.domain.viewmodels.VpnInfoViewModel
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton as StatefulExceptionButton
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import androidx.compose.ui.graphics.Color
import app.navigation.inputs.IPInfoErrorResponse as IpInfoErrorResponse
import app.palette2.AlertPalettes
import app.palette2.PrimaryButtonColors
import app.palette2.TerrainPalettes
import app.typography.AppSpacing

/**
 * Shared by the status row and the details box so both outlines have the same width.
 */
private val BorderWidth = 1.dp;

// The palette roles this screen names, as the design-system palettes hold them.
private val TerrainPalettes.contentPrimary: Color get() = Color(terrainLightTextPrimary.toULong())
/**
 * toULong turns the stored palette field into the packed ULong form that Compose's Color value
 * constructor takes; the error role below is converted the same way.
 */
private val TerrainPalettes.contentSecondary: Color get() = Color(terrainLightTextSecondary.toULong())
private val AlertPalettes.error: Color get() = Color(alertErrorText.toULong())
/**
 * The button role needs no conversion because the field is already used directly as the Color.
 */
private val PrimaryButtonColors.background: Color get() = primButtonActiveBg

/**
 * Entry point that binds the view model, obtained from Hilt by default, to the stateless layout.
 */
@Composable
fun VpnInfoScreen(
    headerConfig: PritebexLogoHeaderConfig,
    onWhatIsMyIp: () -> Unit,
    viewModel: VpnInfoViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops reading while the screen is below the started state, and
    // each new value recomposes the layout.
    val vpnStatus by viewModel.vpnStatusHolder.isVpnOn.collectAsStateWithLifecycle()
    val vpnState by viewModel.vpnInfo.collectAsStateWithLifecycle()
    val isMyIpError by viewModel.vpnError.collectAsStateWithLifecycle()

    // onFindRegion wraps getVpnInformation in a lambda, so the layout never touches the view model
    // and its results come back through vpnInfo and vpnError.
    VpnInfoScreenLayout(
        headerConfig = headerConfig,
        isVpnOn = vpnStatus,
        regions = vpnState,
        error = isMyIpError,
        onWhatIsMyIp = onWhatIsMyIp,
        onFindRegion = { viewModel.getVpnInformation() })
}

/**
 * Stateless layout: every value and action arrives as a parameter, so it renders the same for the
 * same inputs.
 */
@Composable
fun VpnInfoScreenLayout(
    headerConfig: PritebexLogoHeaderConfig,
    isVpnOn: Boolean?,
    regions: Map<String, String>?,
    error: IpInfoErrorResponse?,
    onWhatIsMyIp: () -> Unit,
    onFindRegion: () -> Unit,
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()) {
        PritebexLogoHeaderView(config = headerConfig)
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.screenPadding)) {
            // Outlined row pairing a fixed label with the current VPN status, spaced by the screen
            // padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        BorderWidth,
                        LocalBallyColorsPalette.current.terrainPalettes.contentSecondary,
                        RoundedCornerShape(AppSpacing.itemSpacing)
                    )
                    .padding(AppSpacing.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.screenPadding)
            ) {
                textDefault(
                    text = stringResource(id = R.string.vpn_status),
                    color = LocalBallyColorsPalette.current.terrainPalettes.contentPrimary,
                    style = LocalBallyTypography.current.body
                )
                // Only a true status reads as "on"; false and null both fall through takeIf to
                // "off", so an unknown status is shown as off.
                textDefault(
                    text = isVpnOn?.takeIf { it }?.let { stringResource(id = R.string.on) } ?: stringResource(id = R.string.off),
                    color = LocalBallyColorsPalette.current.terrainPalettes.contentPrimary,
                    style = LocalBallyTypography.current.bodyBold
                )
            }
            // The detail section sits below the status row inside the same horizontally padded
            // column.
            VpnRegionDetails(regions, error, onWhatIsMyIp, onFindRegion)
        }
    }
}

/**
 * Draws the fetched details, the fetch and location buttons, any error and the help text, top to
 * bottom.
 */
@Composable
fun VpnRegionDetails(
    regions: Map<String, String>?,
    error: IpInfoErrorResponse?,
    onWhatIsMyIp: () -> Unit,
    onFindRegion: () -> Unit
) {
    Column(modifier = Modifier.padding(top = AppSpacing.screenPadding)) {
        textDefault(
            text = stringResource(id = R.string.vpninfo_subtitle),
            color = LocalBallyColorsPalette.current.terrainPalettes.contentPrimary,
            style = LocalBallyTypography.current.contentTitle
        )
        Column(modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderWidth,
                LocalBallyColorsPalette.current.terrainPalettes.contentSecondary,
                RoundedCornerShape(AppSpacing.itemSpacing)
            )
            .padding(AppSpacing.contentPadding)) {
            // A null map leaves the outlined box empty; otherwise each entry becomes one row in
            // the map's iteration order, so a two-entry map gives two rows with the key at the
            // left edge and the value at the right.
            regions?.let {
                it.forEach { (key, value) ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        textDefault(
                            text = key,
                            color = LocalBallyColorsPalette.current.terrainPalettes.contentPrimary,
                            style = LocalBallyTypography.current.body
                        )
                        textDefault(
                            text = value,
                            color = LocalBallyColorsPalette.current.terrainPalettes.contentPrimary,
                            style = LocalBallyTypography.current.bodyBold
                        )
                    }
                }
            }
        }

        // Always enabled, so each tap calls onFindRegion again.
        StatefulExceptionButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppSpacing.buttonHeight)
                .padding(top = AppSpacing.itemSpacing),
            text = stringResource(id = R.string.vpninfo_ip_address),
            enabled = true,
            onClick = { onFindRegion() },
            backgroundColor = LocalBallyColorsPalette.current.buttonPalettes.primary.background)
        // The error text appears only while an error is present, placed between the fetch button
        // and the description.
        error?.let { ShowVpnInfoError(error = it) }
        textDefault(
            text = stringResource(id = R.string.vpn_description),
            modifier = Modifier.padding(top = AppSpacing.itemSpacing),
            color = LocalBallyColorsPalette.current.terrainPalettes.contentSecondary,
            style = LocalBallyTypography.current.formHelperText
        )
        textDefault(
            text = stringResource(id = R.string.external_review_troubleshooting),
            modifier = Modifier.padding(top = AppSpacing.sectionSpacing),
            color = LocalBallyColorsPalette.current.terrainPalettes.contentPrimary,
            style = LocalBallyTypography.current.contentTitle
        )
        // Second action: hands control to the caller through onWhatIsMyIp rather than to the view
        // model.
        StatefulExceptionButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppSpacing.buttonHeight)
                .padding(top = AppSpacing.itemSpacing),
            text = stringResource(id = R.string.external_review_check_location),
            enabled = true,
            onClick = { onWhatIsMyIp() },
            backgroundColor = LocalBallyColorsPalette.current.buttonPalettes.primary.background)
        // Instructions may wrap up to five lines before being cut off.
        textDefault(
            text = stringResource(id = R.string.external_review_instruction),
            modifier = Modifier.padding(top = AppSpacing.itemSpacing),
            color = LocalBallyColorsPalette.current.terrainPalettes.contentSecondary,
            maxLines = 5,
            style = LocalBallyTypography.current.formHelperText
        )
    }
}

/**
 * Renders the error notice; it is called only with a non-null error.
 */
@Composable
private fun ShowVpnInfoError(
    error: IpInfoErrorResponse
) {
    // Shows the same fixed two-line message in the alert error color whatever the error holds,
    // capped at five lines.
    textDefault(
        text = "*ERROR \n*Unable to fetch VPN Information",
        modifier = Modifier.padding(top = AppSpacing.itemSpacing),
        color = LocalBallyColorsPalette.current.alertPalettes.error,
        maxLines = 5,
        style = LocalBallyTypography.current.formHelperText
    )
}
