package com.pritebex.ballysports

import androidx.compose.runtime.snapshots.Snapshot
import android.app.Service
import android.content.pm.PackageManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import preferences.PreferenceKeys
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pritebex.ballysports.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * The app started as the launcher starts it, against the stand-in server: MainApplication (Robolectric has
 * created it for the test), then MainActivity. Time runs in steps of a frame: the main looper's tasks, Compose's
 * frames (the rule's clock, which a test advances: the first screens' animations never end) and the server's
 * answers, which arrive on other threads meanwhile.
 */
class StartedApp private constructor(val compose: ComposeTestRule, val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()
    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.sports_nav) as NavHostFragment
    val navController: NavController get() = navHost.navController
    val destination: Int? get() = navController.currentDestination?.id

    /** The screen that the nav host shows. */
    val screen: Fragment? get() = navHost.childFragmentManager.fragments.lastOrNull()

    /**
     * The first start's onboarding as a user passes it: the system's permission prompt (location, notifications)
     * answered with `grant`, then the tracking dialog's "allow".
     */
    fun passOnboarding(grant: Boolean = true): StartedApp {
        until("the permission prompt") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        until("the tracking dialog") { compose.onNodeWithText(ALLOW_TRACKING).assertExists(); true }
        compose.onNodeWithText(ALLOW_TRACKING).performClick()
        return this
    }

    /** Lets `millis` of the app's time pass; fails with the app's crash where one of its threads crashed. */
    fun run(millis: Long) {
        var left = millis
        while (left > 0) {
            crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
            val step = minOf(FRAME, left)
            Thread.sleep(2)
            // snapshot changes applied as Compose's global snapshot manager applies them (its dispatch may be lost between tests)
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            compose.mainClock.advanceTimeBy(step)
            left -= step
        }
    }

    /** Runs the app until `condition` holds; fails naming `what` after `seconds` of wall time. */
    fun until(what: String, seconds: Long = 60, condition: () -> Boolean): StartedApp {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "the app never reached: $what (destination ${destinationName()})" }
            run(FRAME * 4)
        }
        return this
    }

    /** Runs the app until the vertical-switch loading (the view that activity_main stacks over the content) has ended. */
    fun untilLoadingEnded(what: String): StartedApp = until(what) {
        (component.verticalSwitchLoadingManagerProvider.get() as com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager).loadingState.value.isLoading != true
    }

    fun destinationName(): String? = destination?.let { runCatching { activity.resources.getResourceEntryName(it) }.getOrNull() }

    /** Draws the window into target/NAME.png. */
    fun screenshot(name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("basedir", "."), "target/$name.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        private const val FRAME = 16L
        private const val ALLOW_TRACKING = "ALLOW TRACKING"

        /**
         * A test's Compose rule, its clock stopped before the rule's first wait: at each test's start the rule waits
         * until Compose is idle, and with a running clock that needs the global snapshot's changes applied. Compose
         * applies them from its UI dispatcher, which Robolectric's reset of the main looper between tests can leave
         * waiting for a message that was dropped; a change that the previous test's app writes then keeps the
         * start waiting for good.
         */
        fun composeRule(): ComposeTestRule = createEmptyComposeRule().apply { mainClock.autoAdvance = false }

        /** The app's singleton component, for a test's look at the app's state. */
        val component: AppComponent
            get() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent

        /** Uncaught exceptions of the app's threads since the start. */
        private val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

        /**
         * Resets the stand-in server, then starts MainActivity as the launcher does. `compose` is the test's
         * `composeRule()`: it finds the activity's Compose screens. `beta`: the user has switched to the
         * beta (bespoke) sportsbook before, as the What's New dialog and My Account's switch do; the served
         * configuration allows it (accessMode BESPOKE), so the sports home is the native home lobby, not the Kambi
         * web sportsbook. `files`: data files served in place of the server's own from the start (path to text, as
         * StandIn.putFile takes them).
         */
        fun start(compose: ComposeTestRule, beta: Boolean = false, files: Map<String, String> = emptyMap()): StartedApp {
            StandIn.reset()
            files.forEach { (path, text) -> StandIn.putFile(path, text) }
            compose.mainClock.autoAdvance = false
            bindSessionsService()
            // An uncaught exception on another thread fails the test (run) instead of reaching Crashlytics'
            // handler, which ends the JVM. AppsFlyer's SDK fails on its own worker thread under Robolectric when it
            // first logs an event (its internal set-up finds no class to construct); the app never sees that, so it
            // fails no test.
            crashes.clear()
            Thread.setDefaultUncaughtExceptionHandler { _, e ->
                if (generateSequence(e) { it.cause }.none { c -> c.stackTrace.any { it.className.startsWith("com.appsflyer.internal.") } }) crashes += e
            }
            endPrevious()
            startProcessLifecycle()
            // after the process lifecycle starts: the sports mode's manager runs in its scope
            if (beta) runBlocking { (component.dataStoreRepositoryProvider.get() as DataStoreRepository).edit(PreferenceKeys.BespokeKey, true) }
            return StartedApp(compose, Robolectric.buildActivity(MainActivity::class.java).setup()).also {
                previous = it.controller
                connect()
            }
        }

        /** The activity of the previous test in this JVM. */
        private var previous: ActivityController<MainActivity>? = null

        /**
         * Robolectric leaves the previous test's app running: its process lifecycle ends, and with it the work the
         * app runs in that lifecycle's scope (pollers, observers); the process gets a new lifecycle, as a new process
         * does. Runs before the next test's application is created (EndPreviousApp), so that the singletons that
         * application's start makes run in the new lifecycle.
         */
        internal fun endPreviousProcess() {
            val owner = ProcessLifecycleOwner.get()
            val lifecycle = owner.lifecycle as LifecycleRegistry
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) lifecycle.currentState = Lifecycle.State.DESTROYED
            ProcessLifecycleOwner::class.java.getDeclaredField("registry").apply { isAccessible = true }
                .set(owner, LifecycleRegistry(owner))
        }

        /** The previous test's activity is closed as Android closes it, before this test's starts. */
        private fun endPrevious() {
            val controller = previous ?: return
            previous = null
            runCatching { controller.pause().stop().destroy() }
        }

        /**
         * The process lifecycle (ProcessLifecycleOwner), which the app's managers observe (info pages, maintenance,
         * localized texts): Android attaches it at process start (androidx.startup's InitializationProvider, which
         * Robolectric does not run). The owner is one per JVM: each test's application gets a new lifecycle
         * (endPreviousProcess), attached here as Android attaches it; the activity's start then moves it to resumed.
         */
        private fun startProcessLifecycle() {
            val owner = ProcessLifecycleOwner.get()
            fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("startedCounter").setInt(owner, 0)
            field("resumedCounter").setInt(owner, 0)
            field("pauseSent").setBoolean(owner, true)
            field("stopSent").setBoolean(owner, true)
            ProcessLifecycleOwner::class.java.getDeclaredMethod("attach\$lifecycle_process_release", android.content.Context::class.java)
                .invoke(owner, RuntimeEnvironment.getApplication())
        }

        /**
         * Android calls a default-network callback with the network that is up when it is registered; Robolectric's
         * connectivity manager only records it. The activity registers its callback at start (NetworkStateMonitor),
         * so the device's network is handed to the callbacks registered by then, as Android does.
         */
        private fun connect() {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val network = connectivity.activeNetwork ?: return
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        }

        /**
         * Firebase Sessions (started by MainApplication) binds its SessionLifecycleService and sends it the
         * activity's lifecycle. Robolectric hands a bound connection a null binder unless told the service's, and
         * Firebase's send to it then throws on a Firebase thread, whose uncaught exception Crashlytics' handler
         * turns into System.exit. The service is the app's (its manifest declares it), so the connection gets that
         * service's binder, as Android hands it: for a bind still to come, and for one already made.
         */
        private fun bindSessionsService() {
            val app = RuntimeEnvironment.getApplication()
            val serviceClass = Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java)
            val name = ComponentName(app, serviceClass)
            val binder = Robolectric.buildService(serviceClass).create().get().onBind(Intent())
            shadowOf(app).setComponentNameAndServiceForBindService(name, binder)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).boundServiceConnections.forEach { it.onServiceConnected(name, binder) }
        }
    }
}
