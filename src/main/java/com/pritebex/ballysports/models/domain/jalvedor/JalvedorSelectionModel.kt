package com.pritebex.ballysports.models.domain.jalvedor

/** A bet slip selection as it is stored (with the time it was stored). */
typealias JalvedorSelectionModel = StoredJalvedorSelection
