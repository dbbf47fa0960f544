package loading;

/**
 * Empty type; TwoFactorAuthFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface LoadingComponent {

}
