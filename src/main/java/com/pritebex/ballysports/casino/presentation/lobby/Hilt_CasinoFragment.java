/*
 * Base class for the casino lobby fragment that joins it to a Hilt component and fills three
 * fields on first attach: navigator, promotionProvider and footerProvider. Each onAttach overload
 * wraps the host context once and then calls injectMembers, which does its work only once per
 * instance. The component manager is built lazily with double-checked locking, and getContext and
 * onGetLayoutInflater hand out the component-aware wrapper.
 */
package com.pritebex.ballysports.casino.presentation.lobby;

import app.di.FragmentComponent;

import lobbycomponent.CasinoFragmentComponent;

import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.casino.navigation.CasinoNavigatorActions;
import validation.PromotionUiProvider;
import footerprovider.FooterProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.casino.presentation.util.base.BaseFragment;

public abstract class Hilt_CasinoFragment<T extends ViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();
    /**
     * Set before the providers run, so a second attach skips injection, and one that throws is not
     * tried again.
     */
    public boolean injected = false;
    /**
     * Reflects whether Hilt's getContext fix is disabled; when it is, getContext still returns the
     * wrapper after the framework's context becomes null.
     */
    public boolean contextValid;

    public Hilt_CasinoFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        // onAttach(Context) in the framework may also call onAttach(Activity), so both paths can
        // run for one attach; the guards make the later one do nothing.
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = baseContext;
        // Throws IllegalStateException if an earlier attach wrapped a different activity;
        // baseContext is only set while null.
        Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while no manager exists, and the second check inside keeps
            // racing threads from building two.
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
        // Returns null when detached with the fix enabled; otherwise the wrapper, built on demand.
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

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // Requires the component to implement CasinoFragmentComponent and FragmentComponent,
            // and this to be a CasinoFragment, or a ClassCastException is thrown.
            CasinoFragmentComponent component = ((CasinoFragmentComponent) this.generatedComponent());
            CasinoFragment injectedFragment = ((CasinoFragment) this);
            FragmentComponent frag = (FragmentComponent) component;
            injectedFragment.navigator = (CasinoNavigatorActions) frag.casinoNavigatorProvider.get();
            // The promotion provider is read through the component's scope object, while the
            // navigator and footer come from the component directly.
            injectedFragment.promotionProvider = (PromotionUiProvider) frag.scope.promotionProviderProvider.get();
            injectedFragment.footerProvider = (FooterProvider) frag.footerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment, so they can reach its
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
