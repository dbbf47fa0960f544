/*
 * Connects the promotions fragment to its dependency graph without assigning any fields. On
 * attach, it creates a context wrapper bound to the fragment. On the first attach only, it fetches
 * the component and casts it to PromotionsEntryPoint. So a component that lacks that interface
 * fails at attach time. generatedComponent builds one FragmentComponentManager lazily. getContext,
 * onGetLayoutInflater and the default ViewModel factory hand out the wrapper or Hilt-backed
 * objects in place of the plain host ones.
 */
package com.pritebex.ballysports.promotions.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import base.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import promotions.PromotionsEntryPoint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_PromotionsFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent first checks it without holding the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Whichever overload runs second finds the flag set and skips the lookup.
        if (!this.injected) {
            this.injected = true;
            PromotionsEntryPoint promotionsEntryPoint = (PromotionsEntryPoint) generatedComponent();
            PromotionsFragment fragment = (PromotionsFragment) this;
            // Throws NullPointerException if the component cast above is null. Nothing is stored
            // on the fragment.
            promotionsEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A re-attach must be to the same activity the existing wrapper holds; otherwise
        // checkState fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            PromotionsEntryPoint promotionsEntryPoint = (PromotionsEntryPoint) generatedComponent();
            PromotionsFragment fragment = (PromotionsFragment) this;
            promotionsEntryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null when the host context is gone, unless the fix is disabled, in which case the
        // first attach's wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Requires super.onAttach to have run first, since super.getContext is null before a
            // host is set.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper bound to this fragment instead of the plain
        // inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
