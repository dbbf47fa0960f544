package com.pritebex.ballysports.account.presentation.myAccount.settings;

import app.di.FragmentComponent;
import settingsdi.SportsbookSettingsFragment_GeneratedInjector;
import app.connection.AbstractMapperHolder;

import injection.ComponentContextWrapper;
import injection.ComponentManager;

import components.GeneratedComponentManager;

import binding.ViewBinding;
import viewmodel.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;

/**
 * Base for SportsbookSettingsFragment. On first attach it wraps the context and sets navigator,
 * its only injected field.
 */
public abstract class Hilt_SportsbookSettingsFragment<T extends BaseViewModel, B extends ViewBinding> extends
        BaseFragment<T, B> implements GeneratedComponentManager {
    public ComponentContextWrapper componentManager;

    public boolean disableGetContextFix;

    public volatile ComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // This guard makes both onAttach overloads share one injection, so navigator is assigned
        // once per instance.
        if (!injected) {
            injected = true;
            // This assumes the instance is a SportsbookSettingsFragment and the component a
            // FragmentComponent. Other types fail the casts.
            SportsbookSettingsFragment_GeneratedInjector injector =
                    (SportsbookSettingsFragment_GeneratedInjector) generatedComponent();
            ((SportsbookSettingsFragment) this).navigator = ((FragmentComponent) injector).navigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentManager;
        // This passes only when no wrapper exists or the wrapper belongs to this activity. A
        // retained fragment moved to a new activity fails it.
        d_2.i(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SportsbookSettingsFragment_GeneratedInjector injector =
                    (SportsbookSettingsFragment_GeneratedInjector) generatedComponent();
            ((SportsbookSettingsFragment) this).navigator = ((FragmentComponent) injector).navigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked twice with the lock held in between, so only one
        // ComponentManager is created.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // This is null before attach unless disableGetContextFix is set. Otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AbstractMapperHolder.createHiltViewModelFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The first call fixes the wrapper and flag, and later attaches reuse them.
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = f_2.j0(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this inflater and fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

}
