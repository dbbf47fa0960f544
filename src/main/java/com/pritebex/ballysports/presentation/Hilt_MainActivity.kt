package com.pritebex.ballysports.presentation

import app.di.ActivityScopedComponent

import viewmodels.HiltViewModelFactory
import viewmodels.ViewModelEntryPoint
import viewmodels.ViewModelFactoryProvider

import managers.ActivityComponentManager
import managers.RetainedComponentViewModel
import managers.SavedStateHandleHolder

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import base.BaseViewModel
import binding.ViewBinding
import builders.ViewModelComponentBuilder

import com.pritebex.ballysports.uicomponents.BaseActivity
import com.bumptech.glide.SharedUtils

import components.GeneratedComponentManager

import listeners.InjectOnContextAvailable

import providers.ViewModelProviderImpl

import java.util.Objects

abstract class Hilt_MainActivity<T : BaseViewModel, B : ViewBinding> : BaseActivity<T, B>(), GeneratedComponentManager {
    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile makes the double-checked read in componentManager see a fully constructed manager
     * from other threads.
     */
    @Volatile
    @JvmField
    var _componentManager: ActivityComponentManager? = null

    @JvmField
    val lock = Any()

    @JvmField
    var injected = false

    init {
        // ComponentActivity fires context-available listeners inside super.onCreate, so injection
        // happens before the rest of onCreate runs.
        addOnContextAvailableListener(InjectOnContextAvailable(this))
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an application component, savedStateHandleHolder stays null and onDestroy skips
        // clearing.
        if (getApplication() is GeneratedComponentManager) {
            val holder = componentManager().retainedComponentManager
            val owner = holder.activity
            val creationCallback = ViewModelFactoryProvider(1, holder, holder.context)
            val provider = ViewModelProviderImpl(owner.viewModelStore, creationCallback, owner.defaultViewModelCreationExtras)

            val modelClass = RetainedComponentViewModel::class
            val key = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

            // The key copies ViewModelProvider's default-key format, so this finds the same store
            // entry a plain ViewModelProvider.get would, and the ViewModelStore keeps it across
            // configuration changes.
            val stateHolder = (provider.getOrCreate("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass) as RetainedComponentViewModel).savedStateHolder
            savedStateHandleHolder = stateHolder
            // Only attach this activity's extras when the retained holder has none yet
            if (stateHolder.creationExtras == null) {
                stateHolder.creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Clearing the extras lets the next activity instance attach its own in onCreate;
        // otherwise the null check there would keep this destroyed instance's extras.
        savedStateHandleHolder?.creationExtras = null
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        val component = SharedUtils.resolveComponent(ViewModelEntryPoint::class.java, this) as ActivityScopedComponent
        val viewModelKeys = component.viewModelKeys()
        val componentBuilder = ViewModelComponentBuilder(component.appComponent, component.scopedComponent, 0)
        return HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), componentBuilder)
    }

    // Lazily creates the component manager using double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (_componentManager == null) {
            synchronized(lock) {
                if (_componentManager == null) {
                    _componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Never null here, because the field is only ever set under the lock.
        return _componentManager!!
    }
}
