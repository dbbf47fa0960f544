/*
 * Two levels of how strictly a detected document must fit the scan margins.
 */
package com.ralvonex.onboardingsdk.autoscan

enum class ScanMargins {
    STRICT, LENIENT
}
