package promotions;

/**
 * Empty type; PromotionsFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface PromotionsEntryPoint {

}
