/*
 * Suspends the calling coroutine for two seconds, then returns Unit.
 */
package com.ant.pay

import kotlinx.coroutines.delay

private suspend fun delayLambda() = delay(2000L)
