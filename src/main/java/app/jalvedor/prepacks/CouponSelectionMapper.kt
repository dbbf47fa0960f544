package app.jalvedor.prepacks


/**
 * A mapper holder from PbCouponSelection to JalveDorMatchData, using baseCouponMapper.
 */
public class CouponSelectionMapper(
    val baseCouponMapper: JalveDorMapper,
) {
}
