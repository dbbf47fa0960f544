package config2

/**
 * One item of the Excite top content (quick links, recently played, promotions).
 */
abstract class SectionItem
