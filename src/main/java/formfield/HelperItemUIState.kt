package formfield

/** The look of a text field's helper line (icon and colours): the field's badge style. */
typealias HelperItemUIState = app.search.model.BadgeStyle
