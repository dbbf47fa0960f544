package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher;

import app.connection.AbstractMapperHolder;
import app.di.FragmentComponent;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import generated.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;

import viewmodel.BaseViewModel;
import binding.ViewBinding;
import jurisdiction.JurisdictionSwitcherEntryPoint;

/**
 * Base for the jurisdiction switcher fragment: provides its component context and assigns
 * navigator on the first attach only.
 */
public abstract class Hilt_JurisdictionSwitcherFragment<T extends BaseViewModel, B extends ViewBinding>
    extends BaseFragment<T, B> implements GeneratedComponentManager {

  public ComponentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true it is not reset here, so re-attaching does not replace navigator.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile plus componentManagerLock ensure every thread gets the same
    // ComponentManager instance.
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
    // With no base context and disableGetContextFix false, callers get null; with the flag set
    // they still get the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AbstractMapperHolder.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      // Taken once, when the wrapper is created; it is not refreshed while the wrapper exists.
      disableGetContextFix = f_2.j0(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentManager runs: null on the first attach, otherwise it must
    // unwrap to this same activity.
    ComponentContextWrapper wrapper = componentManager;
    d_2.i(wrapper == null || ComponentManager.unwrap(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Inject dependencies only on the first attach
    if (!injected) {
      injected = true;
      JurisdictionSwitcherEntryPoint injector = (JurisdictionSwitcherEntryPoint) generatedComponent();
      ((JurisdictionSwitcherFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      JurisdictionSwitcherEntryPoint injector = (JurisdictionSwitcherEntryPoint) generatedComponent();
      ((JurisdictionSwitcherFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context anew per call, so views inflated from it see the component
    // context.
    return result.cloneInContext(new ComponentContextWrapper(result, this));
  }
}
