/*
 * Injects TwoFactorAuthFragment's navigator, info page factory and locale factory from the
 * generated component on first attach. It also wraps the fragment's context and inflater around
 * that component. Each onAttach overload builds the context wrapper once, then injects once; only
 * the Activity overload rejects re-attaching to a different activity.
 */
package com.pritebex.ballysports.login.presentation.view.twofactorauth;

import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;
import app.di.FragmentComponent;
import loading.LoadingComponent;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;



import com.pritebex.ballysports.uicomponents.BaseFragment;

/**
 * inject casts this to TwoFactorAuthFragment, so only that subclass can attach without a
 * ClassCastException.
 */
public abstract class Hilt_TwoFactorAuthFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Created lazily by generatedComponent and then kept; volatile so the lock can be skipped once
     * it is set.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public Hilt_TwoFactorAuthFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean z = true;
        // A wrapper made for activity A makes an attach to activity B fail the check below.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // injection.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: at most one FragmentComponentManager is created even
        // if several threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while detached with the flag false; with the flag true, the first wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, which it can fall back to for view
        // models it does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and the flag are both fixed on the first call and never reset here, so later
     * base contexts are ignored.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set first so a second onAttach, from either overload, skips injection.
            this.injected = true;
            // The component is cast twice, first to LoadingComponent and then to
            // FragmentComponent, so it must implement both.
            LoadingComponent loadingComponent = (LoadingComponent) generatedComponent();
            TwoFactorAuthFragment fragment = (TwoFactorAuthFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) loadingComponent;
            fragment.navigator = fragmentComponent.loginNavigator();
            fragment.infoPageFactory = fragmentComponent.scope.infoPageFactory();
            // The navigator and info page factory come from component methods; the locale factory
            // comes from a provider's get().
            fragment.localeFactory = (AppLocaleFactory) fragmentComponent.scope.appLocaleFactoryProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The clone wraps the inflater's context for this fragment, so views it inflates see the
        // Hilt context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
