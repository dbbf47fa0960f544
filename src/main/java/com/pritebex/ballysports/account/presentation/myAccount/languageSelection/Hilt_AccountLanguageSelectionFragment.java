/*
 * Gives AccountLanguageSelectionFragment a Hilt-aware context. Both onAttach overloads build the
 * context wrapper first and then resolve the lazily created component once, guarded by the
 * injected flag; no fields are assigned. The wrapper and the component manager are created on
 * first use and kept for the life of the instance. getContext, the default ViewModel factory and
 * the layout inflater all go through that component.
 */
package com.pritebex.ballysports.account.presentation.myAccount.languageSelection;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;
import languagedi.AccountLanguageSelectionFragment_GeneratedInjector;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;


public abstract class Hilt_AccountLanguageSelectionFragment<T extends BaseViewModel, B extends ViewBinding> extends
        BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Returned by getContext; onAttach(Activity) compares its activity with the new one to reject
     * a reattach to a different activity.
     */
    public ContextWrapper componentManager;

    /**
     * When true, getContext returns the wrapper even after the base context has become null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component is resolved only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is still resolved.
            AccountLanguageSelectionFragment_GeneratedInjector injector =
                    (AccountLanguageSelectionFragment_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Passes on the first attach, when the wrapper is null, or when the wrapper belongs to the
        // same activity; otherwise the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is still resolved.
            AccountLanguageSelectionFragment_GeneratedInjector injector =
                    (AccountLanguageSelectionFragment_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked twice with the lock held in between, so at most one
        // FragmentComponentManager exists per fragment.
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
        // A null base context means the fragment is detached; null is returned unless the fix is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its default.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse both.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater see the wrapped context instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
