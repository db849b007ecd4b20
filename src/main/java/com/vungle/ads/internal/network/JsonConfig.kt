/*
 * Configures a Json builder to ignore unknown keys, encode default values and omit null
 * properties.
 */
package com.vungle.ads.internal.network

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.encodeDefaults = true
        jsonBuilder.explicitNulls = false
    }
}
