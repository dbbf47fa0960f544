/*
 * Injects MainActivity's dependencies once its Context becomes available. The listener holds the
 * Hilt activity, and on the callback it checks and sets the activity's injected flag. It then gets
 * the generated component, casts it to ActivityScopedComponent to reach the shared AppComponent,
 * and fills each activity field from a provider's get(). The navigator alone comes from the
 * activity component; the other fields, including the set of requirement handlers, come from
 * AppComponent providers. Because the flag is set before any provider runs, a provider that throws
 * leaves the activity marked injected, and later callbacks skip it.
 */
package app.navigation3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.ActivityScopedComponent;
import app.di.AppComponent;
import com.pritebex.ballysports.presentation.Hilt_MainActivity;
import com.pritebex.ballysports.presentation.MainActivity;
import com.google.common.collect.ImmutableSet;

public final class MainActivityMembersInjector implements OnContextAvailableListener {
    /**
     * The activity whose injected flag is read and written and whose fields receive the
     * dependencies; it is fixed at construction.
     */
    public final Hilt_MainActivity activity;

    /**
     * Only stores the activity; no dependency is resolved until onContextAvailable is called.
     */
    public MainActivityMembersInjector(Hilt_MainActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    /**
     * Callback for OnContextAvailableListener; repeated calls after the first do nothing because
     * of the injected flag.
     */
    @Override
    public void onContextAvailable(Context context) {
        Hilt_MainActivity hiltActivity = this.activity;
        // Members are injected only once per activity instance.
        if (!hiltActivity.injected) {
            // The flag is set first, so a re-entrant call during injection sees it and returns
            // without injecting twice.
            hiltActivity.injected = true;
            // generatedComponent() must return an object implementing
            // MainActivity_GeneratedInjector, or this cast throws ClassCastException.
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltActivity.generatedComponent();
            // Assumes the Hilt_MainActivity passed to the constructor is really a MainActivity;
            // any other subclass fails this cast.
            MainActivity mainActivity = (MainActivity) hiltActivity;
            // The same component object is viewed as ActivityScopedComponent; its appComponent
            // field supplies the app-level providers used below.
            ActivityScopedComponent activityComponent = (ActivityScopedComponent) injector;
            AppComponent appComponent = activityComponent.appComponent;
            // Providers are resolved in the order MainActivity declares its fields, so any
            // provider with side effects on creation runs in this sequence.
            mainActivity.availableVerticalsProvider = (app.providers.JurisdictionProductTypesProvider) appComponent.jurisdictionProductTypesProviderProvider.get();
            mainActivity.bottomNavigationViewManager = (com.pritebex.ballysports.config.BottomNavigationViewManager) appComponent.bottomNavigationViewManagerProvider.get();
            mainActivity.alertsController = (com.pritebex.ballysports.presentation.alert.controller.AlertController) appComponent.alertControllerProvider.get();
            mainActivity.navigationRequirementActionFinishedBus = (actionbus.OnEventMessageCallback) appComponent.onEventMessageCallbackProvider.get();
            mainActivity.ballyBottomSheetController = (bottomsheet.BallyBottomSheetController) appComponent.ballyBottomSheetControllerProvider.get();
            mainActivity.biometricsManager = (com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager) appComponent.biometricLoginManagerProvider.get();
            mainActivity.sportsModeManager = (managers.SportsModeManager) appComponent.sportsModeManagerProvider.get();
            mainActivity.verticalProvider = (app.providers.VerticalProvider) appComponent.verticalProviderProvider.get();
            mainActivity.deviceLocationManager = (app.compat.DeviceLocationManager) appComponent.deviceLocationManagerProvider.get();
            mainActivity.appOnStartManager = (com.pritebex.ballysports.domain.managers.AppOnStartManager) appComponent.appOnStartManagerProvider.get();
            mainActivity.intentUtilsImpl = (app.state5.IntentUtils) appComponent.intentUtilsProvider.get();
            mainActivity.verticalNavigationHandler = (app.ui.core.SportsNavigationHelper) appComponent.sportsNavigationHelperProvider.get();
            mainActivity.deeplinkManager = (managers.AppConfigProvider) appComponent.deeplinkManagerProvider.get();
            mainActivity.whatsNewManager = (com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager) appComponent.whatsNewManagerProvider.get();
            mainActivity.userInteractionManager = (app.session.SessionActivityTracker) appComponent.sessionActivityTrackerProvider.get();
            mainActivity.universalOnboardingManager = (com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager) appComponent.universalOnboardingManagerProvider.get();
            mainActivity.screenOverlayController = (com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController) appComponent.screenOverlayControllerProvider.get();
            mainActivity.headerController = (contract.HeaderBackButtonContract) appComponent.headerBackButtonContractProvider.get();
            mainActivity.infoPageNavigator = (com.pritebex.ballysports.navigation.InfoPageNavigator) appComponent.infoPageNavigatorProvider.get();
            // Unlike the other fields, the navigator comes from a method on the activity
            // component, not from an AppComponent provider.
            mainActivity.navigator = activityComponent.navigator();
            mainActivity.fullScreenVideoNavigator = (app.ui.core.FullScreenVideoNavigator) appComponent.fullScreenVideoNavigatorProvider.get();
            // ImmutableSet keeps first-insertion order, drops duplicates and throws
            // NullPointerException on a null element.
            mainActivity.requirementsVerificationHandlers = ImmutableSet.of(
                    (verification.RequirementHandler) appComponent.casinoAvailabilityRequirementHandlerProvider.get(),
                    (verification.RequirementHandler) appComponent.geoStatusRequirementHandlerProvider.get(),
                    (verification.RequirementHandler) appComponent.sufficientFundHandlerProvider.get(),
                    (verification.RequirementHandler) appComponent.locationServiceRequirementHandlerProvider.get(),
                    (verification.RequirementHandler) appComponent.loginHandlerProvider.get());
            // Resolved separately from the handler set; this injector does not hand those handlers
            // to the verifier.
            mainActivity.requirementVerificationHelper = (verification.RequirementVerifier) appComponent.requirementVerificationHelperProvider.get();
        }
    }
}
