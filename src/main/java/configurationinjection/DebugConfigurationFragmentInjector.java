package configurationinjection;

/**
 * Empty type; DebugConfigurationFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface DebugConfigurationFragmentInjector {

}
