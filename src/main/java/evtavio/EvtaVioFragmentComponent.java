package evtavio;

/**
 * Empty type; EvtaVioFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface EvtaVioFragmentComponent {

}
