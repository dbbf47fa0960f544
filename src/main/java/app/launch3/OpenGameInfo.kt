/*
 * An Intent holding one launchKey, compared by value as a data class.
 */
package app.launch3

import app.base.Intent

data class OpenGameInfo(val launchKey: String) : Intent()
