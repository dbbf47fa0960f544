package app.productmap

/** What the out-of-state page shows: the geo message (OutOfStateUIData) or the product map (ProductMapUIData). */
sealed class ProductMapPageData
