package infopagedi;

/**
 * Empty type; InfoPageFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface InfoPageFragmentInjector {

}
