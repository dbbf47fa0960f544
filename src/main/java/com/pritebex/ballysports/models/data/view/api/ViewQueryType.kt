package com.pritebex.ballysports.models.data.view.api

/** Query of a view config component or tab (matched by name to DomainQueryType). */
enum class ViewQueryType {
    RECOMMENDED_FIXTURES,
    TRENDING_FIXTURES,
    POPULAR,
    RECOMMENDED_SGP,
    RECOMMENDED_PARLAY,
    SGP_AND_PARLAY,
    RECOMMENDED_SGP_PRE_PACKS;

}
