package lobbycomponent;

/**
 * Empty type; CasinoFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface CasinoFragmentComponent {

}
