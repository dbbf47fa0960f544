/*
 * Holds one shared AppSplashHelper, created when the interface is initialised.
 */
package app.media;

public interface DefaultMediaHost {
    AppSplashHelper instance = new AppSplashHelper();
}
