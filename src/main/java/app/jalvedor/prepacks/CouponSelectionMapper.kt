package app.jalvedor.prepacks

import app.connection.AbstractMapperHolder

/**
 * A mapper holder from PbCouponSelection to JalveDorMatchData, using baseCouponMapper.
 */
public class CouponSelectionMapper(
    val baseCouponMapper: BaseCouponMapper,
) : AbstractMapperHolder<PbCouponSelection, JalveDorMatchData>() {
}
