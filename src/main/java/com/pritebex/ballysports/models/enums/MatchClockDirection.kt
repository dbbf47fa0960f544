package com.pritebex.ballysports.models.enums

/** Direction a match clock runs; [value] is the sport config clockType. */
enum class MatchClockDirection(val value: String) {
    CountDown("countDown"),
    CountUp("countUp");
}
