package app.di;

import android.app.Application;
import android.content.Context;

import analytics.appsflyer.AppsFlyerTracker;
import app.notifications.BrazeNotificationManager;
import app.waf.setup.ThirdPartyWafInitializer;

import com.pritebex.ballysports.MainApplication;
import com.fullstory.FS;

public abstract class BaseApplication extends Application implements Xl.b_2 {

  public boolean initialized = false;

  public final Vl.g_2 componentLazy = new Vl.g_2(
      new C3.b_2(this, 5));

  @Override
  public final Object a() {
    return componentLazy.a();
  }

  @Override
  public void attachBaseContext(Context base) {
    // This runs before super.attachBaseContext, so the base context is not yet attached when
    // FS.init receives it.
    FS.init(this, base);
    super.attachBaseContext(base);
  }

  @Override
  public void onCreate() {
    // The flag limits injection to one run per instance.
    if (!initialized) {
      initialized = true;
      Component_GeneratedInjector injector = (Component_GeneratedInjector) componentLazy.a();
      // Only a MainApplication subclass works here; any other subclass throws ClassCastException.
      MainApplication application = (MainApplication) this;
      AppComponent component = (AppComponent) injector;
      application.appsFlyerManager = (AppsFlyerTracker) component.appsFlyerTrackerProvider.get();
      application.brazeNotificationManager = (BrazeNotificationManager) component.brazeNotificationManagerProvider.get();
      application.awsWafSecurityManager = (ThirdPartyWafInitializer) component.thirdPartyWafInitializerProvider.get();
    }
    // Fields are injected before super.onCreate() runs.
    super.onCreate();
  }
}
