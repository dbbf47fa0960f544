package com.pritebex.ballysports.search.presentation.view;

import app.di.FragmentComponent;

import componentmanagers.ComponentManager;
import componentmanagers.ComponentContextWrapper;

import generated.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;

import app.connection.AbstractMapperHolder;

import viewmodel.BaseViewModel;

import binding.ViewBinding;

import navigation.BottomNavigationContract;

import searchinjection.SearchFragmentEntryPoint;

public abstract class Hilt_SearchFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager {
    /**
     * Volatile so the lock-free fast path never sees a partly built manager.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check under the lock keeps creation to a single manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Returns null without a host context unless the flag was set earlier. Then the wrapper
        // cached at first use is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }
    
    public final void initContextWrapper() {
        // The flag is taken from the first host context and kept afterwards.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = f_2.j0(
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
        ComponentContextWrapper wrapper = componentContext;
        // Only a first attach or the same underlying activity satisfies this. A different activity
        // on a second attach does not.
        d_2.i( wrapper == null
                || ComponentManager.unwrap(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(
            new ComponentContextWrapper(result, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AbstractMapperHolder.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    // Fills the fragment's dependencies from the component graph, only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) generatedComponent();
            ((SearchFragment) this).bottomNavigationContract =
                (BottomNavigationContract) ((FragmentComponent) entryPoint).appComponent.bottomNavigationContractProvider.get();
        }
    }
}
