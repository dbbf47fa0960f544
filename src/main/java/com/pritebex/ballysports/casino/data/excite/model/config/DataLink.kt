package com.pritebex.ballysports.casino.data.excite.model.config

/**
 * The link object of an Excite config item (read by nothing yet).
 */
class DataLink
