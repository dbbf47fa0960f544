package uitext

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** A text the UI resolves from resources: a plural by count, or a string formatted with two numbers. */
sealed class UiText

/** A plural resource chosen by [count], which is also its format argument. */
data class PluralTitle(@PluralsRes val resId: Int, val count: Int) : UiText()

/** A string resource formatted with two numbers. */
data class FormattedTitle(@StringRes val resId: Int, val first: Int, val second: Int) : UiText()

/** A plural resource counting items (a count of bets or selections). */
data class CountTitle(@PluralsRes val resId: Int, val count: Int) : UiText()
