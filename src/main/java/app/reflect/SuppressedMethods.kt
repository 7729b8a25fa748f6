package app.reflect

import java.lang.reflect.Method

object SuppressedMethods {

    @JvmField
    val addSuppressed: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.size == 1
                    && it.parameterTypes[0] == Throwable::class.java
        }

    init {
        // getSuppressed is looked up as well, but the result is not kept.
        for (m in Throwable::class.java.methods) {
            val n = m.name
            if (n == "getSuppressed") {
                break
            }
        }

    }
}
