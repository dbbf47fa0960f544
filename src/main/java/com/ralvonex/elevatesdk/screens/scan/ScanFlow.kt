/*
 * Names the scan modes: re-scan, scan, upload and three manual KYC steps.
 */
package com.ralvonex.elevatesdk.screens.scan

enum class ScanFlow {
    RE_SCAN,
    SCAN,
    MANUAL_KYC_SCAN_DL,
    MANUAL_KYC_SCAN_SSN,
    MANUAL_KYC_SCAN_ADDRESS,
    UPLOAD
}
