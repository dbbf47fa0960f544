/*
 * Supplies injection support beneath the jurisdiction-switcher fragment. The first attach builds a
 * wrapper around the host context and lazily creates one FragmentComponentManager. The component
 * it yields provides the debug navigator stored in JurisdictionSwitcherFragment's navigator field.
 * getContext and the cloned layout inflater both hand out that wrapper. The default view model
 * factory is passed through the library's fragment factory helper along with the superclass
 * factory.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher;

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
import jurisdiction.JurisdictionSwitcherEntryPoint;

public abstract class Hilt_JurisdictionSwitcherFragment<T extends BaseViewModel, B extends ViewBinding>
    extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {

  public ContextWrapper componentManager;

  /**
   * Read from the host context in ensureComponentManager; before that it is false, so a missing
   * superclass context makes getContext return null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * One flag for both attach overloads: whichever runs first performs the injection, and later
   * attaches skip it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile plus componentManagerLock ensure every thread gets the same
    // FragmentComponentManager instance.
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
    // When the flag is set, a wrapper built earlier is still returned even after the superclass
    // context has become null.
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
    // The wrapper and the flag are fixed at the first call; later attaches reuse both rather than
    // rebuilding them.
    if (componentManager == null) {
      // Calls super.getContext() because this class's getContext calls ensureComponentManager,
      // which would recurse without end.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // A second attach must come from the same activity the wrapper already wraps; a different one
    // fails the state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Inject dependencies only on the first attach
    if (!injected) {
      injected = true;
      // Requires the component to be both a JurisdictionSwitcherEntryPoint and a
      // FragmentComponent, and this object to be a JurisdictionSwitcherFragment, or a
      // ClassCastException results.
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
    // The clone's context is a wrapper around the inflater, so inflated views see the fragment's
    // wrapper.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
