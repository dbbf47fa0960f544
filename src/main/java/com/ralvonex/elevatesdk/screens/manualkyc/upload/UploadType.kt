/*
 * Names two kinds of upload content: PDF and BITMAP.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.upload

enum class UploadType { PDF, BITMAP }
