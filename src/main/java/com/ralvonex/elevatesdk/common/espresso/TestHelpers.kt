package com.ralvonex.elevatesdk.common.espresso

import android.view.View
import androidx.test.espresso.Espresso
import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.action.ViewActions
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

/**
 * This function click a View with a given matcher.
 *
 */
fun Matcher<View>.click() = eView()
    .perform(ViewActions.click())!!

/**
 * This function scrolls to a given View based on given [Matcher].
 */
fun Matcher<View>.scrollIn() = eView()
    .perform(ViewActions.scrollTo())!!

/**
 * This function perform type action on a [View] based on given [Matcher].
 *
 * @param text : the text to type
 */
fun Matcher<View>.type(text: String) {
    eView()
        .perform(ViewActions.typeText(text))
}

/**
 * This function performs scroll / clear / type action on a [View] based on given [Matcher].
 *
 * @param text : the text to perform type action using
 */
fun Matcher<View>.text(text: String) {
    // scrollTo runs first so the view is on screen before clearText empties it and typeText enters
    // the new value.
    eView()
        .perform(
            ViewActions.scrollTo(),
            ViewActions.clearText(),
            ViewActions.typeText(text)
        )
}

/**
 * This function performs a clear text action on a [View] based on given [Matcher].
 *
 * @return ViewInteraction
 */
fun Matcher<View>.clear() = eView()
    .perform(ViewActions.clearText())!!

/**
 * This function is an extension fun for the [Matcher] interface, which returns a [ViewInteraction]
 * that matches views based on the provided [Matcher].
 *
 * @return ViewInteraction
 */
fun Matcher<View>.eView() = Espresso.onView(this)!!

/**
 * This function returns a new view matcher that matches only the view at the given [index]
 * among the views matched by this matcher.
 *
 * @param index The [Int] value :: index of the matching view to select.
 */
fun Matcher<View>.index(index: Int): Matcher<View> = withIndex(this, index)

/**
 * This function takes an [Int] view ID and returns a view matcher for it, limited to the
 * matching view at [index] when one is given.
 *
 */
fun Int.mView(index: Int? = null): Matcher<View> {
    // With a null index the plain withId matcher is returned; otherwise index 0 picks the first
    // view carrying this id.
    val vMatcher: Matcher<View> = ViewMatchers.withId(this)
    return index?.let {
        vMatcher.index(it)
    } ?: vMatcher
}

/**
 * This method creates a [TypeSafeMatcher] that matches the [View] at a given [index] among the
 * views matched by the provided [matcher].
 *
 * @param matcher The [Matcher] used to match the [View].
 * @param index The index of the [View] to match.
 * @return A [Matcher] that matches the [View] at a given [index] among the views matched by the
 * provided [matcher].
 * @see [Matcher]
 * @see [TypeSafeMatcher]
 * @see [View]
 */
fun withIndex(
    matcher: Matcher<View>,
    index: Int
): Matcher<View> = object : TypeSafeMatcher<View>() {

    var currentIndex = 0

    // Produces for example "with index: <2>" followed by the inner matcher's own description.
    override fun describeTo(description: Description) {
        description.apply {
            appendText("with index: ")
            appendValue(index)
            matcher.describeTo(this)
        }
    }

    override fun matchesSafely(view: View): Boolean {
        // matches() runs first and && short-circuits, so only views the inner matcher accepts
        // advance currentIndex; index 2 selects the third such view. The counter is never reset,
        // so this instance matches at most one view.
        return matcher.matches(view) && (currentIndex++) == index
    }
}
