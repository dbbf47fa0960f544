package com.pritebex.jalvedor.domain.factories

/** Builds the slip's bet items from its bet groups (BaseZalrovexItemFactory implements it). */
interface ZalrovexItemFactory
