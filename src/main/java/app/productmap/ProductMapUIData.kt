/*
 * Product map page data: a USA icon URL, labels mapped to Int values, per-state rows, and casino
 * and footer-button flags.
 */
package app.productmap


data class ProductMapUIData(
    val supportedStatesUsaIconUrl: String,
    val productLabelData: Map<String, Int>,
    val stateProductMapList: List<ProductMapData>,
    val isCasinoSupported: Boolean,
    val shouldShowProductFooterButton: Boolean
) : ProductMapPageData()
