/*
 * Base class that wires Hilt injection into AccountDetailsReviewFragment when it attaches. Either
 * onAttach overload first wraps the host context once, then injects a single time: it lazily
 * builds a FragmentComponentManager, casts its component to FragmentComponent, and assigns
 * navigator and homeNavigationSubstitute on the subclass. getContext, the default view model
 * factory and onGetLayoutInflater all go through the wrapper or Hilt's factories. Because this is
 * cast to AccountDetailsReviewFragment, any other subclass fails with ClassCastException on
 * attach.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import accountreviewinjection.AccountDetailsReviewFragmentInjector;

import homenavigation.HomeNavigationSubstitute;


import base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_AccountDetailsReviewFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so injectFragment does nothing on any later attach of
     * the same instance.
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
        // A fragment reattached to a different activity fails here, because the wrapper built on
        // the first attach must belong to that same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one FragmentComponentManager is ever built, even when threads
        // race on the first call.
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
        // Once the platform context is gone, null is returned unless the get-context fix is
        // disabled, in which case the existing wrapper is still handed out.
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
     * Does work only while the wrapper is null, so the wrapper and disableGetContext are fixed by
     * the first attach and reused afterwards.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            AccountDetailsReviewFragmentInjector injector = (AccountDetailsReviewFragmentInjector) generatedComponent();
            AccountDetailsReviewFragment accountDetailsReviewFragment = (AccountDetailsReviewFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            accountDetailsReviewFragment.navigator = fragmentComponent.parentComponent.navigator();
            // navigator comes from the parent component; homeNavigationSubstitute comes from this
            // fragment scope's provider and is cast to its declared type.
            accountDetailsReviewFragment.homeNavigationSubstitute = (HomeNavigationSubstitute) fragmentComponent.scope.homeNavigationSubstituteProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper so that views inflated through it can
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
