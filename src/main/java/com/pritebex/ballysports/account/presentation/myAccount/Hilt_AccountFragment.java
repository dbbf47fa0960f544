/*
 * Gives AccountFragment a Hilt-aware context and fills its injected fields. Each onAttach overload
 * builds the context wrapper first and then calls inject, which resolves the lazily created
 * component and copies the navigator and two app-level objects into the subclass. The wrapper, the
 * component manager and the injected flag are each set once per instance and then reused, so a
 * later attach keeps the first values. getContext, the default ViewModel factory and the layout
 * inflater all go through that component.
 */
package com.pritebex.ballysports.account.presentation.myAccount;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;
import app.di.AppComponent;
import app.di.FragmentComponent;
import accountdi.AccountFragment_GeneratedInjector;

import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController;
import navigation.BottomNavigationManager;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

/**
 * Base for AccountFragment. On first attach it wraps the context and fills navigator,
 * bottomNavigationViewManager and promotionTabController once.
 */
public abstract class Hilt_AccountFragment<T extends BaseViewModel, B extends ViewBinding> extends
        BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use from the fragment's base context; getContext returns it, and
     * onAttach(Activity) uses it to detect a reattach to a different activity.
     */
    public ContextWrapper componentManager;

    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper
     * after the base context has become null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag makes the fields be assigned only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Passes on the first attach, when the wrapper is null, or when the wrapper's activity is
        // the same one; otherwise the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked twice with the lock held in between, so at most one
        // FragmentComponentManager is created per fragment.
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
        // After detach the base context is null, so null is returned unless the fix is disabled,
        // in which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Later calls keep the first wrapper and flag, even if the base context has changed since.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the component is resolved, so a nested or repeated call cannot assign the
            // fields twice.
            injected = true;
            // One component object serves both as the generated injector and as FragmentComponent;
            // its scope gives the app-level providers.
            AccountFragment_GeneratedInjector injector = (AccountFragment_GeneratedInjector) generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            fragment.navigator = component.accountNavigator();
            AppComponent appComponent = component.scope;
            fragment.bottomNavigationViewManager = (BottomNavigationManager) appComponent.bottomNavigationViewManagerProvider.get();
            fragment.promotionTabController =
                    (PromotionTabController) appComponent.promotionTabControllerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views this fragment inflates see the
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
