package com.pritebex.ballysports.domain.di

import app.placement.CommonUtils
import dagger.Provides
import javax.inject.Singleton

// AppModule's CommonUtils provision, moved out of AppModuleProvisions.kt unchanged: CommonUtils is an R8 merge that is
// abstract here (and left out of the build), and nothing injects it, so what the factory really returned is not known.
@Provides
@Singleton
fun AppModule.provideFactory():CommonUtils{
    return CommonUtils()
}
