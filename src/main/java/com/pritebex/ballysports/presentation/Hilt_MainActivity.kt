/*
 * Base activity that ties a dependency-injection component to an activity with a view model and
 * view binding. An injector registered at construction runs once a context is available. onCreate
 * then takes the saved-state holder from the component manager, but only when the application is
 * itself a component manager, and onDestroy clears that holder. The component manager is created
 * on first use under a lock.
 */
package com.pritebex.ballysports.presentation

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import app.navigation3.MainActivityMembersInjector

import base.BaseViewModel

import com.pritebex.ballysports.uicomponents.BaseActivity

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_MainActivity<T : BaseViewModel, B : ViewBinding> : BaseActivity<T, B>(), GeneratedComponentManager<Any> {
    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager.
     */
    @Volatile
    @JvmField
    var _componentManager: ActivityComponentManager? = null

    @JvmField
    val lock = Any()

    @JvmField
    var injected = false

    init {
        // The listener fires once the activity has a context, which happens before super.onCreate
        // returns, so members are injected before later lifecycle code uses them.
        addOnContextAvailableListener(MainActivityMembersInjector(this))
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application is not a component manager, the holder stays null and onDestroy's
        // clear does nothing.
        if (getApplication() is GeneratedComponentManager<*>) {
            // The holder comes from the retained component's ViewModel, so it outlives
            // configuration changes.
            val stateHolder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = stateHolder
            // Only attach this activity's extras when the retained holder has none yet
            if (stateHolder.isInvalid) {
                stateHolder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /**
     * The platform's default factory is passed in as the delegate for view models that the
     * injection factory does not create.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // Lazily creates the component manager using double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (_componentManager == null) {
            synchronized(lock) {
                if (_componentManager == null) {
                    _componentManager = ActivityComponentManager(this)
                }
            }
        }
        // The assertion holds because the block above always assigns the field when it is null.
        return _componentManager!!
    }
}
