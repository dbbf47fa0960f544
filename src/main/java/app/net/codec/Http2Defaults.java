/*
 * Exposes one shared AppsFlyerListener instance as an interface constant named defaultOptions.
 */
package app.net.codec;

import analytics.appsflyer.AppsFlyerListener;

public interface Http2Defaults {
    public static final AppsFlyerListener defaultOptions = new AppsFlyerListener();
}
