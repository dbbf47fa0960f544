/*
 * Draws a bottom navigation bar inside the app theme: a divider over a row of tabs, one for each
 * entry in the tab configuration state. Every tab sends its key and mediator through the shared
 * press callback. Active tabs use the active tint and text style and prefer their filled icon URL.
 * Inactive tabs use the inactive ones and the plain icon URL. Icons load asynchronously as SVG,
 * with one drawable as both placeholder and error image.
 */
package com.pritebex.ballysports.designsystem.component.bottomnav

import androidx.compose.ui.graphics.Color
import coil.decode.SvgDecoder
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.navigation4.AppTab
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.pritebex.ballysports.designsystem.theme.AppTheme
import com.pritebex.ballysports.designsystem.theme.LocalColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalTypography
import dimens.Dimens
import com.fullstory.compose.fsUnmask

@Composable
fun BottomNavComponent(tabConfigurationState: State<List<AppTab>>, onTabPressed: (tabKey: String, mediator: Any?) -> Unit) {
	AppTheme {
		// From API 30 (R) the built-in navigationBarsPadding modifier adds the bottom inset. The
		// else branch handles older versions by hand.
		val insetsModifier = Modifier.then(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			Modifier.navigationBarsPadding()
		} else {
			// Older releases: pad by the navigation bar height read once from the root view's insets
			val view = LocalView.current
			// remember has no keys, so the inset is read only on first composition and later inset
			// changes are not picked up. With no root insets available, the bottom padding is 0.
			val bottomInset = remember {
				ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
			}
			val density = LocalDensity.current
			// Converts pixels to dp, for example 126 px at density 3 gives 42 dp.
			Modifier.padding(bottom = with(density) { bottomInset.toDp() })
		})
		Column(modifier = insetsModifier.fsUnmask()) {
			// The palette keeps the divider colour as a number, which is converted to ULong and
			// passed to Color as a packed colour value.
			HorizontalDivider(modifier = Modifier.height(Dimens.dividerHeight).fillMaxWidth(), color = Color(LocalColorsPalette.current.terrainPalettes.terrainLightDivider.toULong()))
			Row(modifier = Modifier.fillMaxWidth().background(color = LocalColorsPalette.current.exceptionPalettes.bottomNavBgException)) {
				// Reading the state's value here makes the row recompose when the tab list
				// changes. Weight 1f gives every tab an equal share of the width.
				tabConfigurationState.value.forEach {
					BottomNavigationTab(Modifier.weight(1f), it, onTabPressed)
				}
			}
		}
	}
}

@Composable
fun BottomNavigationTab(modifier: Modifier, tab: AppTab, onTabPressed: (tabKey: String, mediator: Any?) -> Unit) {
	val typography = LocalTypography.current
	val colors = LocalColorsPalette.current
	// clickable comes before padding, so the vertical padding is part of the touch area. The
	// caller's weight modifier is added last.
	val tabModifier = Modifier.clickable { onTabPressed(tab.tabKey, tab.mediator) }.padding(vertical = Dimens.tabVerticalPadding).then(modifier)
	val tintColor = if (tab.isActive) colors.exceptionPalettes.bottomNavActiveTextException else colors.exceptionPalettes.bottomNavInactiveTextException
	val textStyle = if (tab.isActive) typography.bottomTrayActive else typography.bottomTrayInactive
	val tabImageUrl = if (tab.isActive) tab.filledIconUrl else null
	Column(modifier = tabModifier, horizontalAlignment = Alignment.CenterHorizontally) {
		val iconModifier = Modifier.height(Dimens.tabIconSize).width(Dimens.tabIconSize)
		// The filled icon is used only when the tab is active and its URL is non-null. Otherwise
		// the plain icon URL is used.
		val imageUrl = tabImageUrl ?: tab.iconUrl
		val context = LocalContext.current
		// The URL is both the memory and the disk cache key, so requests for the same URL share
		// cache entries. The SVG decoder is required for vector icon files.
		AsyncImage(
			model = ImageRequest.Builder(context).data(imageUrl).memoryCacheKey(imageUrl).diskCacheKey(imageUrl).decoderFactory(SvgDecoder.Factory()).build(),
			contentDescription = tab.contentDescription,
			modifier = iconModifier,
			placeholder = painterResource(2131231454),
			error = painterResource(2131231454),
			contentScale = androidx.compose.ui.layout.ContentScale.Fit,
			colorFilter = if (tab.shouldApplyColorFilter) ColorFilter.tint(tintColor, BlendMode.SrcIn) else null
		)
		// The label uses the same tint as the icon, even when the icon itself is left unfiltered.
		Text(text = tab.tabName, color = tintColor, textAlign = TextAlign.Center, style = textStyle)
	}
}
