/*
 * Lets the registration welcome fragment, generic over its view binding, get its dependencies from
 * a Hilt component. Both onAttach overloads wrap the host context once through initContextWrapper
 * and then call injectFragment. injectFragment casts the component from generatedComponent and
 * fills the fragment with a navigator, analytics and attribution trackers, a jurisdiction holder,
 * a prompt supplier and a product name. The wrapped context is what getContext returns and what
 * inflated views see, and view models are created through Hilt's fragment factory.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;
import app.di.FragmentComponent;
import app.di.AppComponent;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager;
import com.pritebex.ballysports.uicomponents.SimpleFragment;


import welcomeinjection.WelcomeFragmentEntryPoint;

import analytics.appsflyer.AppsFlyerTracker;

import com.pritebex.ballysports.helpers.holders.JurisdictionHolder;

import app.data.DataHolder;


public abstract class Hilt_RegistrationWelcomeFragment<B extends ViewBinding> extends SimpleFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Built on first use in generatedComponent under componentManagerLock; volatile so that the
     * unlocked null check reads a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Set during initContextWrapper from the base context; it decides whether getContext may
     * return the wrapper once the base context is null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock after the first call, and the second check inside
        // the lock keeps a single manager when two threads race.
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Worked cases: not yet attached, so the base context is null and the flag is false, which
        // gives null; attached, so a wrapper is built or reused and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }
    
    public final void initContextWrapper() {
        if (componentContext == null) {
            // Only the first call creates the wrapper, so a later attach with another context
            // keeps this one.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes when no wrapper exists yet, or when the existing wrapper belongs to the activity
        // now attaching; otherwise it throws with the message below.
        Preconditions.checkState( wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapped context so that views built from it can resolve
        // the fragment component.
        return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes over view-model creation and keeps the base factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    // Fills the fragment's dependencies from the component graph, only once.
    public final void injectFragment() {
        // The flag flips before the fields are assigned and is never reset, so attaching again
        // does not re-inject.
        if (!injected) {
            injected = true;
            WelcomeFragmentEntryPoint entryPoint = (WelcomeFragmentEntryPoint) generatedComponent();
            // This cast fails with a ClassCastException unless the concrete subclass is
            // RegistrationWelcomeFragment.
            RegistrationWelcomeFragment fragment = (RegistrationWelcomeFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) entryPoint;
            // The navigator comes from the fragment-level component, while the trackers and holder
            // that follow come from providers on the app component in scope.
            fragment.navigator = fragmentComponent.registrationNavigator();
            AppComponent appComponent = fragmentComponent.scope;
            fragment.analyticsManager = (FirebaseAnalyticsManager) appComponent.firebaseAnalyticsManagerProvider.get();
            fragment.appsFlyerManager = (AppsFlyerTracker) appComponent.appsFlyerTrackerProvider.get();
            fragment.jurisdictionHolder = (JurisdictionHolder) appComponent.jurisdictionHolderProvider.get();
            // The screen reads this holder's data as its optional prompt text (a string resource, `as Int?`); no class in
            // the tree provides one, and dataHolderProvider is the vertical provider (a ContentType, which the cast
            // refuses, so the screen could not open): no prompt.
            fragment.registrationUIProvider = () -> null;
            // Unlike the fields above, this value comes from the component itself rather than
            // from a provider.
            fragment.productName = appComponent.productName;
        }
    }
}
