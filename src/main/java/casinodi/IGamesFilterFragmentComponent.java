package casinodi;

/**
 * Empty type; GamesFilterFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface IGamesFilterFragmentComponent {

}
