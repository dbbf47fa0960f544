package featuretoggles;

/**
 * Empty type; FeatureTogglesFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface FeatureTogglesEntryPoint {

}
