package idcardinjection;

/**
 * Empty type; RegistrationWithIdCardFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface FragmentEntryPoint {

}
