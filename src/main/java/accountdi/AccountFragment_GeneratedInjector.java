package accountdi;

/**
 * Empty type; AccountFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface AccountFragment_GeneratedInjector {

}
