/*
 * Supplies Hilt plumbing for the acknowledgements fragment: a lazily built
 * FragmentComponentManager, a context wrapper and cloned layout inflater tied to this fragment,
 * and a view-model factory routed through Hilt's helper. Either onAttach overload first creates
 * the cached wrapper and then, once only, copies the navigator from the generated component into
 * the concrete AcknowledgementsFragment. The Activity overload also rejects a re-attach to a
 * different activity.
 */
package com.pritebex.ballysports.debug.presentation.acknowledgements;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;



import base.BaseViewModel;

import acknowledgementsinjection.AcknowledgementsFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_AcknowledgementsFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper viewComponentContext;
    public boolean disableGetContextFallback;
    /**
     * volatile so that a manager created inside the lock is fully visible to callers that take the
     * unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection one-time, because both onAttach overloads inject and both can run for a
     * single attach.
     */
    public boolean injected;

    public Hilt_AcknowledgementsFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager is ever created per fragment,
        // whichever thread asks first.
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
        // Without a host context, only fall back to the component context when the fix is enabled
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.viewComponentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is handed to Hilt's helper as the factory it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Casts the component to the injector type and to FragmentComponent, and casts this to
            // AcknowledgementsFragment; any other concrete subclass or component type fails with
            // ClassCastException.
            AcknowledgementsFragmentInjector injector = (AcknowledgementsFragmentInjector) generatedComponent();
            ((AcknowledgementsFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a fresh wrapper and clones the inflater onto it, so views inflated for
        // this fragment resolve through the fragment-bound context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call, while the wrapper is still null, does any work; super.getContext
        // bypasses this class's getContext override, which itself calls here.
        if (this.viewComponentContext == null) {
            Context context = super.getContext();
            this.viewComponentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity
        ContextWrapper contextWrapper = this.viewComponentContext;
        boolean attachedToSameActivity = true;
        // On the first attach the wrapper is null and the check passes. If the fragment was first
        // hosted by activity A and is now attached to B, findActivity returns A, the flag turns
        // false and checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AcknowledgementsFragmentInjector injector = (AcknowledgementsFragmentInjector) generatedComponent();
            ((AcknowledgementsFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
        }
    }
}
