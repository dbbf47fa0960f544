package standin

import okhttp3.mockwebserver.MockResponse

/**
 * The geolocation licence service (`base_url_geo`). The licence check stays in force: the licence key and the
 * location packet are always refused.
 */
fun geo(call: Call): MockResponse = MockResponse().setResponseCode(403)
