package com.pritebex.ballysports.uicomponents.compose.components.marquee
