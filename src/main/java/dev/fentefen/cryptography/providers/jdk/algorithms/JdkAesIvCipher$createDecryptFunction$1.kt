package dev.fentefen.cryptography.providers.jdk.algorithms

import dev.fentefen.cryptography.providers.base.operations.CipherFunction

internal class `JdkAesIvCipher$createDecryptFunction$1`(
    private val receiver: Any
) : (ByteArray, Int) -> CipherFunction {
    /**
     * Both arguments are ignored, and every call throws ClassCastException without reading the
     * receiver.
     */
    override fun invoke(
        data: ByteArray,
        offset: Int
    ): CipherFunction {
        // The bound receiver can never serve this call, so invoking always fails.
        throw ClassCastException()
    }
}
