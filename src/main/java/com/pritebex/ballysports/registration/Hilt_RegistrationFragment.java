/*
 * Supplies the registration fragment's navigator, intent helper and bottom sheet controller when
 * it attaches to an activity. Both onAttach overloads create a context wrapper bound to the
 * fragment, once, and then call injectFragment. Its injected flag makes repeated calls do nothing.
 * injectFragment takes the navigator from the fragment component and builds the intent helper from
 * the application context. It fetches the bottom sheet controller from an app provider. A lazily
 * made FragmentComponentManager backs generatedComponent. getContext, the layout inflater and the
 * default ViewModel factory hand out the wrapper or Hilt-backed objects.
 */
package com.pritebex.ballysports.registration;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import base.BaseViewModel;
import base.BaseViewModel;
import bottomsheet.BallyBottomSheetController;
import app.di.AppComponent;
import app.di.FragmentComponent;
import app.range.ExternalIntents;
import registration.RegistrationEntryPoint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_RegistrationFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the lock-free first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // If a wrapper exists from an earlier attach, it must wrap this same activity; otherwise
        // checkState fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A missing host context gives null, unless the fix is disabled; then the wrapper from the
        // first attach is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory builds Hilt ViewModels and sends other classes to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Needs super.onAttach to have run, because before that super.getContext is null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the fragment component, only once
    public final void injectFragment() {
        if (!this.injected) {
            // Set before the lookups, so a failure partway through leaves the flag set and a later
            // attach does not retry.
            this.injected = true;
            RegistrationEntryPoint registrationEntryPoint = (RegistrationEntryPoint) generatedComponent();
            // The cast requires the concrete subclass to be RegistrationFragment, or it throws
            // ClassCastException.
            RegistrationFragment registrationFragment = (RegistrationFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) registrationEntryPoint;
            registrationFragment.navigator = fragmentComponent.registrationNavigator();
            AppComponent appComponent = fragmentComponent.scope;
            Context context = appComponent.getApplicationContext();
            // Throws at once if the application context is null, rather than building
            // ExternalIntents around null.
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            // A new ExternalIntents is built on each injection from the application context.
            registrationFragment.intentUtilsImpl = new ExternalIntents(context);
            registrationFragment.ballyBottomSheetController = (BallyBottomSheetController) appComponent.bottomSheetControllerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper bound to this fragment, so views inflated for it see that
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
