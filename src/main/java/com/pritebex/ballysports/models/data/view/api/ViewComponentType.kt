package com.pritebex.ballysports.models.data.view.api

/** Component type of a view config component (matched by name to DomainComponentType). */
enum class ViewComponentType {
    EVENTS,
    MARQUEE,
    QUICK_LINKS,
    SOLDEDOR;

}
