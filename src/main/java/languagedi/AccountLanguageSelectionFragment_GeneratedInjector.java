package languagedi;

/**
 * Empty type; AccountLanguageSelectionFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface AccountLanguageSelectionFragment_GeneratedInjector {

}
