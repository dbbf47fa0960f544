package com.pritebex.ballysports.uicomponents.compose.views.marquee
