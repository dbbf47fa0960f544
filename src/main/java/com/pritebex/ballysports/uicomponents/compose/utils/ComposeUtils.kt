/*
 * Small Compose helpers for the UI layer: turning a Text into a display string, converting palette
 * colour values into Compose Color and Brush, measuring the system navigation bar in dp, tracking
 * soft-keyboard visibility and filling in header columns. Most are independent top-level
 * functions. rememberKeyboardVisibilityAsState is the only one that holds state: a remembered
 * Boolean that a view-tree layout listener keeps current through isKeyboardVisibile. textToString
 * and resolveText must run inside composition because they read string resources through
 * stringResource.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.models.domain.Text
import app.domain2.DateHeader
import app.domain2.ListItem
import app.domain2.PrimaryGroupHeader
import app.palette2.ColorOpacity
import app.palette2.GradientColor

@Composable
fun textToString(text: Text?): String {
    var asString: String? = null
    if (text == null) {
        asString = ""
    } else {
        // A resource id wins over the plain string, and args, when present, are spread into the
        // format call. For example, resId with args [3] formats that resource with 3. A null resId
        // falls through to text.string, and a null string gives "".
        asString = text.resId?.let { resId: Int ->
            text.args?.let { args ->
                stringResource(resId, *args)
            } ?: stringResource(resId)
        }
        if(asString==null){
            asString = text.string ?: ""
        }
    }
    return asString
}

fun navigationBarHeight(context: Context?): Float {
    var result = 0
    if (context != null) {
        // The lookup returns 0 when the platform has no such dimen, which leaves the result at 0.
        val resourceId: Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // Pixels are divided by density and cut to a whole dp before becoming Float: 126 px at
            // density 2.625 gives 48.0, and 130 px gives 49.0 rather than about 49.5.
            result = (context.resources.getDimensionPixelSize(resourceId) / context.resources.displayMetrics.density).toInt()
        }
    }

    return result.toFloat()
}

fun colorOpacityToLong(colorOpacity: ColorOpacity): Color {
    // The color field is taken as Compose's packed ULong colour value. Its alpha is then replaced
    // by opacity, so any alpha carried in the packed value is dropped.
    return Color(colorOpacity.color.toULong()).copy(alpha = colorOpacity.opacity)
}

fun gradientColorToBrush(gradientColor: GradientColor): Brush {
    // Each stop is converted as in colorOpacityToLong, and the stops are spread evenly from left
    // to right across the drawn width.
    return Brush.horizontalGradient(
        gradientColor.colorOpacity.map { colorOpacity ->
            Color(colorOpacity.color.toULong()).copy(alpha = colorOpacity.opacity)
        },
    )
}

@Composable
fun rememberKeyboardVisibilityAsState(): State<Boolean> {
    // Starts false and stays false until the first global layout after the effect attaches.
    val keyboardVisibilityState = remember { mutableStateOf(false) }
    val rootView = LocalView.current

    // Keyed on the view, so a new root view unregisters the old listener in onDispose and
    // registers a fresh one.
    DisposableEffect(rootView) {
        val listener: ViewTreeObserver.OnGlobalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every global layout, so the state follows the keyboard as it opens and
                // closes. Writing an unchanged value does not trigger recomposition.
                val currentIsVisible = isKeyboardVisibile(rootView)
                keyboardVisibilityState.value = currentIsVisible
            }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return keyboardVisibilityState
}

private fun isKeyboardVisibile(rootView: View) : Boolean {
    val softKeyboardHeight = 100
    val rect = Rect()
    rootView.getWindowVisibleDisplayFrame(rect)
    val dm = rootView.resources.displayMetrics
    // Counts the pixels hidden below the visible frame. At density 2.75 the threshold is 275 px,
    // so a root bottom of 2400 with a visible bottom of 1500 (900 hidden) counts as visible, while
    // a 130 px gap does not.
    val heightDiff = rootView.bottom - rect.bottom
    return heightDiff > softKeyboardHeight * dm.density
}

fun Modifier.bottomSheetPadding():Modifier = composed {
    // Gives the element a height equal to the bottom navigation-bar inset, read per element
    // through composed.
    windowInsetsBottomHeight(WindowInsets.navigationBars)
}

@Composable
fun ListItem.withItems(items: List<Any>?): ListItem {
    if(items==null){
        return this
    }
    // Only a DateHeader or PrimaryGroupHeader whose columns are null or empty is rebuilt with
    // items. Headers that already have columns, and every other ListItem, come back as the same
    // instance.
    when(this) {
        is DateHeader -> this.let { dateHeader ->
            if (dateHeader.columns.isNullOrEmpty()) {
                return DateHeader(
                    header = dateHeader.header,
                    columns = items
                )
            }
        }
        is PrimaryGroupHeader -> this.let { groupHeader ->
            if(groupHeader.columns.isNullOrEmpty()){
                return PrimaryGroupHeader(
                        header = groupHeader.header,
                        route = groupHeader.route,
                        columns = items
                )
            }
        }
        else -> {}
    }
    return this
}

/** The string of a Text (resource id first, else its plain text; "" for none), under the name callers use. */
@Composable
fun resolveText(text: Text?): String = textToString(text)
