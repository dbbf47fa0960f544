package logincredential;

/**
 * Empty type; LoginCredentialFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface LoginCredentialEntryPoint {

}
