/*
 * Adds injection plumbing beneath the debug-log fragment. On attach it wraps the host context and
 * lazily creates one FragmentComponentManager. From the resulting component it takes a debug
 * navigator for DebugLogFragment's navigator field. The wrapper is what getContext returns and
 * what the cloned layout inflater uses. The default view model factory is passed through the
 * library's fragment factory helper.
 */
package com.pritebex.ballysports.debug.presentation.logs;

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
import debuglog.DebugLogEntryPoint;

public abstract class Hilt_DebugLogFragment<T extends BaseViewModel, B extends ViewBinding>
    extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {

  public ContextWrapper componentManager;

  /**
   * False until the wrapper exists, so getContext returns null while the superclass has no
   * context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so injection happens once, no matter which overload runs or
   * how often the fragment reattaches.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read and the lock leave all threads with one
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
    // Returning null depends on the flag: when it is set, an earlier wrapper is returned even
    // though the superclass context is now null.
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
      // super.getContext() avoids recursion, because the overriding getContext calls this method.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // On a reattach, the cached wrapper must refer to this same activity instance, or the state
    // check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Inject dependencies only on the first attach
    if (!injected) {
      injected = true;
      // The component must implement DebugLogEntryPoint and FragmentComponent, and this must be a
      // DebugLogFragment, or a ClassCastException results.
      DebugLogEntryPoint injector = (DebugLogEntryPoint) generatedComponent();
      ((DebugLogFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      DebugLogEntryPoint injector = (DebugLogEntryPoint) generatedComponent();
      ((DebugLogFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to a wrapper of the inflater, so views it inflates see the fragment-level
    // context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
