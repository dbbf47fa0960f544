/*
 * Abstract type with no members of its own that merges the main activity injector, the activity
 * component and the Hilt view-model and fragment-builder entry points into one type, so a concrete
 * subclass must implement them all.
 */
package app.di;

import app.navigation3.ActivityComponent;
import app.navigation3.MainActivity_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements MainActivity_GeneratedInjector, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
