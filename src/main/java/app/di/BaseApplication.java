/*
 * Base Application that owns the app's dependency component and fills the subclass's tracker,
 * notification manager and WAF initializer fields before startup goes on.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import analytics.appsflyer.AppsFlyerTracker;
import com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager;
import app.waf.setup.ThirdPartyWafInitializer;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import com.pritebex.ballysports.MainApplication;
import com.fullstory.FS;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

  public boolean initialized = false;

  /**
   * Builds the AppComponent from an ApplicationContextModule around this application when the
   * manager first needs it.
   */
  public final ApplicationComponentManager componentLazy = new ApplicationComponentManager(
      () -> new AppComponent(new ApplicationContextModule(this)));

  @Override
  public final Object generatedComponent() {
    return componentLazy.generatedComponent();
  }

  @Override
  public void attachBaseContext(Context base) {
    // FS.init runs with both the application and the incoming base context before the superclass
    // attaches that context.
    FS.init(this, base);
    super.attachBaseContext(base);
  }

  @Override
  public void onCreate() {
    // The flag limits injection to one pass even if onCreate runs again; the cast below requires
    // this instance to be a MainApplication, or a ClassCastException is thrown.
    if (!initialized) {
      initialized = true;
      Component_GeneratedInjector injector = (Component_GeneratedInjector) componentLazy.generatedComponent();
      MainApplication application = (MainApplication) this;
      AppComponent component = (AppComponent) injector;
      application.appsFlyerManager = (AppsFlyerTracker) component.appsFlyerTrackerProvider.get();
      application.brazeNotificationManager = (BrazeNotificationManager) component.brazeNotificationManagerProvider.get();
      application.awsWafSecurityManager = (ThirdPartyWafInitializer) component.thirdPartyWafInitializerProvider.get();
    }
    super.onCreate();
  }
}
