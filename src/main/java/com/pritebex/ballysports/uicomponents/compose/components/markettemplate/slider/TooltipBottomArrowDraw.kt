package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.typography.ColorPalette

// Fills a downward-pointing triangle spanning the canvas.
private val TooltipBottomArrowDraw: DrawScope.() -> Unit = {
      val path = Path()
      path.moveTo(0.0f, 0.0f)
      path.lineTo(size.width, 0.0f)
      path.lineTo(size.width / 2, size.height)
      path.lineTo(0.0f, 0.0f)
      path.close()
      drawPath(path, ColorPalette.TooltipArrow)
   }
