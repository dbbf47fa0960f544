package app.core

import android.graphics.Bitmap
import app.camera.scan.ObjectDetectionAnalyzer

/** One analysed camera frame as its overlay graphic reads it: the analyzer that rated it and the frame. */
class AnalyzerResult(
    val analyzer: ObjectDetectionAnalyzer,
    val bitmap: Bitmap?,
)
