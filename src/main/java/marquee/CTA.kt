/*
 * Defines a marquee card with an optional title, link, background image and actions; its style
 * defaults to LIGHT.
 */
package marquee

import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle

data class CTA(override val id:String,override val style:MarqueeStyle=MarqueeStyle.LIGHT,override val segmentation:List<String>,val title:String?,val url:String?,val backgroundImage:String?,val actions:List<MarqueeCardAction>?):CardKey(){

    /**
     * A null or blank url makes the card unavailable, because null==true is false.
     */
    override fun isAvailable(isAuth:Boolean)=super.isAvailable(isAuth)&&url?.isNotBlank()==true
}
