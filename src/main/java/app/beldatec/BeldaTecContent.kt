package app.beldatec

/** Content of a lobby tab (events, futures, fixture markets, SGP, prepacks, navigation). */
abstract class BeldaTecContent
