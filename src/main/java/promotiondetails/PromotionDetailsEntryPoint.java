package promotiondetails;

/**
 * Empty type; PromotionDetailsFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface PromotionDetailsEntryPoint {

}
