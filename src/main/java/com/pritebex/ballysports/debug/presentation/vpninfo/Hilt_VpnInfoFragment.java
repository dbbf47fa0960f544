package com.pritebex.ballysports.debug.presentation.vpninfo;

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

import app.state5.IntentUtils;

import viewmodel.BaseViewModel;

import vpninjection.FragmentEntryPoint;

/**
 * The concrete subclass must be VpnInfoFragment, because injectFields casts this to it and fills
 * navigator and intentUtils.
 */
public abstract class Hilt_VpnInfoFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B>
        implements b_2 {
    public j_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        j_2 componentContext = this.componentContext;

        // A component context already built for one activity must not be reused with another. In
        // that case this check fails.
        d_2.i(componentContext == null || g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be " + "retained.");

        initComponentContext();
        injectFields();
    }

    @Override
    public final Object a() {
        // Double-checked locking on a volatile field means only one manager is built, even under
        // concurrent calls.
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
        // Before attach, this returns null rather than a context wrapped around nothing, unless
        // disableGetContextFix is set.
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
        // The first call fixes componentContext and the flag, and later calls change neither.
        if (componentContext == null) {
            Context rawContext = super.getContext();

            componentContext = new j_2(rawContext, this);
            disableGetContextFix = f_2.j0(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once
    public final void injectFields() {
        if (!injected) {
            // The flag is set before the entry point is read, so a repeat attach leaves the
            // injected fields as first set.
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) a();

            VpnInfoFragment fragment = (VpnInfoFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;

            fragment.navigator = component.debugNavigator();
            fragment.intentUtils = (IntentUtils) component.scope.intentUtilsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
