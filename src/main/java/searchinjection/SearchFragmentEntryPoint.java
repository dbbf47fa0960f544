package searchinjection;

/**
 * Empty type; SearchFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface SearchFragmentEntryPoint {

}
