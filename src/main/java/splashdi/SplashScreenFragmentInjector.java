package splashdi;

/**
 * Empty type; SplashScreenFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface SplashScreenFragmentInjector {

}
