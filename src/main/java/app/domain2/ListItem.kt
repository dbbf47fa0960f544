package app.domain2

/** An item of a lobby fixture list (headers, fixture cards, prepack carousels). */
abstract class ListItem
