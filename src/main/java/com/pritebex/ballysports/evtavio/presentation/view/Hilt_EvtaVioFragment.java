/*
 * Gives EvtaVioFragment its dependencies from the generated component when it attaches, and makes
 * the fragment's context and layout inflater wrap that component. Either onAttach overload first
 * creates the context wrapper once, then runs inject once. The Activity overload also refuses a
 * second attach to a different activity. generatedComponent lazily builds one
 * FragmentComponentManager, which every later call reuses.
 */
package com.pritebex.ballysports.evtavio.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;
import app.di.FragmentComponent;



import evtavio.EvtaVioFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;


import base.BaseViewModel;
import androidx.viewbinding.ViewBinding;

import com.pritebex.ballysports.evtavio.domain.navigation.EvtaVioNavigator;
import com.pritebex.ballysports.uicomponents.BaseFragment;

import contract.HeaderBackButtonContract;
import com.pritebex.ballysports.config.BottomNavigationViewManager;
import logging.CrashlyticsLogger;
import sportsanalytics.SportsAnalyticsHelper;
import app.state5.SportDeepLinkHandler;

/**
 * Base for EvtaVioFragment only: inject() casts this to that subclass, so any other subclass fails
 * with a ClassCastException on first attach.
 */
public abstract class Hilt_EvtaVioFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read from the base context once, when the wrapper is first made; it decides what getContext
     * answers after the base context is gone.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager = null;
    public boolean injected = false;

    public Hilt_EvtaVioFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean z = true;
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity.
        // A fragment attached to activity A and then to activity B fails here.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        // checkState throws IllegalStateException on a false condition, before the wrapper or
        // injection is touched again.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // injection.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two racing threads from each creating a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the flag false, a detached fragment reports null. With the flag true, it goes on to
        // return componentContext, which after a first attach is the wrapper made then.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; componentContext is never
        // reset in this class, so later base contexts are ignored.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any lookup, so a repeated call, from either onAttach
            // overload, returns at once.
            this.injected = true;
            EvtaVioFragmentComponent evtaVioFragmentComponent = (EvtaVioFragmentComponent) generatedComponent();
            EvtaVioFragment evtaVioFragment = (EvtaVioFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) evtaVioFragmentComponent;
            // Each provider's get() runs once per fragment instance. The navigator takes the
            // component's context, NavController and the value cast to LifecycleCoroutineScope,
            // plus a navigation controller created from the component's scope.
            evtaVioFragment.navigator = new EvtaVioNavigator((Context) fragmentComponent.context.get(), (NavController) fragmentComponent.navController.get(), (LifecycleCoroutineScope) fragmentComponent.viewModelStore.get(), AppComponent.createNavigationController(fragmentComponent.scope));
            evtaVioFragment.headerBackButtonController = (HeaderBackButtonContract) fragmentComponent.scope.headerBackButtonContractProvider.get();
            evtaVioFragment.bottomNavigationContract = (BottomNavigationViewManager) fragmentComponent.scope.bottomNavigationContractProvider.get();
            evtaVioFragment.crashlyticsLogger = (CrashlyticsLogger) fragmentComponent.scope.crashlyticsLoggerProvider.get();
            evtaVioFragment.sportsAnalyticsHelper = (SportsAnalyticsHelper) fragmentComponent.scope.sportsAnalyticsHelperProvider.get();
            evtaVioFragment.sportsDeepLinkHandler = (SportDeepLinkHandler) fragmentComponent.scope.sportDeepLinkHandlerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get a context that wraps the inflater's own context
        // and is tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
