package com.pritebex.ballysports.designsystem.component.button

/** The state a stateful button is drawn in: tappable, loading, or disabled. */
enum class StatefulButtonState {
    Active,
    Loading,
    Disabled,
}
