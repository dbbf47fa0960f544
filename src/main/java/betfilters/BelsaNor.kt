package betfilters

/** The bet filter the slip's controllers are built with (it narrows the bet items shown). */
interface BelsaNor
