package sheetdata

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import footerdata.FooterData

/**
 * What the shared bottom sheet draws (BallyBottomSheetDialogLayout): a vertical gradient of
 * [backgroundColors] behind the [body] and the [footer].
 */
abstract class LayoutData {
    abstract val backgroundColors: List<Color>
    abstract val body: BodyData
    abstract val footer: FooterData
}

/** The sheet's body: an icon in a circle over a title and a subtitle (string resource ids). */
abstract class BodyData {
    abstract val iconRes: Int
    abstract val iconTint: Color
    abstract val iconBackground: Color
    abstract val title: Int
    abstract val titleStyle: TextStyle
    abstract val subtitle: Int
    abstract val subtitleStyle: TextStyle
}

/** One link of the footer row: the shown [label] and the [value] (route) handed to the click. */
class FooterOption(val label: String, val value: String)

/**
 * The links footer: a title bar with a close button ([headerTitle]), an icon and [title] row,
 * then the [options] as links separated by dots.
 */
abstract class WelcomeDepositFooterData : FooterData() {
    abstract val headerTitle: Int
    abstract val headerTitleStyle: TextStyle
    abstract val iconRes: Int
    abstract val iconTint: Color
    abstract val title: Int
    abstract val titleStyle: TextStyle
    abstract val options: List<FooterOption>
    abstract val optionStyle: TextStyle
}
