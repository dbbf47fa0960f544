package com.pritebex.ballysports.presentation.appmaintenance;

import app.connection.AbstractMapperHolder;

import app.maincontent.AppMaintenanceFragmentInjector;

import fragmentcomponents.ComponentContextWrapper;
import fragmentcomponents.ComponentManager;

import viewmodels.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.o0_2;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;

/**
 * Both onAttach overloads cast this to AppMaintenanceFragment, so only that class may extend this
 * base.
 */
public abstract class Hilt_AppMaintenanceFragment<T extends BaseViewModel, B extends J3.a_2> extends BaseFragment<T, B> implements Xl.b_2 {
    public ComponentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * volatile plus componentManagerLock makes the lazy creation in a() build a single instance
     * across threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag stops the injection step from repeating when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            AppMaintenanceFragmentInjector injector = (AppMaintenanceFragmentInjector) a();
            AppMaintenanceFragment fragment = (AppMaintenanceFragment) this;
            // Nothing is assigned to the fragment. getClass() only throws NullPointerException if
            // a() returned null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes only when there is no wrapper yet or the wrapper's activity is this
        // one.
        d_2.i(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppMaintenanceFragmentInjector injector = (AppMaintenanceFragmentInjector) a();
            AppMaintenanceFragment fragment = (AppMaintenanceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // A missing host context yields null unless disableGetContext is true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final o0_2 getDefaultViewModelProviderFactory() {
        return AbstractMapperHolder.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // This flag is set only alongside the first wrapper and is then left unchanged.
            this.disableGetContext = f_2.j0(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The cloned inflater carries the wrapped context into views this fragment inflates.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
