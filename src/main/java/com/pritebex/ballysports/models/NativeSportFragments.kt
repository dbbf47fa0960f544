package com.pritebex.ballysports.models

/** The native (bespoke) sports screens: the sports bottom-navigation tab fragments. */
typealias NativeSportFragments = BottomNavigationFragments
