package com.pritebex.ballysports.debug.presentation.maintenance;

import app.di.FragmentComponent;

import Vl.g_2;
import Vl.j_2;

import Xl.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;

import maintenanceinjection.FragmentEntryPoint;

import viewmodel.BaseViewModel;

/**
 * The concrete subclass must be DebugMaintenanceFragment, because injection casts this to it and
 * sets its navigator field.
 */
public abstract class Hilt_DebugMaintenanceFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements b_2 {
    public j_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injects the fragment's dependencies only once
        if (!injected) {
            // The flag is set first, so injection runs at most once per instance even if both
            // overloads run or the fragment is attached again.
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) a();
            DebugMaintenanceFragment fragment = (DebugMaintenanceFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;
            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentContext = this.componentContext;
        // Once a component context exists, it is tied to one activity. Attaching to a different
        // activity fails here.
        d_2.i(componentContext == null || g_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) a();
            DebugMaintenanceFragment fragment = (DebugMaintenanceFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;
            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // With no base context yet, this returns null unless disableGetContextFix was set on first
        // init.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return t7.g_2.p(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new j_2(context, this);
            disableGetContextFix = f_2.j0(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a j_2 built from this fragment, so views inflated here do not use the
        // plain base inflater.
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
