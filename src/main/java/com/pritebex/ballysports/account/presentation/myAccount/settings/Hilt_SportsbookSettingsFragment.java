/*
 * Gives SportsbookSettingsFragment a Hilt-aware context and sets its navigator. Each onAttach
 * overload builds the context wrapper first and then, guarded by the injected flag, resolves the
 * lazily created component once and takes the account navigator from it. The wrapper and the
 * component manager are created on first use and reused afterwards. getContext, the default
 * ViewModel factory and the layout inflater all go through that component.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;
import app.di.FragmentComponent;
import settingsdi.SportsbookSettingsFragment_GeneratedInjector;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_SportsbookSettingsFragment<T extends BaseViewModel, B extends ViewBinding> extends
        BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context; onAttach(Activity) uses it to reject a reattach to a
     * different activity.
     */
    public ContextWrapper componentManager;

    /**
     * When true, getContext keeps returning the wrapper after detach instead of null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads check this flag, so the navigator is assigned only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component is cast to the injector type and to FragmentComponent, which supplies
            // accountNavigator.
            SportsbookSettingsFragment_GeneratedInjector injector =
                    (SportsbookSettingsFragment_GeneratedInjector) generatedComponent();
            ((SportsbookSettingsFragment) this).navigator = ((FragmentComponent) injector).accountNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Passes when the wrapper is null, on the first attach, or when it belongs to the same
        // activity; otherwise the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SportsbookSettingsFragment_GeneratedInjector injector =
                    (SportsbookSettingsFragment_GeneratedInjector) generatedComponent();
            ((SportsbookSettingsFragment) this).navigator = ((FragmentComponent) injector).accountNavigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked twice with the lock held in between, so only one
        // FragmentComponentManager is created.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null; null is returned unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its default.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            // Runs only while the wrapper is null, so the first base context and its flag are
            // kept.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so that inflated views see the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
