package com.pritebex.ballysports.debug.presentation.universalonboarding;

import app.di.FragmentComponent;

import Vl.g_2;
import Vl.j_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;

import onboardinginjection.FragmentEntryPoint;

import viewmodel.BaseViewModel;

/**
 * The concrete subclass must be UniversalOnboardingConfigFragment, because injection casts this to
 * it and sets its navigator field.
 */
public abstract class Hilt_UniversalOnboardingConfigFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B>
        implements Xl.b_2 {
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
            // The flag is set before the component is read, so later onAttach calls on this
            // instance never inject a second time.
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) a();

            UniversalOnboardingConfigFragment fragment = (UniversalOnboardingConfigFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;

            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        j_2 componentContext = this.componentContext;

        // This passes on the first attach or on a re-attach to the same activity. A different
        // activity fails with the message below.
        d_2.i(componentContext == null || g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be " + "retained.");

        initComponentContext();
        if (!injected) {
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) a();

            UniversalOnboardingConfigFragment fragment = (UniversalOnboardingConfigFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;

            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final Object a() {
        // The volatile field lets the unlocked check see a fully built manager. The lock makes
        // sure only one is ever created.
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
        // If there is no base context, null is returned instead of building componentContext,
        // unless the flag allows it.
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
        // This runs once per instance. Both the context and disableGetContextFix keep their first
        // values.
        if (componentContext == null) {
            Context rawContext = super.getContext();

            componentContext = new j_2(rawContext, this);
            disableGetContextFix = f_2.j0(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
