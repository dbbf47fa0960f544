package com.pritebex.ballysports.presentation.loading;

import app.di.FragmentComponent;
import splashdi.SplashScreenFragmentInjector;
import app.connection.AbstractMapperHolder;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import components.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;

import basemodel.BaseViewModel;
import binding.ViewBinding;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;
import location.DeviceLocationManager;

/**
 * Base for SplashScreenFragment. It wraps the context with the generated component and sets the
 * navigator and location manager once.
 */
public abstract class Hilt_SplashScreenFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Double-checked creation under componentLock. The field is volatile so the manager set by one
     * thread is visible to others.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce, which both onAttach overloads call.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A mismatch is only possible after an earlier attach has created the wrapper, and only
        // when its activity is not this one.
        if (this.componentContext != null && ComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        d_2.i(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null when the host has no context, unless disableGetContext is true. Otherwise it
        // returns the wrapper, built lazily.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AbstractMapperHolder.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and disableGetContext are computed once from the host context of the first call
     * and never refreshed.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = f_2.j0(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, only on the first call.
    public final void injectOnce() {
        if (!this.injected) {
            // Set before the component lookup, so a failure there leaves the fields unset for
            // good.
            this.injected = true;
            // Requires the concrete instance to be a SplashScreenFragment, or the cast throws.
            SplashScreenFragment splashScreenFragment = (SplashScreenFragment) this;
            SplashScreenFragmentInjector splashScreenFragmentInjector = (SplashScreenFragmentInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) splashScreenFragmentInjector;
            splashScreenFragment.navigator = fragmentComponent.parentComponent.navigator();
            splashScreenFragment.deviceLocationManager = (DeviceLocationManager) fragmentComponent.scope.deviceLocationManagerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper per call means inflated views resolve against this fragment's component
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
