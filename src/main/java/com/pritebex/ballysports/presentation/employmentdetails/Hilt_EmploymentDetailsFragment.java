/*
 * Base class that wires Hilt dependencies into EmploymentDetailsFragment. Each onAttach overload
 * makes sure the context wrapper exists, then calls injectFragment. injectFragment fetches the
 * lazily built component once and fills navigator and homeNavigationSubstitute on the subclass.
 * getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater expose the wrapped
 * context and Hilt's factories. Casting this to EmploymentDetailsFragment means a different
 * subclass would throw ClassCastException on its first attach.
 */
package com.pritebex.ballysports.presentation.employmentdetails;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.employment.state.EmploymentDetailsFragmentInjector;

import homenavigation.HomeNavigationSubstitute;


import base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_EmploymentDetailsFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flips to true on the first injection and is never reset, so fields are assigned at most once
     * per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach, when no wrapper exists yet, or when the wrapper's
        // activity equals the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a recheck under componentManagerLock keeps racing first calls
        // from creating two managers.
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
        // A detached fragment returns null here unless the get-context fix is disabled, in which
        // case the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * A no-op once the wrapper exists, so the first attach's context decides both the wrapper and
     * disableGetContext.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads reach this method, and the flag makes the second call a no-op.
        if (!this.injected) {
            this.injected = true;
            EmploymentDetailsFragmentInjector injector = (EmploymentDetailsFragmentInjector) generatedComponent();
            EmploymentDetailsFragment employmentDetailsFragment = (EmploymentDetailsFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            employmentDetailsFragment.navigator = fragmentComponent.parentComponent.navigator();
            // navigator is read from the parent component; homeNavigationSubstitute is taken from
            // the scope's provider and cast to HomeNavigationSubstitute.
            employmentDetailsFragment.homeNavigationSubstitute = (HomeNavigationSubstitute) fragmentComponent.scope.homeNavigationSubstituteProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a Hilt wrapper lets views inflated through this inflater find the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
