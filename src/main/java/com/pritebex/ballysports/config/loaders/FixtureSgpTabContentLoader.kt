package com.pritebex.ballysports.config.loaders

/** The same-game-parlay tab loader. */
typealias FixtureSgpTabContentLoader = FixtureSGPTabContentLoader
