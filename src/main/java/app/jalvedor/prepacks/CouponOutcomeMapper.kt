package app.jalvedor.prepacks

import app.connection.AbstractMapperHolder

/**
 * Shares the JalveDorMatchData output type with CouponSelectionMapper, using baseCouponMapper.
 */
public class CouponOutcomeMapper(
    private val baseCouponMapper: BaseCouponMapper,
) : AbstractMapperHolder<PbCouponOutcome, JalveDorMatchData>() {
}
