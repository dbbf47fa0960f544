package app.market.impl

import sheet.SheetEffect

/** A sheet effect that shows nothing: presenting it takes the current sheet down. */
open class BaseMarket : SheetEffect
