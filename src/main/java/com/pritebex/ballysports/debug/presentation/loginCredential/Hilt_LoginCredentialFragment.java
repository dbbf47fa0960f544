/*
 * Provides dependency injection for the login-credential fragment. Attaching builds a wrapper over
 * the host context and lazily creates a single FragmentComponentManager. It then sets
 * LoginCredentialFragment's navigator from the component's debug navigator. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater into a wrapper of its own. The default view
 * model factory is routed through the library's fragment factory helper.
 */
package com.pritebex.ballysports.debug.presentation.loginCredential;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

import base.BaseViewModel;
import logincredential.LoginCredentialEntryPoint;

public abstract class Hilt_LoginCredentialFragment<T extends BaseViewModel, B extends ViewBinding>
    extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {

  public ContextWrapper componentManager;

  /**
   * Stays false until ensureComponentManager first runs, so before then getContext returns null
   * whenever the superclass context is null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Checked by both onAttach overloads, so the navigator is injected exactly once per fragment
   * instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked creation with a volatile field and lock, so concurrent callers share one
    // FragmentComponentManager.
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
    // Returns null only for a missing host context with the flag unset; with it set, the wrapper
    // cached at first attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Uses super.getContext() since the overriding getContext calls back into this method.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // Allows a reattach only to the activity the existing wrapper already holds; any other
    // activity fails the state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach, so the superclass context is already set when the wrapper is
    // built.
    ensureComponentManager();
    // Inject dependencies only on the first attach
    if (!injected) {
      injected = true;
      // The component must be both a LoginCredentialEntryPoint and a FragmentComponent, and this
      // must be a LoginCredentialFragment, or the casts throw ClassCastException.
      LoginCredentialEntryPoint injector = (LoginCredentialEntryPoint) generatedComponent();
      ((LoginCredentialFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      LoginCredentialEntryPoint injector = (LoginCredentialEntryPoint) generatedComponent();
      ((LoginCredentialFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater rather than the host context, so views inflated by the clone get the
    // fragment's wrapper.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
