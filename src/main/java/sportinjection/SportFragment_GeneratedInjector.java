package sportinjection;

/**
 * Empty type; SportFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface SportFragment_GeneratedInjector {

}
