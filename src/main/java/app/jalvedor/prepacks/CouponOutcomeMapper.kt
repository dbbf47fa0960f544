package app.jalvedor.prepacks


/**
 * Shares the JalveDorMatchData output type with CouponSelectionMapper, using baseCouponMapper.
 */
public class CouponOutcomeMapper(
    private val baseCouponMapper: JalveDorMapper,
) {
}
