/*
 * Gson-mapped server answer saying whether the promo code is valid.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.google.gson.annotations.SerializedName

data class PromoCodeApiResponse(
    @SerializedName("isValidPromoCode") val isValidPromoCode:  Boolean
)
