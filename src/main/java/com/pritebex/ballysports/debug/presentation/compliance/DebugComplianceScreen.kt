/*
 * Compose pieces for the debug compliance screen. DebugComplianceScreen receives the header
 * callbacks and a view model. DebugConfigurationLayout makes a block of text copy itself to the
 * clipboard when tapped. ConfigurationView draws that text as a single full-width, padded item in
 * a lazy column.
 */
package com.pritebex.ballysports.debug.presentation.compliance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.ballysports.debug.domain.viewmodels.DebugComplianceViewModel
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import theme.Dimens

/**
 * When no view model is passed, hiltViewModel() resolves one from the composition's current
 * ViewModelStoreOwner.
 */
@Composable
fun DebugComplianceScreen(
    model: PritebexLogoHeaderConfig,
    viewModel: DebugComplianceViewModel = hiltViewModel()
) {

}

@Composable
fun DebugConfigurationLayout(
    text: String,
    model: PritebexLogoHeaderConfig,
) {
    val clipboardManager = LocalClipboardManager.current
    // Tapping the configuration copies its text to the clipboard
    Column(
        modifier = Modifier.clickable {
            // The copied string equals text exactly, for example "a=1" copies "a=1". It is wrapped
            // in an AnnotatedString with no styles because setText takes that type.
            clipboardManager.setText(AnnotatedString(buildString { append(text) }))
        }
    ) {
        ConfigurationView(text)
    }
}

@Composable
fun ConfigurationView(
    text: String,
) {
    // The lazy column lets text taller than the screen scroll vertically, even though it holds one
    // item.
    LazyColumn {
        item {
            // The width is filled before padding is applied, so the padding sits inside the full
            // width on every side.
            Text(
                modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                text = text,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
