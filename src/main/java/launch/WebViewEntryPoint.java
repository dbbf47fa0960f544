package launch;

/**
 * Empty type; WebViewFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface WebViewEntryPoint {

}
