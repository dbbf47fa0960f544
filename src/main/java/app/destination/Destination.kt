package app.destination

/** Where a navigation request goes (a web mediator path, a sports deep link, an info page, ...). */
abstract class Destination
