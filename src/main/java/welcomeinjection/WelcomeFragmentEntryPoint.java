package welcomeinjection;

/**
 * Empty type; RegistrationWelcomeFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface WelcomeFragmentEntryPoint {

}
