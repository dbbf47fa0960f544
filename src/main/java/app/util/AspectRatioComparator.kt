/*
 * Orders items by one of two rules, chosen by the constructor used. The market rule puts
 * selections first when their looked-up flag equals a wanted flag. The ratio rule fits ratios into
 * a reference box and ranks them against a target rectangle built from the requested ratio.
 */
package app.util

import android.graphics.RectF
import android.util.Rational
import app.matchday.graphql.Selection4
import app.ordering.MarketTypeMapping
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import kotlin.math.sign

class AspectRatioComparator : Comparator<Any?> {
    /**
     * These slots change type with mode: market type or requested ratio, key map or reference
     * ratio, wanted flag or target RectF.
     */
    val fittedTo: Any?
    val comparator: Any?
    val args: Any?
    val mode: Int

    constructor(market: MarketType, runnerMap: LinkedHashMap<String?, Boolean?>?, supported: Boolean?) {
        mode = 1
        this.fittedTo = market
        this.comparator = runnerMap
        this.args = supported
    }

    constructor(aspectRatio: Rational, fittedTo: Rational?) {
        mode = 0
        this.fittedTo = aspectRatio
        this.comparator = fittedTo ?: Rational(4, 3)
        // comparator must be set before this call, because fitToRatio reads it as the reference
        // box; when none is given the box is 4:3.
        this.args = fitToRatio(aspectRatio)
    }

    /**
     * Fits the ratio inside a box sized by the reference ratio's numerator and denominator,
     * filling the limiting side. With a 4:3 box, 16:9 gives 4 by 2.25 and 1:1 gives 3 by 3.
     */
    fun fitToRatio(aspectRatio: Rational): RectF {
        var fittedWidth: Float
        var fittedHeight: Float
        when {
            aspectRatio.toFloat() == (comparator as Rational).toFloat() -> {
                fittedWidth = comparator.numerator.toFloat()
                fittedHeight = comparator.denominator.toFloat()
            }
            aspectRatio.toFloat() > comparator.toFloat() -> {
                fittedWidth = comparator.numerator.toFloat()
                fittedHeight = aspectRatio.denominator.toFloat() * comparator.numerator / aspectRatio.numerator
            }
            else -> {
                fittedWidth = aspectRatio.numerator.toFloat() * comparator.denominator / aspectRatio.denominator
                fittedHeight = comparator.denominator.toFloat()
            }
        }
        return RectF(0f, 0f, fittedWidth, fittedHeight)
    }

    override fun compare(lhs: Any?, rhs: Any?): Int {
        return when(mode){
            1 -> {
                val _rhs = rhs as Selection4?
                val market = fittedTo as MarketType
                // Market types mapped to 1..3 key selections by description, all others by participant name
                val switchMap = MarketTypeMapping.`$EnumSwitchMapping$1`
                val teamId = when (switchMap[market.ordinal]) {
                    1, 2, 3 -> _rhs?.description
                    else -> _rhs?.participant?.name
                }
                // A key absent from the map reads as null, so it matches only when the wanted flag
                // is also null.
                val rhsMatches = (comparator as Map<String?, Boolean?>?)?.get(teamId) == args
                val _lhs = lhs as Selection4?
                val teamId1 = when (switchMap[market.ordinal]) {
                    1, 2, 3 -> _lhs?.description
                    else -> _lhs?.participant?.name
                }
                val lhsMatches = (comparator as Map<String?, Boolean?>?)?.get(teamId1) == args
                // The arguments are swapped, so a matching lhs gives -1 and sorts first.
                compareValues(rhsMatches, lhsMatches)
            }
            else -> {
                when {
                    // Equal ratios return 0 without fitting either one.
                    lhs as Rational == rhs as Rational -> 0
                    else -> {
                        val fitL = fitToRatio(lhs)
                        val fitR = fitToRatio(rhs)
                        val target = args as RectF
                        // Whether each fitted rect fully covers the target rect
                        val coversL = fitL.width() >= target.width() && fitL.height() >= target.height()
                        val coversR = fitR.width() >= target.width() && fitR.height() >= target.height()
                        when {
                            // When both cover the target, the smaller area sorts first.
                            coversL && coversR -> (sign((fitL.width() * fitL.height()) - (fitR.width() * fitR.height()))).toInt()
                            coversL -> -1
                            coversR -> 1
                            else -> -sign(intersectionArea(fitL, target) - intersectionArea(fitR, target)).toInt()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both rectangles start at the origin, so their overlap is the smaller width times the
         * smaller height.
         */
        @JvmStatic
        fun intersectionArea(fittedL: RectF, aspectRatioRect: RectF) =
            (if (fittedL.width() < aspectRatioRect.width()) fittedL.width() else aspectRatioRect.width()) *
                (if (fittedL.height() < aspectRatioRect.height()) fittedL.height() else aspectRatioRect.height())
    }
}
