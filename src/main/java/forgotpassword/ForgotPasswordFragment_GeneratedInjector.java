package forgotpassword;

/**
 * Empty type; ForgotPasswordFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface ForgotPasswordFragment_GeneratedInjector {

}
