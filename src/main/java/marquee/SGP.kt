package marquee

import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import fixture.BaseFixture
import model.Fixture
import soldedor.DomainSoldeDor

data class SGP(override val id:String,override val style:MarqueeStyle,override val segmentation:List<String>,val scoreboard:Fixture?,val soldeDor:DomainSoldeDor?):CardKey(){

    /**
     * The nullable cast passes null through, and a null scoreboard or soldeDor makes the card
     * unavailable. A non-null scoreboard that is not a BaseFixture throws.
     */
    override fun isAvailable(isAuth:Boolean)=super.isAvailable(isAuth)&&(scoreboard as BaseFixture?)?.isFinished()==false&&soldeDor?.isClosed==false
}
