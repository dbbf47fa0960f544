/*
 * Wires DebugLanguageSwitcherFragment into Hilt on top of BaseFragment. On its first attach, it
 * wraps the host context, creates the component manager lazily and sets navigator from the
 * component's debugNavigator(). Later attaches skip injection because injected stays true, and
 * they must come from the same activity. The fragment's context, layout inflater and default
 * ViewModel factory are then taken from the Hilt wrapper and factory.
 */
package com.pritebex.ballysports.debug.presentation;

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
import cyravio.DebugLanguageSwitcherFragmentComponent;
import base.BaseViewModel;

public abstract class Hilt_DebugLanguageSwitcherFragment<T extends BaseViewModel, B extends ViewBinding>
    extends BaseFragment<T,B> implements GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent() first runs; volatile so that the unlocked read sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Each instance has its own lock, so two fragments never block each other while building
   * managers.
   */
  public final Object componentLock = new Object();

  public ContextWrapper componentManager;

  /**
   * Set once, together with componentManager, and read by getContext to decide what a detached
   * fragment returns.
   */
  public boolean disableGetContext;

  public boolean injected = false;

  @Override
  public final void onAttach(final Context context) {
    // Must come before initComponentManager, which needs the host context that super.onAttach
    // makes available.
    super.onAttach(context);
    initComponentManager();
    // Both onAttach overloads may run for one attach. This flag sets navigator only on
    // the first call, so it stays unset before attach.
    if (!injected) {
      injected = true;
      // Casting the same component to FragmentComponent below requires it to implement that
      // interface too.
      DebugLanguageSwitcherFragmentComponent component = (DebugLanguageSwitcherFragmentComponent) generatedComponent();
      ((DebugLanguageSwitcherFragment) this).navigator = ((FragmentComponent) component).debugNavigator();
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentManager;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      DebugLanguageSwitcherFragmentComponent component = (DebugLanguageSwitcherFragmentComponent) generatedComponent();
      ((DebugLanguageSwitcherFragment) this).navigator = ((FragmentComponent) component).debugNavigator();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the original inflater unchanged, while views inflated by the clone receive
    // the fragment-bound wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the manager is created only once.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null, so with the fix on this returns null
    // instead of the old wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested through the default factory go to Hilt's factory first, with
    // BaseFragment's factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
