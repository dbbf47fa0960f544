/*
 * Hilt base for HomeFragment that adds dependency injection on top of BaseLobbyFragment. The first
 * attach wraps the host context, and inject then assigns the navigator, header and
 * bottom-navigation contracts, footer provider, deep-link handler, crash logger and analytics
 * helper to the subclass. Context, inflater and view-model factory are routed through one lazily
 * built component manager. Repeated attaches keep the first wrapper and do not inject again.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments;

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

import sportsanalytics.SportsAnalyticsHelper;

import com.pritebex.ballysports.config.BottomNavigationViewManager;




import app.di.AppComponent;
import app.di.FragmentComponent;

import footerprovider.FooterProvider;

import contract.HeaderBackButtonContract;

import lobbyinjection.HomeFragment_GeneratedInjector;

import logging.CrashlyticsLogger;

import app.state5.SportDeepLinkHandler;

import base.BaseViewModel;


public abstract class Hilt_HomeFragment<T extends BaseViewModel> extends BaseLobbyFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Hilt context wrapper made on the first attach. getContext returns it in place of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, a detached fragment
     * still hands out the wrapper.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked read in generatedComponent sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject a one-shot per fragment instance.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: skip the lock when the manager exists, and re-check inside it so
        // only one is ever created.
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
        // With the fix active, the null host context of a detached fragment is passed through as
        // null.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt view models for this fragment are built with their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebound to a Hilt wrapper so inflated views resolve against this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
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
        // The casts fail with ClassCastException unless the component implements FragmentComponent
        // and this is a HomeFragment.
        HomeFragment_GeneratedInjector homeFragment_GeneratedInjector = (HomeFragment_GeneratedInjector) generatedComponent();
        HomeFragment homeFragment = (HomeFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) homeFragment_GeneratedInjector;
        homeFragment.navigator = fragmentComponent.lobbiesNavigator();
        AppComponent appComponent = fragmentComponent.scope;
        homeFragment.headerBackButtonController = (HeaderBackButtonContract) appComponent.headerBackButtonContractProvider.get();
        homeFragment.bottomNavigationContract = (BottomNavigationViewManager) appComponent.contractProvider.get();
        // The fragment component's footer provider is stored in the field named lobbyHelper.
        homeFragment.lobbyHelper = (FooterProvider) fragmentComponent.footerProvider.get();
        // The deep-link handler, like the contracts, logger and analytics helper, comes from
        // AppComponent.
        homeFragment.sportsDeepLinkHandler = (SportDeepLinkHandler) appComponent.sportDeepLinkHandlerProvider.get();
        homeFragment.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
        homeFragment.sportsAnalyticsHelper = (SportsAnalyticsHelper) appComponent.sportsAnalyticsHelperProvider.get();
    }
}
