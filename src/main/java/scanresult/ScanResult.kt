package scanresult

import com.ralvonex.onboardingsdk.ScanIDError

/** What the scan flow hands its host at the end: the scanned data (JSON) or the reason it stopped. */
sealed class ScanResult(val data: String?, val error: ScanIDError?)

class ScanResultSuccess(data: String?, error: ScanIDError?) : ScanResult(data, error)

class ScanResultError(data: String?, error: ScanIDError?) : ScanResult(data, error)
