/*
 * Hilt base for LostInternetDialogFragment, built on SimpleDialogFragment. Both onAttach overloads
 * create the component-aware ContextWrapper once and then, guarded by the shared injected flag,
 * assign infoPageFactory from the fragment component. The component manager is created lazily
 * under componentLock, and getContext, the inflater and the ViewModel factory all use it.
 */
package com.pritebex.ballysports.presentation.lostinternet;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;
import lostinternetdi.LostInternetDialogFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.SimpleDialogFragment;

public abstract class Hilt_LostInternetDialogFragment<B extends ViewBinding> extends SimpleDialogFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Assigned on the first ensureContext call and never cleared here, so every later getContext
     * returns the same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Read alongside the wrapper. When true, getContext skips its null return for a missing host
     * context.
     */
    public boolean disableGetContext;
    /**
     * Volatile for the unlocked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Injection is written inline in both overloads. The shared flag means whichever overload
        // runs first does the assignment, and the other skips it.
        if (!this.injected) {
            this.injected = true;
            LostInternetDialogFragmentInjector injector = (LostInternetDialogFragmentInjector) generatedComponent();
            ((LostInternetDialogFragment) this).infoPageFactory = ((FragmentComponent) injector).scope.infoPageFactory();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Passes on the first attach, when no wrapper exists. Attaching again to a different
        // activity throws IllegalStateException from checkState.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            LostInternetDialogFragmentInjector injector = (LostInternetDialogFragmentInjector) generatedComponent();
            ((LostInternetDialogFragment) this).infoPageFactory = ((FragmentComponent) injector).scope.infoPageFactory();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked under the lock, so concurrent first calls still produce a single
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: no host context and flag false gives null. No host context and flag true gives
        // the existing wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // The host context is read twice here: once to wrap it and once to read the flag.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware context into inflated views.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
