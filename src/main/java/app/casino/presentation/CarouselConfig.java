/*
 * Abstract section config that stores three display settings shared by carousel sections: title
 * and subtitle flags plus an animation style. Subclasses supply the carousel type, texts, item
 * count, action label, image URL and deep link through the abstract getters.
 */
package app.casino.presentation;

import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType;

public abstract class CarouselConfig extends SectionConfig {
  public final boolean showTitle;
  public final boolean showSubtitle;
  /**
   * The style is stored exactly as passed, with no null check, so getStyle may return null.
   */
  public final AnimationConfig style;

  public CarouselConfig(boolean showTitle, boolean showSubtitle, AnimationConfig style) {
    this.showTitle = showTitle;
    this.showSubtitle = showSubtitle;
    this.style = style;
  }

  public abstract CarouselType getCarouselType();

  public abstract String getTitle();

  public abstract String getSubtitle();

  public abstract int getItemCount();

  public abstract String getActionLabel();

  public abstract String getImageUrl();

  public abstract String getDeepLink();

  public AnimationConfig getStyle() {
    return this.style;
  }

  public boolean getShowSubtitle() {
    return this.showSubtitle;
  }

  public boolean getShowTitle() {
    return this.showTitle;
  }
}
