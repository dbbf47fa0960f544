/*
 * Gives the search fragment, generic over its view model and binding, access to a Hilt component
 * and injects one field from it. On attach, the host context is wrapped once and injectFragment
 * pulls a bottom-navigation manager from the app component in the fragment component's scope.
 * getContext and the layout inflater expose the wrapped context, and view models come from Hilt's
 * fragment factory.
 */
package com.pritebex.ballysports.search.presentation.view;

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

import androidx.viewbinding.ViewBinding;

import com.pritebex.ballysports.config.BottomNavigationViewManager;

import searchinjection.SearchFragmentEntryPoint;

public abstract class Hilt_SearchFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by generatedComponent; volatile so that threads that skip the lock
     * still see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock plus a second null check keeps two threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Returns null before attach; once the flag has been set true, it returns the saved
        // wrapper even when the base context is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }
    
    public final void initContextWrapper() {
        // The wrapper is built from the first context only; later calls change neither it nor the
        // flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On a repeated attach, the wrapper's activity must be this activity, or the check throws.
        Preconditions.checkState( wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The base inflater is cloned over a wrapped context so that inflated views can reach the
        // fragment component.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    // Fills the fragment's dependencies from the component graph, only once.
    public final void injectFragment() {
        // Injection runs only on the first attach; the flag is set first and never cleared.
        if (!injected) {
            injected = true;
            // The cast of this to SearchFragment requires that concrete subclass, and the manager
            // is taken from the app-level provider, not from the fragment component.
            SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) generatedComponent();
            ((SearchFragment) this).bottomNavigationContract =
                (BottomNavigationViewManager) ((FragmentComponent) entryPoint).scope.bottomNavigationContractProvider.get();
        }
    }
}
