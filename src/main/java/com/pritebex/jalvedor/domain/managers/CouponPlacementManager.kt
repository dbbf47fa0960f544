/*
 * Declares an empty manager class that has no members or behavior.
 */
package com.pritebex.jalvedor.domain.managers

class CouponPlacementManager
