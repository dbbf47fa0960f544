package com.ralvonex.elevatesdk.autoscan

/**
 * AutoScan margins values.
 */
enum class ScanMargins {
    STRICT,

    LENIENT,
}
