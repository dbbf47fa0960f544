package urls

import environment.BaseUrls

/**
 * Holds the [BaseUrls] it was created with.
 */
class BaseUrlsHolder(val baseUrls: BaseUrls)
