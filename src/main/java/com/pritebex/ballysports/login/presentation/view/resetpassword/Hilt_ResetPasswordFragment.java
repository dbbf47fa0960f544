/*
 * Base for the reset password fragment that ties Hilt injection to the fragment lifecycle. On
 * attach it first creates a context wrapper from the fragment's context. Then, once per instance,
 * it sets the navigator from a fragment component that is created lazily. getContext and the
 * layout inflater both hand out that wrapper, and Hilt wraps the default ViewModel factory. Only
 * ResetPasswordFragment may extend it, since injection casts this to that type.
 */
package com.pritebex.ballysports.login.presentation.view.resetpassword;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;


import app.di.FragmentComponent;

import resetpassword.ResetPasswordFragment_GeneratedInjector;





import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_ResetPasswordFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Created by the first ensureComponentManager call and kept for the life of the instance.
     */
    public ContextWrapper componentManager;
    public boolean disableContextFix;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully built manager; the
     * lock only guards the first creation.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag makes injection run at most once per instance, even if onAttach runs again.
        if (!this.injected) {
            this.injected = true;
            ((ResetPasswordFragment) this).navigator = ((FragmentComponent) (ResetPasswordFragment_GeneratedInjector) generatedComponent()).loginNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // The wrapper is read before ensureComponentManager, so a first attach passes. A later
        // attach whose activity differs from the wrapper's fails with an IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ResetPasswordFragment) this).navigator = ((FragmentComponent) (ResetPasswordFragment_GeneratedInjector) generatedComponent()).loginNavigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix was disabled; then the wrapper from the
        // first attach is still returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once from the same context as the wrapper, so later calls keep the first
            // answer.
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
