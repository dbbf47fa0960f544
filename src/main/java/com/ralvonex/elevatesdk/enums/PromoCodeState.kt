/*
 * Lists the states of promo code entry; no transitions are defined here.
 */
package com.ralvonex.elevatesdk.enums

enum class PromoCodeState {
    ENABLED,
    ENTER_PROMO_CODE,
    APPLY_PROMO_CODE,
    INVALID_PROMO_CODE,
    REMOVE_PROMO_CODE,
    VALID_PROMO_CODE,
    DISABLED
}
