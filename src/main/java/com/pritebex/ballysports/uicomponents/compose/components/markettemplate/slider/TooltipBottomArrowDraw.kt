package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import D0.e_2
import G0.g_2
import app.typography.ColorPalette

// Fills a downward-pointing triangle spanning the canvas.
private val TooltipBottomArrowDraw: g_2.() -> Unit = {
      val path: E0.g_2 = androidx.compose.ui.graphics.b_2.j()
      path.d(0.0f, 0.0f)
      path.c(e_2.d(f()), 0.0f)
      path.c(e_2.d(f()) / 2, e_2.b(f()))
      path.c(0.0f, 0.0f)
      path.a.close()
      g_2.x0(this, path, ColorPalette.TooltipArrow, null, 60)
   }
