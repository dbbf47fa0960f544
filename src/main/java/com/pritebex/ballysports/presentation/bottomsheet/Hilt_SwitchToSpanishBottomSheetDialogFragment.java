package com.pritebex.ballysports.presentation.bottomsheet;

import app.di.FragmentComponent;

import app.connection.AbstractMapperHolder;

import spanishsheetinjection.SwitchToSpanishBottomSheetDialogFragmentInjector;

import fragmentcomponents.ComponentContextWrapper;
import fragmentcomponents.ComponentManager;

import viewmodels.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.o0_2;

import com.pritebex.ballysports.uicomponents.BaseBottomSheetDialogFragment;
import com.bumptech.glide.f_2;

/**
 * onAttach casts this to SwitchToSpanishBottomSheetDialogFragment, so only that class may extend
 * this base.
 */
public abstract class Hilt_SwitchToSpanishBottomSheetDialogFragment<VM extends BaseViewModel, B extends J3.a_2> extends BaseBottomSheetDialogFragment<VM, B> implements Xl.b_2 {
    public ComponentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * The volatile field and componentManagerLock let a() create one ComponentManager lazily and
     * safely across threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag keeps this block to a single run, even when both onAttach overloads
        // fire.
        if (!this.injected) {
            this.injected = true;
            SwitchToSpanishBottomSheetDialogFragmentInjector injector = (SwitchToSpanishBottomSheetDialogFragmentInjector) a();
            // The value from switchToSpanishDependency() is not stored on the fragment.
            SwitchToSpanishBottomSheetDialogFragment fragment = (SwitchToSpanishBottomSheetDialogFragment) this;
            ((FragmentComponent) injector).scope.switchToSpanishDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes only if the wrapper is absent or already tied to this activity.
        // Attaching to a second activity must not reuse the first wrapper.
        d_2.i(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SwitchToSpanishBottomSheetDialogFragmentInjector injector = (SwitchToSpanishBottomSheetDialogFragmentInjector) a();
            SwitchToSpanishBottomSheetDialogFragment fragment = (SwitchToSpanishBottomSheetDialogFragment) this;
            ((FragmentComponent) injector).scope.switchToSpanishDependency();
        }
    }

    @Override
    public final Object a() {
        // The second null check under the lock stops two racing threads from each building a
        // manager.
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
        // This returns null before attach, unless disableGetContext is set.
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
            // This is evaluated once, with the first wrapper, and later calls skip it.
            this.disableGetContext = f_2.j0(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context rather than the plain host one.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
