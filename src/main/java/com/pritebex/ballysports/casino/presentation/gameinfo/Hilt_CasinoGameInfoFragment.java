/*
 * Base class for the game info fragment that links it to a Hilt component and sets its one
 * injected field, navigator, on first attach. Both onAttach overloads first wrap the host context
 * once, then inject inline behind the shared injected flag. generatedComponent creates the
 * component manager lazily under a lock, and getContext and onGetLayoutInflater expose the
 * component-aware wrapper.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

import app.di.FragmentComponent;

import app.casino.navigation.CasinoNavigatorActions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.casino.presentation.util.base.BaseFragment;

public abstract class Hilt_CasinoGameInfoFragment<T extends ViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it outside componentLock before deciding whether
     * to lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the navigator is assigned only once even when both run
     * for one attach.
     */
    public boolean injected = false;
    /**
     * Holds whether Hilt's getContext fix is off; when it is, getContext keeps returning the
     * wrapper after detach.
     */
    public boolean contextValid;

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) may call onAttach(Activity) too, which would already
        // have injected, leaving this block skipped.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((CasinoGameInfoFragment) (this)).navigator = (CasinoNavigatorActions) ((FragmentComponent) (GameInfoFragmentComponent) generatedComponent()).casinoNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = baseContext;
        // Rejects a second attach to a different activity with IllegalStateException, because
        // baseContext keeps the first wrapper.
        Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((CasinoGameInfoFragment) (this)).navigator = (CasinoNavigatorActions) ((FragmentComponent) (GameInfoFragmentComponent) generatedComponent()).casinoNavigatorProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled and no framework context, this returns null instead of a stale
        // wrapper.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureComponentContext();
        return baseContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_CasinoGameInfoFragment() {
        super();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper tied to this fragment, so inflated views can reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
