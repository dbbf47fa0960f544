/*
 * Connects the ID-card registration fragment to a dependency-injection component and fills its
 * fields from it. On either onAttach, initContextWrapper wraps the host context once, and
 * injectFragment then reads the component through generatedComponent and copies a navigator,
 * logger, scan configuration, intent helper and bottom-sheet controller into the fragment.
 * getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's fragment factory.
 * The manager, wrapper and injected flag are per-instance state that these methods share.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard;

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



import idcardinjection.FragmentEntryPoint;

import app.range.ExternalIntents;

import bottomsheet.BallyBottomSheetController;

import logging.CrashlyticsLogger;


public abstract class Hilt_RegistrationWithIdCardFragment extends IdCardScannerFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent; volatile so that the double-checked lock publishes a
     * fully built manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Meaningful only after initContextWrapper has set it; when true, getContext keeps returning
     * the wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock on every call after the first, and the second check stops
        // two racing threads from each building a manager.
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
        // Before attach, the base context is null and the flag is still false, so null is
        // returned; if an earlier attach set the flag to true, a detached fragment still gets its
        // old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }
    
    public final void initContextWrapper() {
        // The wrapper and flag are set once only, so a later attach keeps the first context.
        if (componentContext == null) {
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
        // On a repeated attach, the existing wrapper must resolve to this same activity, or the
        // state check throws.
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
        // Cloning the inflater around a wrapped context lets views inflated by this fragment reach
        // the fragment component.
        return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    // Fills the fragment's dependencies from the component graph, only once.
    public final void injectFragment() {
        // The flag is set before any field is filled and is never cleared, so a second onAttach
        // does no work.
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            // The cast requires the concrete subclass to be RegistrationWithIdCardFragment; any
            // other subclass fails here with a ClassCastException.
            RegistrationWithIdCardFragment fragment = (RegistrationWithIdCardFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) entryPoint;
            AppComponent appComponent = fragmentComponent.scope;
            // The navigator comes from the fragment-level component; the remaining fields come
            // from the app-level component that it holds in scope.
            fragment.navigator = fragmentComponent.registrationNavigator();
            fragment.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
            fragment.scanLibraryConfigKeeper = (scanconfig.ScanLibraryConfigurationSource) appComponent.scanLibraryConfigurationKeeperProvider.get();
            Context applicationContext = appComponent.getApplicationContext();
            // Unlike the other fields, the intent helper is built new on each injection around the
            // application context.
            fragment.intentUtilsImpl = new ExternalIntents(applicationContext);
            fragment.ballyBottomSheetController = (BallyBottomSheetController) appComponent.bottomSheetControllerProvider.get();
        }
    }
}
