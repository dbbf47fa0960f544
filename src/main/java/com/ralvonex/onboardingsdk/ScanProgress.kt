/*
 * Events a scan reports as the user accepts or retakes each side of the ID, cancels, or scans
 * again.
 */
package com.ralvonex.onboardingsdk

enum class ScanProgress {
    FRONT_RETAKE, FRONT_LOOKS_GOOD, BACK_RETAKE, BACK_LOOKS_GOOD, CANCEL, SCAN_AGAIN
}
