package com.bit.baselib.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The shared Moshi instance for the Moshi-converted Retrofit clients; Kotlin classes are read
 * through kotlin-reflect.
 */
object MoshiHelper {
    /**
     * addLast keeps the reflective factory behind the built-in adapters and any added before it.
     */
    val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()
}
