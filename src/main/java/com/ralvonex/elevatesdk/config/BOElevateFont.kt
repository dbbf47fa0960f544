package com.ralvonex.elevatesdk.config

/**
 * Elevate font configuration model
 *
 * @property boElevateFontType [BOElevateFontType]
 * @property boElevateFontSize - [BOElevateFontSize]
 */
class BOElevateFont(
    var boElevateFontType: BOElevateFontType = BOElevateFontType(),
    var boElevateFontSize: BOElevateFontSize = BOElevateFontSize()
)
