/*
 * Holds opt-in checkbox text, its text key, and attached hyperlinks.
 */
package app.promotion5

data class PresentationOptInCheckBoxContent(val optInCheckBoxText:String?, val optInCheckBoxTextKey:String?, val hyperlinks: List<Any?> )
