package app.infopage2

/** An action that opens an info page ([NavigateToInfoPage]). */
abstract class InfoPageAction
