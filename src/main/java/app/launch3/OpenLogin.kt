package app.launch3

import app.base.Intent

/**
 * Open the login screen.
 */
object OpenLogin : Intent()
