package app.options

/**
 * The string resources that describe one sportsbook settings option (odds format, odds change
 * control): the option's title and its description.
 */
interface OptionsResources {
    val titleStringRes: Int
    val descriptionStringRes: Int
}
