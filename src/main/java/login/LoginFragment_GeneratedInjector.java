package login;

/**
 * Empty type; LoginFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface LoginFragment_GeneratedInjector {

}
