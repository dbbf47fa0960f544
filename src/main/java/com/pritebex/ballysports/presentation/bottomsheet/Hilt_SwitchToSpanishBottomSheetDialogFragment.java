/*
 * Base class that adds Hilt injection to SwitchToSpanishBottomSheetDialogFragment on top of
 * BaseBottomSheetDialogFragment. On the first attach through either overload, it wraps the host
 * context. Then, once only, it casts the generated component to FragmentComponent and calls
 * switchToSpanishDependency on its scope, discarding the result. getContext, the default view
 * model factory and the layout inflater all go through the wrapper or Hilt's factories, so one
 * component serves every later lookup.
 */
package com.pritebex.ballysports.presentation.bottomsheet;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import spanishsheetinjection.SwitchToSpanishBottomSheetDialogFragmentInjector;


import base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseBottomSheetDialogFragment;

public abstract class Hilt_SwitchToSpanishBottomSheetDialogFragment<VM extends BaseViewModel, B extends ViewBinding> extends BaseBottomSheetDialogFragment<VM, B> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and reused. onAttach(Activity) compares its activity
     * against a new attach.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * The volatile field and componentManagerLock let a() create one FragmentComponentManager lazily and
     * safely across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is requested, so the injection step never repeats for this
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both overloads guard on injected, because the platform may call each of them during one
        // attach.
        if (!this.injected) {
            this.injected = true;
            SwitchToSpanishBottomSheetDialogFragmentInjector injector = (SwitchToSpanishBottomSheetDialogFragmentInjector) generatedComponent();
            SwitchToSpanishBottomSheetDialogFragment fragment = (SwitchToSpanishBottomSheetDialogFragment) this;
            ((FragmentComponent) injector).scope.switchToSpanishDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A reattach to a different activity than the one behind the existing wrapper fails this
        // check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SwitchToSpanishBottomSheetDialogFragmentInjector injector = (SwitchToSpanishBottomSheetDialogFragmentInjector) generatedComponent();
            SwitchToSpanishBottomSheetDialogFragment fragment = (SwitchToSpanishBottomSheetDialogFragment) this;
            ((FragmentComponent) injector).scope.switchToSpanishDependency();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the manager is built once, and later calls return its component
        // without taking the lock.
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
        // With no platform context and the fix enabled, the method reports detachment as null
        // instead of returning the stale wrapper.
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
     * Both fields are set together from the first available context and are never recomputed.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper, so views inflated for the sheet can reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
