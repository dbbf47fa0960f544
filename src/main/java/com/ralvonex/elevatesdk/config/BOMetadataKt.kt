/*
 * Top-level shortcut to the shared metadata, which throws until BOMetadata.set runs.
 */
@file:JvmName("BOMetadataKt")

package com.ralvonex.elevatesdk.config

val boMetadata: BOMetadata get() = BOMetadata.get()
