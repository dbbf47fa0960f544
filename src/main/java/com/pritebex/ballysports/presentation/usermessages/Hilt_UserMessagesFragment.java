/*
 * Hilt base for UserMessagesFragment. On the first attach it wraps the host context once and
 * injects the bottom sheet controller and the intent helper from the application-level component
 * reached through the fragment component. The component manager is created lazily with
 * double-checked locking. getContext, the inflater and the default ViewModel factory then reuse
 * the same wrapper and component.
 */
package com.pritebex.ballysports.presentation.usermessages;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;
import app.di.FragmentComponent;
import usermessagesdi.UserMessagesFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.state5.IntentUtils;

import bottomsheet.BallyBottomSheetController;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseViewModel;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_UserMessagesFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Null until ensureContext runs. Afterwards it holds the wrapper, since this class never
     * resets it.
     */
    public ContextWrapper componentContext;
    /**
     * Set with the wrapper. When true, getContext returns the wrapper even without a host context.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the check outside the lock sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // A second attach repeats these calls, but neither the wrapper nor the injected fields are
        // replaced.
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Only a later attach to a different activity fails. The first attach has no wrapper and
        // always passes.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created once under componentLock, even if several callers passed the first
                    // null check together.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is null and the flag is false. Every other case returns
        // the cached wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // The wrapper is built from the host context on the first call only.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, only on the first call.
    public final void injectOnce() {
        if (!this.injected) {
            // Set before the component lookup, so an exception there is not followed by a retry on
            // later calls.
            this.injected = true;
            // Requires the concrete class to be UserMessagesFragment. Any other subclass throws
            // ClassCastException.
            UserMessagesFragment userMessagesFragment = (UserMessagesFragment) this;
            UserMessagesFragmentInjector userMessagesFragmentInjector = (UserMessagesFragmentInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) userMessagesFragmentInjector;
            AppComponent appComponent = fragmentComponent.scope;
            // Both fields come from providers on the same application-level component, each
            // fetched once on this pass.
            userMessagesFragment.ballyBottomSheetController = (BallyBottomSheetController) appComponent.ballyBottomSheetControllerProvider.get();
            userMessagesFragment.intentUtil = (IntentUtils) appComponent.intentUtilsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated here get the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
