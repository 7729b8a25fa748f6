/*
 * Names a KClass by its hash code, e.g. hash 42 gives KClass@42.
 */
package org.koin.mp

import kotlin.reflect.KClass

fun KoinPlatformTools.getKClassDefaultName(kClass: KClass<*>): String = "KClass@" + kClass.hashCode()
