package gamecomponent;

/**
 * Empty type; CasinoGameFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface CasinoGameComponent {

}
