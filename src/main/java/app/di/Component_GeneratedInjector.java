package app.di;

/**
 * The application's generated injector (Hilt's MainApplication_GeneratedInjector): AppComponent
 * implements it, and BaseApplication casts its component to it before injecting the fields.
 */
public interface Component_GeneratedInjector {
}
