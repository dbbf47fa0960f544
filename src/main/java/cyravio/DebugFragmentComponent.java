package cyravio;

/**
 * Empty type; DebugFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface DebugFragmentComponent {

}
