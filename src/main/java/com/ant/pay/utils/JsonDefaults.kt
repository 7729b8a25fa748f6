/*
 * Shared Json config that ignores unknown keys, accepts lenient input and writes defaults.
 */
package com.ant.pay.utils

import kotlinx.serialization.json.Json

// 公共的 JSON 序列化配置
object JsonDefaults {
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = true
    }
}
