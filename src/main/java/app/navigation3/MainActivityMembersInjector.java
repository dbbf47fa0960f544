package app.navigation3;

import android.content.Context;

import app.account.AccountManager;
import app.analytics.AnalyticsTracker;
import app.jalvedor.JalvedorManager;
import app.config.FeatureFlagProvider;
import app.config.RemoteConfigRepository;
import app.context.ContextAvailableListener;
import app.deeplink.DeepLinkHandler;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.lifecycle.ActivityLifecycleObserver;
import app.lifecycle.LifecycleObserverRegistry;
import app.location.GeolocationManager;
import app.network.ApiErrorHandler;
import app.network.NetworkMonitor;
import app.notifications.NotificationPermissionHandler;
import app.notifications.PushNotificationManager;
import app.session.SessionEventHandler;
import app.session.SessionManager;
import app.session.SessionStateObserver;
import app.session.SessionTimeoutHandler;
import app.startup.AppInitializer;
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager;
import com.pritebex.ballysports.navigation.InfoPageNavigator;
import com.pritebex.ballysports.presentation.Hilt_MainActivity;
import com.pritebex.ballysports.presentation.MainActivity;
import com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager;
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController;
import com.google.common.collect.ImmutableSet;

/**
 * Injects MainActivity's fields from the Hilt components once its context becomes available.
 */
public final class MainActivityMembersInjector implements ContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityMembersInjector(Hilt_MainActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_MainActivity hiltActivity = this.activity;
        // Members are injected only once per activity instance.
        if (!hiltActivity.injected) {
            // The flag is set before any field is assigned, so if a provider throws, the activity
            // stays marked injected and later callbacks will not retry.
            hiltActivity.injected = true;
            // The cast assumes the generated component implements MainActivity_GeneratedInjector;
            // any other component type throws ClassCastException here.
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltActivity.generatedComponent();
            // This listener is only valid on a MainActivity; any other Hilt_MainActivity subclass
            // fails this cast.
            MainActivity mainActivity = (MainActivity) hiltActivity;
            ActivityComponent activityComponent = (ActivityComponent) injector;
            AppComponent appComponent = activityComponent.appComponent;
            // Providers are resolved in this order, so any provider with side effects on creation
            // runs in this sequence.
            mainActivity.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            mainActivity.infoPageNavigator = (InfoPageNavigator) appComponent.infoPageNavigatorProvider.get();
            mainActivity.remoteConfigRepository = (RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get();
            // Unlike the other fields, this comes from the activity component instead of an app
            // component provider.
            mainActivity.activityDelegate = activityComponent.activityDelegate();
            mainActivity.biometricLoginManager = (BiometricLoginManager) appComponent.biometricLoginManagerProvider.get();
            mainActivity.sessionEventHandler = (SessionEventHandler) appComponent.sessionEventHandlerProvider.get();
            mainActivity.geolocationManager = (GeolocationManager) appComponent.geolocationManagerProvider.get();
            mainActivity.sessionStateObserver = (SessionStateObserver) appComponent.sessionStateObserverProvider.get();
            mainActivity.featureFlagProvider = (FeatureFlagProvider) appComponent.featureFlagProviderProvider.get();
            // ImmutableSet keeps first-insertion order, drops duplicates and throws
            // NullPointerException on a null element. The trailing empty array fills the varargs
            // slot of the six-argument overload.
            mainActivity.lifecycleObservers = ImmutableSet.of(
                    (ActivityLifecycleObserver) appComponent.firstLifecycleObserverProvider.get(),
                    (ActivityLifecycleObserver) appComponent.secondLifecycleObserverProvider.get(),
                    (ActivityLifecycleObserver) appComponent.thirdLifecycleObserverProvider.get(),
                    (ActivityLifecycleObserver) appComponent.fourthLifecycleObserverProvider.get(),
                    (ActivityLifecycleObserver) appComponent.fifthLifecycleObserverProvider.get(),
                    (ActivityLifecycleObserver) appComponent.sixthLifecycleObserverProvider.get(),
                    new ActivityLifecycleObserver[0]);
            mainActivity.lifecycleObserverRegistry = (LifecycleObserverRegistry) appComponent.lifecycleObserverRegistryProvider.get();
            mainActivity.deepLinkHandler = (DeepLinkHandler) appComponent.deepLinkHandlerProvider.get();
            mainActivity.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            mainActivity.pushNotificationManager = (PushNotificationManager) appComponent.pushNotificationManagerProvider.get();
            mainActivity.networkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
            mainActivity.notificationPermissionHandler = (NotificationPermissionHandler) appComponent.notificationPermissionHandlerProvider.get();
            mainActivity.accountManager = (AccountManager) appComponent.accountManagerProvider.get();
            mainActivity.screenOverlayController = (ScreenOverlayController) appComponent.screenOverlayControllerProvider.get();
            mainActivity.whatsNewManager = (WhatsNewManager) appComponent.whatsNewManagerProvider.get();
            mainActivity.sessionTimeoutHandler = (SessionTimeoutHandler) appComponent.sessionTimeoutHandlerProvider.get();
            mainActivity.jalvedorManager = (JalvedorManager) appComponent.jalvedorManagerProvider.get();
            AppInitializer appInitializer = (AppInitializer) appComponent.appInitializerProvider.get();
            mainActivity.apiErrorHandler = (ApiErrorHandler) appComponent.apiErrorHandlerProvider.get();
        }
    }
}
