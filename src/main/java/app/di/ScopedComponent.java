/*
 * Activity-retained component that hands out builders for activity components and exposes one
 * retained lifecycle object per instance.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ScopedComponent
    implements
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
  public final AppComponent component;
  /**
   * Lets the anonymous builder below pass the outer component without a qualified this.
   */
  public final ScopedComponent selfRef = this;
  public final Provider instanceProvider;

  public ScopedComponent(AppComponent component) {
    this.component = component;
    // Each component wraps its own InstanceProvider through DoubleCheck.provider.
    this.instanceProvider = DoubleCheck.provider(new InstanceProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder; activity() stores its argument and returns the builder for
    // chaining, and build() passes the application component, this component and that activity to
    // a new ActivityScopedComponent. If activity() was never called, build() passes null.
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityScopedComponent(component, selfRef, activity);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // DoubleCheck makes this return the same RetainedLifecycleImpl on every call for this
    // component, even though InstanceProvider creates a new one per get.
    return (ActivityRetainedLifecycle) instanceProvider.get();
  }
}
