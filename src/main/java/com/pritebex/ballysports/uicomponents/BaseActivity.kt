/*
 * Casts itself to MainActivity and builds the main layout's binding by hand, then calls initViews
 * and initData. onStart connects the nav controller, the destination listener and the requirement
 * handlers, creates a NavigationStateObserver, and then passes the launch intent's deep link on.
 * onStop removes the nav controller and the listener that onStart added. onNewIntent passes later
 * deep links on, but it ignores excluded paths and keeps hosts that match onelink only as the
 * current intent. Each lifecycle method casts this to MainActivity, so a subclass of any other
 * kind throws ClassCastException.
 */
package com.pritebex.ballysports.uicomponents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import app.binding.ActivityMainBinding
import com.pritebex.ballysports.navigation.deffered.stateobserver.NavigationStateObserver
import com.pritebex.ballysports.presentation.MainActivity
import androidx.viewbinding.ViewBindings
import requirements.DefaultRequirementVerificationHelper
import viewmodel.BaseViewModel

abstract class BaseActivity<T : BaseViewModel, B : ViewBinding> : AppCompatActivity() {

    /**
     * Stays null until onCreate finds every view. Until then, the binding getter throws
     * IllegalArgumentException through requireNotNull.
     */
    private var _binding: B? = null

    val binding: B
        get() = requireNotNull(_binding)
    /**
     * Assigned in onStart. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Called from onStart for the launch intent and from onNewIntent for later intents, but never
     * for hosts that contain onelink in any letter case.
     */
    abstract fun handleDeepLink(data: Uri)
    abstract fun initViews()
    abstract fun initData()

    /**
     * The unchecked cast to B holds only when B is ActivityMainBinding, because that is the only
     * binding built here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and with attachToRoot false, so root itself becomes the content
        // view below.
        val root = (this as MainActivity).layoutInflater.inflate(2131558429, null, false)
        // Views are looked up in order; the first missing one is reported after the block
        var missingId = 2131361912
        // missingId is updated before each lookup, so an early return leaves it on the view that
        // was not found; if the third lookup fails, it still holds the third ID.
        run lookup@{
            // Only an absent view returns early. A view of another type fails the cast with
            // ClassCastException instead of being reported as missing.
            val view1 = ViewBindings.findChildViewById<android.view.View>(root, 2131361912) as ComposeView? ?: return@lookup
            missingId = 2131361934
            val view2 = ViewBindings.findChildViewById<android.view.View>(root, 2131361934) as ComposeView? ?: return@lookup
            missingId = 2131361935
            val view3 = ViewBindings.findChildViewById<android.view.View>(root, 2131361935) as ComposeView? ?: return@lookup
            missingId = 2131361941
            val view4 = ViewBindings.findChildViewById<android.view.View>(root, 2131361941) as ComposeView? ?: return@lookup
            missingId = 2131361945
            val view5 = ViewBindings.findChildViewById<android.view.View>(root, 2131361945) as ComposeView? ?: return@lookup
            missingId = 2131361946
            val view6 = ViewBindings.findChildViewById<android.view.View>(root, 2131361946) as ComposeView? ?: return@lookup
            missingId = 2131362154
            val view7 = ViewBindings.findChildViewById<android.view.View>(root, 2131362154) as ComposeView? ?: return@lookup
            missingId = 2131362510
            val view8 = ViewBindings.findChildViewById<android.view.View>(root, 2131362510) as ComposeView? ?: return@lookup
            missingId = 2131362511
            val layout = ViewBindings.findChildViewById<android.view.View>(root, 2131362511) as FrameLayout? ?: return@lookup
            missingId = 2131362512
            val view9 = ViewBindings.findChildViewById<android.view.View>(root, 2131362512) as ComposeView? ?: return@lookup
            missingId = 2131362527
            val view10 = ViewBindings.findChildViewById<android.view.View>(root, 2131362527) as ComposeView? ?: return@lookup
            missingId = 2131362598
            val view11 = ViewBindings.findChildViewById<android.view.View>(root, 2131362598) as ComposeView? ?: return@lookup
            missingId = 2131362677
            val view12 = ViewBindings.findChildViewById<android.view.View>(root, 2131362677) as FragmentContainerView? ?: return@lookup
            missingId = 2131362786
            val view13 = ViewBindings.findChildViewById<android.view.View>(root, 2131362786) as ComposeView? ?: return@lookup
            missingId = 2131363043
            val view14 = ViewBindings.findChildViewById<android.view.View>(root, 2131363043) as ComposeView? ?: return@lookup

            // root must be a CoordinatorLayout, and the views are passed in the order that
            // ActivityMainBinding's constructor expects.
            _binding = ActivityMainBinding(
                root as CoordinatorLayout,
                view1, view2, view3, view4, view5, view6,
                view7, view8, layout, view9, view10, view11,
                view12, view13, view14
            ) as B
            // The content view is set before the hooks run, so initViews and initData can use the
            // binding and its views.
            setContentView((binding as ActivityMainBinding).rootView)
            initViews()
            initData()
            // This return skips the exception below, which is reached only when a lookup returned
            // early.
            return
        }
        // Turns the numeric ID into its resource name for the exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()

        val activity = this as MainActivity
        // onStart runs after onCreate, so the binding already exists when the nav host view is
        // read here.
        navController = activity.binding.navHostFragmentContentMain.findNavController()

        // activity is this, so activity.navController is the controller assigned just above.
        activity.infoPageNavigator.navController = activity.navController
        // Added on each onStart and removed on each onStop, so the add and remove calls stay
        // paired.
        activity.navController.addOnDestinationChangedListener(activity.backStackListener)
        // A snapshot of the handlers is taken, and this same list goes to both the helper and the
        // observer.
        val list = activity.requirementsVerificationHandlers.toList()
        val helper = activity.requirementVerificationHelper as DefaultRequirementVerificationHelper
        for (handler in list) {
            helper.handlers.add(handler)
        }

        // The observer instance is not stored anywhere in this class.
        NavigationStateObserver(
            list,
            activity.navigator,
            activity,
            activity.navController,
            activity.navigationRequirementActionFinishedBus
        )

        // A null host is still passed on. Only hosts that contain onelink in any letter case are
        // skipped.
        intent.data?.let {
            val host = it.host
            if (host == null || !Regex("(?i).*onelink.*").containsMatchIn(host)) {
                handleDeepLink(it)
            }
        }
    }

    override fun onStop() {
        val activity = this as MainActivity
        // Both the nav controller reference and the listener are removed before super.onStop.
        activity.infoPageNavigator.navController = null
        activity.navController.removeOnDestinationChangedListener(activity.backStackListener)
        super.onStop()
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent?.data?.let { deepLink ->
            // Check if the deep link contains any of the exclusions
            if (deepLinkPathExclusions.any { deepLink.path?.contains(it) == true }) return

            // For an onelink host, the intent only replaces getIntent(). onStart skips such hosts
            // too, so handleDeepLink is never called for them. Unlike onStart, this method checks
            // the path exclusions first, and they stop even setIntent.
            val host = deepLink.host
            if (host != null && Regex("(?i).*onelink.*").containsMatchIn(host)) {
                setIntent(intent)
            } else {
                handleDeepLink(deepLink)
            }
        }
    }

    /**
     * Exclusions match as substrings of the path, so any path that contains one of them is
     * ignored.
     */
    companion object {
        /** Deep link paths that [onNewIntent] ignores. */
        val deepLinkPathExclusions = listOf("trustly")
    }
}
