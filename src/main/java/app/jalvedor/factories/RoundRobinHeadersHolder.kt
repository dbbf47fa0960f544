package app.jalvedor.factories

import app.jalvedor.prepacks.RoundRobinHeadersMapper

/**
 * Holds the round robin headers mapper as one injectable value and adds no behaviour.
 */
class RoundRobinHeadersHolder(val roundRobinHeadersMapper: RoundRobinHeadersMapper)
