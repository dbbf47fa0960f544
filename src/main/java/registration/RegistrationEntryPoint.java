package registration;

/**
 * Empty type; RegistrationFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface RegistrationEntryPoint {

}
