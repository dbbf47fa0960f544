/*
 * Handles injection for the debug lookup fragment. On attach it wraps the host context and lazily
 * creates one FragmentComponentManager. Its component supplies the debug navigator assigned to
 * DebugLookUpFragment's navigator field. getContext hands out the wrapper, and onGetLayoutInflater
 * clones the inflater into its own wrapper. View model creation goes through the library's
 * fragment factory, which wraps the superclass factory.
 */
package com.pritebex.ballysports.debug.presentation.lookup;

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
import lookup.DebugLookUpEntryPoint;

public abstract class Hilt_DebugLookUpFragment<T extends BaseViewModel, B extends ViewBinding>
    extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {

  public ContextWrapper componentManager;

  /**
   * Only assigned when the wrapper is built; while false, a null superclass context makes
   * getContext return null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection across both attach overloads, so the navigator is set once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: volatile plus the lock mean concurrent callers share one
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
    // With the flag set, a wrapper built on an earlier attach is still returned after the
    // superclass context becomes null.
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
      // Reads super.getContext() because the overridden getContext calls back into this method.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // A reattach must be to the activity the existing wrapper already holds; any other activity
    // fails the state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Inject dependencies only on the first attach
    if (!injected) {
      injected = true;
      // The component must be a DebugLookUpEntryPoint and a FragmentComponent, and this must be a
      // DebugLookUpFragment, or the casts throw ClassCastException.
      DebugLookUpEntryPoint injector = (DebugLookUpEntryPoint) generatedComponent();
      ((DebugLookUpFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      DebugLookUpEntryPoint injector = (DebugLookUpEntryPoint) generatedComponent();
      ((DebugLookUpFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater itself means views inflated through the clone see the fragment-bound
    // wrapper.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
