package com.pritebex.ballysports.registration.domain.models.mode

/** How the review step shows the entered details: read-only lines, or the editable form. */
enum class FormMode {
    READABLE,
    EDITABLE,
}
