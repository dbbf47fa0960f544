package urls

import environment.BaseUrls

/**
 * Carries the [BaseUrls] it was created with.
 */
class BaseUrlsCarrier(val baseUrls: BaseUrls)
