/*
 * Gives the web view fragment its dependencies and a context tied to the fragment once it attaches
 * to an activity. Each onAttach overload calls initializeComponentContext and then injectFragment.
 * Both steps are guarded, so when both overloads run for one attach, or the fragment attaches
 * again, the second run changes nothing. generatedComponent lazily builds one
 * FragmentComponentManager per instance. injectFragment casts the component it returns to reach
 * app-level providers and the parent component. getContext, onGetLayoutInflater and the default
 * ViewModel factory then hand out the wrapped context or Hilt-backed objects in place of the plain
 * host ones.
 */
package com.pritebex.ballysports.presentation.webview;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.filechooser.FileChooserCallback;
import app.providers.UserAgentProvider;
import app.di.AppComponent;
import app.di.FragmentComponent;
import homenavigation.HomeNavigationSubstitute;
import launch.WebViewEntryPoint;
import app.state5.IntentUtils;
import app.ui.core.FullScreenVideoNavigator;
import app.url.UrlHolder;
import useragent.UserAgentUpdater;
import app.viewmodel2.SessionLocaleViewModel;
import app.webview.contract.ChromeClientDelegate;
import webview.DepositReloadManager;
import app.webview.WebViewContractLauncher;
import webview.WebViewOrientationManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController;
import com.pritebex.ballysports.webview.BallyWebViewFragment;

import status.CurrentUrlHolder;

public abstract class Hilt_WebViewFragment<T extends SessionLocaleViewModel, B extends ViewBinding> extends BallyWebViewFragment<T, B>
        implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and returned by getContext from then on; null until the fragment
     * has attached.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On a later attach, the existing wrapper must belong to this same activity. Otherwise
        // checkState fails rather than letting the fragment keep a context and objects tied to an
        // earlier activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null for a fragment whose host context is gone. If the flag is disabled, it
        // instead returns the wrapper made on the first attach, even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, which builds Hilt ViewModels
        // and passes other classes to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper bound to this fragment, so views inflated for it
        // receive that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Must run after super.onAttach, because super.getContext is null until a host is set.
            // The fix flag is read from that same host context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the fragment component, only once
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before any lookup. If a provider throws, the fragment stays marked
            // as injected and a later attach does not retry.
            this.injected = true;
            WebViewEntryPoint webViewEntryPoint = (WebViewEntryPoint) generatedComponent();
            // The cast works only when the concrete subclass is WebViewFragment; any other
            // subclass throws ClassCastException here.
            WebViewFragment fragment = (WebViewFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) webViewEntryPoint;
            AppComponent appComponent = fragmentComponent.scope;
            fragment.userAgentUpdater = (UserAgentUpdater) appComponent.userAgentUpdaterProvider.get();
            fragment.screenOverlayController = (ScreenOverlayController) appComponent.screenOverlayControllerProvider.get();
            fragment.currentWebViewUrlHolder = (CurrentUrlHolder) appComponent.currentUrlHolderProvider.get();
            ChromeClientDelegate chromeClientDelegate = (ChromeClientDelegate) appComponent.chromeClientDelegateProvider.get();
            Fragment fragment2 = fragmentComponent.fragment;
            // A new launcher is made on each injection from the fragment held by the fragment
            // component and the chrome client delegate fetched above.
            fragment.activityContractLauncher = new WebViewContractLauncher(fragment2, chromeClientDelegate);
            fragment.filePathCallbackExecutor = (FileChooserCallback) appComponent.chromeClientDelegateProvider.get();
            // UrlHolder and, further down, WebViewOrientationManager are built directly here, so
            // each fragment instance gets its own.
            fragment.urlController = new UrlHolder();
            fragment.intentUtilsImpl = (IntentUtils) appComponent.intentUtilsProvider.get();
            fragment.navigator = fragmentComponent.parentComponent.navigator();
            fragment.depositReloadManager = (DepositReloadManager) appComponent.depositReloadManagerProvider.get();
            fragment.fullScreenVideoNavigator = (FullScreenVideoNavigator) appComponent.fullScreenVideoNavigatorProvider.get();
            fragment.userAgentProvider = (UserAgentProvider) appComponent.userAgentProviderProvider.get();
            fragment.webViewOrientationManager = new WebViewOrientationManager();
            fragment.homeNavigationSubstitute = (HomeNavigationSubstitute) appComponent.homeNavigationSubstituteProvider.get();
        }
    }
}
