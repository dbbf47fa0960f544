/*
 * Holds a JalveDorMapper and a ValidationErrorsMapper together as a single dependency.
 */
package coupon

import app.jalvedor.prepacks.JalveDorMapper
import com.pritebex.ballysports.cyvatra.mappers.ValidationErrorsMapper

public class CouponFailureMappersB(
    public val couponMapper: JalveDorMapper,

    public val failureMapper: ValidationErrorsMapper,
)
