/*
 * Connects the promotion details fragment to its dependency graph when it attaches. Attaching
 * creates a context wrapper bound to the fragment once, then fills the fragment's fields from the
 * fragment component. Both onAttach overloads run the same two guarded steps, so a second call
 * during one attach adds nothing. injectFragment reads app-wide providers through the component's
 * scope field. It assembles the navigator from bindings held by the fragment component.
 * getContext, the layout inflater and the default ViewModel factory all go through the lazily made
 * FragmentComponentManager and its wrapper.
 */
package com.pritebex.ballysports.promotion.presentation.promotiondetails;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;
import app.providers.UserAgentProvider;
import app.di.AppComponent;
import app.di.FragmentComponent;
import promotiondetails.PromotionDetailsEntryPoint;
import app.state5.IntentUtils;
import app.ui.core.FullScreenVideoNavigator;
import app.url.UrlHolder;
import useragent.UserAgentUpdater;
import app.viewmodel2.SessionLocaleViewModel;
import webview.WebViewOrientationManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.pritebex.ballysports.promotion.domain.navigation.PromotionsNavigator;
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController;
import com.pritebex.ballysports.webview.BallyWebViewFragment;

import environment.BaseUrls;
import status.CurrentUrlHolder;

public abstract class Hilt_PromotionDetailsFragment<T extends SessionLocaleViewModel, B extends ViewBinding> extends BallyWebViewFragment<T, B>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; afterwards it is the single wrapper that getContext returns.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Read without the lock in generatedComponent, so it is volatile to make a manager built on
     * another thread visible.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so that fields are assigned once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, the activity it wraps must be this one. Otherwise
        // checkState fails instead of re-attaching with objects from an older activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the host context is null and the fix is enabled, this returns null like a detached
        // fragment. If the fix is disabled, it keeps returning the wrapper from the first attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates Hilt ViewModels and sends other classes to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views see it
        // as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Depends on super.onAttach having run, because super.getContext stays null until the
            // host is set.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the fragment component, only once
    public final void injectFragment() {
        if (!this.injected) {
            // Marked before the lookups, so a provider that throws still leaves the fragment
            // flagged and no retry happens on a later attach.
            this.injected = true;
            PromotionDetailsEntryPoint promotionDetailsEntryPoint = (PromotionDetailsEntryPoint) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is PromotionDetailsFragment.
            PromotionDetailsFragment promotionDetailsFragment = (PromotionDetailsFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) promotionDetailsEntryPoint;
            AppComponent appComponent = fragmentComponent.scope;
            promotionDetailsFragment.userAgentUpdater = (UserAgentUpdater) appComponent.userAgentUpdaterProvider.get();
            promotionDetailsFragment.screenOverlayController = (ScreenOverlayController) appComponent.screenOverlayControllerProvider.get();
            promotionDetailsFragment.currentWebViewUrlHolder = (CurrentUrlHolder) appComponent.currentUrlHolderProvider.get();
            Context context = (Context) fragmentComponent.hostContext.get();
            NavController navHostController = (NavController) fragmentComponent.navHostController.get();
            // A fresh PromotionsNavigator is built on each injection from the host context, the
            // nav controller and the lifecycle scope bound in the fragment component, plus a
            // navigation controller made from the app component.
            promotionDetailsFragment.navigator = new PromotionsNavigator(context, navHostController, (LifecycleCoroutineScope) fragmentComponent.lifecycleScope.get(), AppComponent.createNavigationController(appComponent));
            // UrlHolder here and WebViewOrientationManager below are constructed directly, giving
            // each fragment its own instances.
            promotionDetailsFragment.urlController = new UrlHolder();
            promotionDetailsFragment.intentUtilsImpl = (IntentUtils) appComponent.intentUtilsProvider.get();
            promotionDetailsFragment.baseUrls = (BaseUrls) appComponent.baseUrlsProvider.get();
            promotionDetailsFragment.fullScreenVideoNavigator = (FullScreenVideoNavigator) appComponent.fullScreenVideoNavigatorProvider.get();
            promotionDetailsFragment.userAgentProvider = (UserAgentProvider) appComponent.userAgentProviderProvider.get();
            promotionDetailsFragment.webViewOrientationManager = new WebViewOrientationManager();
        }
    }
}
