package com.ant.pay

import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README), not a test (surefire's default includes skip it): starts the app as
 * a user does, prints the texts on its first screen and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        waitFor("Card")
        Thread.sleep(1000)
        compose.waitForIdle()
        println(texts().joinToString("\n", "Texts on the first screen:\n"))
        println("Screenshot: " + screenshot("target/start.png").absolutePath)
    }
}
