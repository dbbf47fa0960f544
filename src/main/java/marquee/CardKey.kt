package marquee

import com.pritebex.ballysports.models.enums.mapping.view.DomainSegmentation
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle

/**
 * A marquee card (SGP, MGP or CTA): its id, style and segmentation (who sees it:
 * "SHOW_WHEN_LOGGED_IN" / "SHOW_WHEN_LOGGED_OUT"); [isAvailable] decides whether it shows.
 */
abstract class CardKey {
    abstract val id: String
    abstract val style: MarqueeStyle
    abstract val segmentation: List<String>

    /** Shown when it has no segmentation, or its segmentation names the user's session state. */
    open fun isAvailable(isAuth: Boolean): Boolean =
        segmentation.isEmpty() || segmentation.contains(
            if (isAuth) DomainSegmentation.SHOW_WHEN_LOGGED_IN.name else DomainSegmentation.SHOW_WHEN_LOGGED_OUT.name
        )
}
