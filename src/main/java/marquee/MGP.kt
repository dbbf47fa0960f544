package marquee

import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import fixture.BaseFixture
import model.Fixture
import soldedor.DomainSoldeDor

data class MGP(override val id:String,override val style:MarqueeStyle,override val segmentation:List<String>,val scoreboards:List<Fixture>?,val soldeDor:DomainSoldeDor?,val sportIcon:String,val navigationPath:String?):CardKey(){

    /**
     * A null scoreboards or soldeDor gives null, and null==false is false, so the card is
     * unavailable. An empty list counts as having no finished fixture. Every element must be a
     * BaseFixture, or the cast throws.
     */
    override fun isAvailable(isAuth:Boolean)=super.isAvailable(isAuth)&&scoreboards?.any{(it as BaseFixture).isFinished()}==false &&soldeDor?.isClosed==false
}
