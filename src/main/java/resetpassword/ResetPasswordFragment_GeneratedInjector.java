package resetpassword;

/**
 * Empty type; ResetPasswordFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface ResetPasswordFragment_GeneratedInjector {

}
