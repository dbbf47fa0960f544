/*
 * Hilt base for GroupLobbyFragment that layers dependency injection onto BaseFragment. Attaching
 * wraps the host context first. inject then fills the navigator, header back-button and
 * bottom-navigation contracts, footer provider, crash logger and analytics helper on the subclass.
 * One lazily created component manager backs generatedComponent, the context wrapper and the
 * view-model factory. A repeated onAttach neither replaces the wrapper nor injects again.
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

import com.pritebex.ballysports.uicomponents.BaseFragment;



import app.di.AppComponent;
import app.di.FragmentComponent;

import footerprovider.FooterProvider;

import contract.HeaderBackButtonContract;

import lobbyinjection.GroupLobbyFragment_GeneratedInjector;

import logging.CrashlyticsLogger;

import base.BaseViewModel;


public abstract class Hilt_GroupLobbyFragment<T extends BaseViewModel, B extends androidx.viewbinding.ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Made by the first initContextWrapper call and kept for the life of the fragment.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set alongside the wrapper from FragmentGetContextFix. When true, getContext keeps answering
     * after detach.
     */
    public boolean disableGetContext;
    /**
     * Volatile publication lets generatedComponent check it without holding the lock.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Flips to true on the first inject so later attaches leave the fields alone.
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
        // Checked again under the lock, so two threads that both saw null create only one manager.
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
        // Returns null only when the host context is missing and the fix is active. Otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt so this fragment's Hilt view models receive
        // their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning onto the Hilt wrapper makes inflated views resolve against this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is reattached to a different activity
        // than the one its existing wrapper holds.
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
        // Assumes the component implements FragmentComponent and that this is a
        // GroupLobbyFragment. Anything else throws ClassCastException.
        GroupLobbyFragment_GeneratedInjector groupLobbyFragment_GeneratedInjector = (GroupLobbyFragment_GeneratedInjector) generatedComponent();
        GroupLobbyFragment groupLobbyFragment = (GroupLobbyFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) groupLobbyFragment_GeneratedInjector;
        // Only the navigator and the footer provider come from the fragment component. The rest
        // comes from AppComponent.
        groupLobbyFragment.navigator = fragmentComponent.lobbiesNavigator();
        AppComponent appComponent = fragmentComponent.scope;
        groupLobbyFragment.headerBackButtonController = (HeaderBackButtonContract) appComponent.headerBackButtonContractProvider.get();
        // The shared contractProvider value is cast to BottomNavigationViewManager for this
        // fragment.
        groupLobbyFragment.bottomNavigationContract = (BottomNavigationViewManager) appComponent.contractProvider.get();
        groupLobbyFragment.footerProvider = (FooterProvider) fragmentComponent.footerProvider.get();
        groupLobbyFragment.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
        groupLobbyFragment.sportsAnalyticsHelper = (SportsAnalyticsHelper) appComponent.sportsAnalyticsHelperProvider.get();
    }
}
