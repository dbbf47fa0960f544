package shape

/** A shape with rounded (or cut) corners, as the theme's shape scale holds them. */
typealias CornerShape = androidx.compose.foundation.shape.CornerBasedShape
