package Cf

import environment.BaseUrls
import logging.CrashlyticsLogger

/** What FooterRepository maps the loyalty-points footer with: the crash reporter and the asset host. */
class LoyaltyDataMapper(val crashlyticsLogger: CrashlyticsLogger, val baseUrls: BaseUrls)
