/*
 * Hilt base for SportFragment that hooks dependency injection into the fragment lifecycle on top
 * of BallyWebViewFragment. Attaching first wraps the host context. Then inject pulls each
 * dependency from the fragment component and its parent AppComponent and writes it onto the
 * SportFragment fields. getContext, the layout inflater and the default view-model factory all go
 * through Hilt's component manager, so views and view models resolve against the same graph. The
 * manager is created lazily, once per fragment, and injection runs at most once even if onAttach
 * repeats.
 */
package com.pritebex.ballysports.kambiui.presentation.views.sport;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;
import navigation.BottomNavigationManager;

import com.pritebex.ballysports.kambiui.domain.navigation.KambiNavigator;
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController;
import com.pritebex.ballysports.webview.BallyWebViewFragment;



import app.data.DataHolder;

import app.di.AppComponent;
import app.di.FragmentComponent;
import com.pritebex.ballysports.promotion.contract.PromotionProvider;

import footerprovider.FooterProvider;

import webview.WebViewOrientationManager;

import sportinjection.SportFragment_GeneratedInjector;

import app.state5.IntentUtils;
import app.state5.StateMarker;

import status.CurrentUrlHolder;

import app.url.UrlHolder;

import useragent.UserAgentUpdater;

import app.ui.core.FullScreenVideoNavigator;

import app.viewmodel2.SessionLocaleViewModel;


public abstract class Hilt_SportFragment<T extends SessionLocaleViewModel, B extends androidx.viewbinding.ViewBinding> extends BallyWebViewFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context. It is made on the first attach and reused afterwards,
     * and getContext returns it in place of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, so fields are assigned only once across repeated onAttach calls.
     */
    public boolean injected = false;

    /**
     * Acts only while no wrapper exists, so a second attach keeps the first wrapper and its flag.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment reports null like a plain fragment. With it
        // true, the call falls through and returns the earlier wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt view models created for this fragment get their
        // dependencies from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper so that views inflated from it resolve
        // against this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, such as a fragment kept and reattached to a new one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The wrapper is set up before inject, so the context is ready by the time the component
        // is built.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts assume the component implements FragmentComponent and that this instance is a
        // SportFragment. Any other subclass throws ClassCastException here.
        SportFragment_GeneratedInjector sportFragment_GeneratedInjector = (SportFragment_GeneratedInjector) generatedComponent();
        SportFragment sportFragment = (SportFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) sportFragment_GeneratedInjector;
        AppComponent appComponent = fragmentComponent.scope;
        sportFragment.userAgentUpdater = (UserAgentUpdater) appComponent.userAgentUpdaterProvider.get();
        sportFragment.screenOverlayController = (ScreenOverlayController) appComponent.screenOverlayControllerProvider.get();
        sportFragment.currentWebViewUrlHolder = (CurrentUrlHolder) appComponent.currentUrlHolderProvider.get();
        // KambiNavigator, UrlHolder and WebViewOrientationManager are built fresh on each
        // injection rather than taken from providers. The navigator combines the fragment
        // component's context, NavController and lifecycle scope with a navigation controller from
        // AppComponent.
        sportFragment.navigator = new KambiNavigator((Context) fragmentComponent.contextProvider.get(), (NavController) fragmentComponent.navControllerProvider.get(), (LifecycleCoroutineScope) fragmentComponent.lifecycleScopeProvider.get(), AppComponent.createNavigationController(appComponent));
        sportFragment.urlController = new UrlHolder();
        sportFragment.intentUtilsImpl = (IntentUtils) appComponent.intentUtilsProvider.get();
        sportFragment.fullScreenVideoNavigator = (FullScreenVideoNavigator) appComponent.fullScreenVideoNavigatorProvider.get();
        // The value from the shared contractProvider is cast to BottomNavigationManager for this
        // field.
        sportFragment.bottomNavigationViewManager = (BottomNavigationManager) appComponent.contractProvider.get();
        sportFragment.userAgentProvider = (app.providers.UserAgentProvider) appComponent.userAgentProviderProvider.get();
        sportFragment.webViewOrientationManager = new WebViewOrientationManager();
        sportFragment.promotionProvider = (PromotionProvider) appComponent.promotionProviderProvider.get();
        // Apart from the navigator inputs, footerProvider is the only dependency taken from the
        // fragment-level component rather than AppComponent.
        sportFragment.footerProvider = (FooterProvider) fragmentComponent.footerProvider.get();
    }
}
