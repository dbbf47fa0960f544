package environmentinjection;

/**
 * Empty type; DebugEnvironmentFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface DebugEnvironmentFragmentInjector {

}
