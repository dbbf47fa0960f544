package com.pritebex.ballysports.shell

import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the first screen: the start's dialog, the header's
 * LOG IN and JOIN (the registration's welcome screen, its form and its ID-card way in), the bottom navigation's
 * tabs and an event of the live list. Each tap is a finger's: a touch at the control's centre, handed to its window as Android hands it, so a
 * control that another view covers is not reached. On each screen every control and text shown has a size and lies
 * on the screen (or in a list or scroll view that brings it there); each screen is written to target/small-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallScreenTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** Each screen's faults: a control or text that is 0 px, off the screen, covered or without its word. */
    private val faultsOf = linkedMapOf<String, List<String>>()

    @Test
    fun eachWayInFromTheFirstScreenIsShownAndReachedByTouch() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.untilLoadingEnded("the loading view gone")
        // the rooted-device dialog that the start queues (the host has `su`)
        app.until("the rooted-device dialog") { compose.onNodeWithTag("MainActivityDialog_rooted_device_layout").assertExists(); true }
        app.tap(compose.onNodeWithText("Rooted device button"))
        app.until("the dialog closed") { compose.onNodeWithTag("MainActivityDialog_rooted_device_layout").assertDoesNotExist(); true }
        app.check("home")

        app.tap(compose.onNodeWithText("LOG IN"))
        app.until("the login screen") { app.destinationName() == "loginFragment" }
        app.check("login")
        app.back("sportFragment")

        for ((tab, destination) in listOf("Live" to "sports_live_fragment", "My Bets" to "sports_my_bets_fragment",
                "Casino" to "casinoHome", "Sports" to "sportFragment")) {
            app.tap(compose.onNodeWithText(tab))
            app.until(tab) { app.destinationName() == destination }
            app.check(tab.replace(' ', '-'))
            if (tab == "Live") {
                // a list's event: its event screen
                app.tap(compose.onAllNodesWithText("Kansas City Chiefs", substring = true).onFirst())
                app.until("the event screen") { app.screen is com.pritebex.ballysports.lobbies.presentation.fragments.FixtureDetailsFragment }
                app.check("event")
                app.back(destination)
            }
        }

        app.tap(compose.onNodeWithText("JOIN"))
        app.until("the registration's welcome screen") { app.destinationName() == "registrationWelcomeFragment" }
        app.check("welcome")
        app.tap(compose.onNodeWithContentDescription("Join with email"))
        app.until("the registration form") { app.destinationName() == "registrationFragment" }
        app.check("registration")
        // its login link, then the login's close, back on the welcome screen
        app.tap(compose.onAllNodesWithText("General login").onLast())
        app.until("the login screen") { app.destinationName() == "loginFragment" }
        app.tap(compose.onNodeWithContentDescription("Close login content description"))
        app.until("the welcome screen again") { app.destinationName() == "registrationWelcomeFragment" }
        app.tap(compose.onNodeWithContentDescription("Join with license"))
        app.until("the ID-card registration") { app.destinationName() == "registrationWithIdCardFragment" }
        app.check("id-card")
        assertTrue(faultsOf.toString(), faultsOf.values.all { it.isEmpty() })
    }

    /** Back, as often as it takes to reach `destination`. */
    private fun StartedApp.back(destination: String) {
        repeat(3) {
            if (destinationName() == destination) return
            activity.onBackPressedDispatcher.onBackPressed()
            run(300)
        }
        until(destination) { destinationName() == destination }
    }

    /** The windows on the screen, the activity's first, a dialog's above it. */
    private fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

    /** A finger's tap at the node's centre, in the topmost window that holds the node; then the app runs on. */
    private fun StartedApp.tap(node: SemanticsNodeInteraction) {
        until("a control to tap") { node.assertExists(); true }
        run(600) // the header drops a tap within 500 ms of the one before
        val target = node.fetchSemanticsNode()
        val bounds = target.boundsInWindow
        assertTrue("${label(target)} is 0 px", bounds.width > 0 && bounds.height > 0)
        val window = windows().last { holds(it, target) }
        val x = bounds.center.x; val y = bounds.center.y
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
            run(32)
        }
    }

    /** The Compose view that shows the node. */
    private fun owner(node: SemanticsNode): View =
        node.layoutInfo.javaClass.methods.first { it.name.startsWith("getOwner") }.invoke(node.layoutInfo) as View

    /** Whether the node's Compose view lies in the window. */
    private fun holds(window: View, node: SemanticsNode): Boolean = generateSequence(owner(node)) { it.parent as? View }.any { it === window }

    /** The view's box in its window. */
    private fun box(view: View): RectF {
        val at = IntArray(2).also(view::getLocationInWindow)
        return RectF(at[0].toFloat(), at[1].toFloat(), (at[0] + view.width).toFloat(), (at[1] + view.height).toFloat())
    }

    /** Whether a view drawn over `view` that takes the touches there covers it whole: a screen over the screen. */
    private fun hidden(root: View, view: View): Boolean {
        val own = box(view)
        return cover(root, view, own.centerX(), own.centerY())?.let { over -> over.isClickable && box(over).contains(own) } == true
    }

    /** A view drawn over `view` at the window's point (x, y) that shows something there: a background, a picture, text, a camera's preview or Compose content. */
    private fun cover(root: View, view: View, x: Float, y: Float): View? {
        val below = generateSequence(view) { it.parent as? View }.toSet()
        var passed = false
        var found: View? = null
        fun walk(v: View) {
            if (v === view) { passed = true; return }
            if (!v.isShown || v.width == 0 || v.height == 0) return
            val inside = box(v).contains(x, y)
            if (passed && inside && v !in below && found == null) {
                val draws = v.background != null || (v is android.widget.ImageView && v.drawable != null) || (v is TextView && v.text.isNotEmpty()) ||
                    v is android.view.SurfaceView || v is android.view.TextureView || v.javaClass.simpleName == "AndroidComposeView"
                if (draws) found = v
            }
            if (v is ViewGroup && (inside || v in below)) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found
    }

    /**
     * Every control and text that the screen shows, in the activity's window: a view or a Compose node that is not
     * 0 px and lies on the screen, unless a list or scroll view holds it (it scrolls there). Writes target/small-NAME.png.
     */
    private fun StartedApp.check(name: String) {
        run(1000)
        val root = activity.window.decorView
        val screen = RectF(0f, 0f, root.width.toFloat(), root.height.toFloat())
        val faults = mutableListOf<String>().also { faultsOf[name] = it }
        // off the screen across an axis that no list or scroll view around it scrolls
        fun off(box: RectF, across: Boolean, down: Boolean) = (!across && (box.left < -1 || box.right > screen.right + 1)) ||
            (!down && (box.top < -1 || box.bottom > screen.bottom + 1))
        fun scrolls(view: View, across: Boolean) = generateSequence(view.parent as? View) { it.parent as? View }
            .any { it is RecyclerView || if (across) it is HorizontalScrollView else it is ScrollView || it is NestedScrollView }
        fun walk(view: View) {
            if (!view.isShown) return
            val control = view.hasOnClickListeners() || (view is TextView && view.text.isNotEmpty())
            if (control) {
                val box = box(view)
                if (view.width == 0 || view.height == 0) faults += "${describe(view)} is 0 px"
                else if (off(box, scrolls(view, true), scrolls(view, false))) faults += "${describe(view)} at $box lies off the screen"
            }
            if (view is ViewGroup && view.javaClass.simpleName != "AndroidComposeView") (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        fun scrolls(node: SemanticsNode, axis: androidx.compose.ui.semantics.SemanticsPropertyKey<*>) =
            generateSequence(node.parent) { it.parent }.any { it.config.contains(axis) }
        fun place(node: SemanticsNode, what: String, control: Boolean = true) {
            // its whole box, as a parent does not clip it
            val b = RectF(node.positionInWindow.x, node.positionInWindow.y, node.positionInWindow.x + node.size.width, node.positionInWindow.y + node.size.height)
            if (node.boundsInWindow.width <= 0 || node.boundsInWindow.height <= 0) { if (control) faults += "$what is 0 px" }
            else if (off(b, scrolls(node, SemanticsProperties.HorizontalScrollAxisRange), scrolls(node, SemanticsProperties.VerticalScrollAxisRange)))
                faults += "$what at $b lies off the screen"
        }
        // a Compose view that a screen over it hides whole (the ID card's camera) shows nothing
        // (asked once per Compose view, not once per node)
        val hiddenOwners = mutableMapOf<View, Boolean>()
        val shown = { node: SemanticsNode -> owner(node).let { it.isShown && holds(root, node) && !hiddenOwners.getOrPut(it) { hidden(root, it) } } }
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter(shown).forEach { node ->
            val words = node.config.getOrNull(SemanticsProperties.Text)
            if (words != null && words.all { it.isBlank() } && node.config.getOrNull(SemanticsProperties.ContentDescription) == null) faults += "'${label(node)}' has no word"
            place(node, "'${label(node)}'")
            val b = node.boundsInWindow
            if (b.width > 0 && b.height > 0) cover(root, owner(node), b.center.x, b.center.y)?.let { faults += "'${label(node)}' is covered by ${describe(it)}" }
        }
        compose.onAllNodes(SemanticsMatcher("text") { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.isNotBlank() } }, useUnmergedTree = true)
            .fetchSemanticsNodes().filter(shown).forEach { place(it, "text '${label(it)}'", control = false) }
        screenshot("small-$name")
    }

    private fun label(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.takeIf { it.isNotBlank() }
        ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        ?: node.config.getOrNull(SemanticsProperties.TestTag) ?: "node at ${node.boundsInWindow}"

    private fun describe(view: View): String =
        view.javaClass.simpleName + (if (view.id > 0) " " + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else "") +
            ((view as? TextView)?.text?.let { " '$it'" } ?: "")
}
