/*
 * Slide content: text lines, plus an optional amount given away and an optional winner count.
 */
package app.animation

data class AnimationSlide(
    val moneyGivenAwayLastMonth: Double? = null,
    val numberOfWinners: Int? = null,
    val linesOfText: List<String>
)
