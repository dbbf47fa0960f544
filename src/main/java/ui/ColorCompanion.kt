package ui

/** Type of ColorDefaults' companion: the colour constants that Java code reads as static fields. */
interface ColorCompanion
