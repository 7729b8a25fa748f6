/*
 * Resolves a ListenerHolder for algorithmName from the handler's shared concurrent cache and
 * builds one around AlgorithmFactory(algorithmName, 1) only when the name is absent.
 */
package dev.fentefen.cryptography.providers.jdk.algorithms

import app.core.AlgorithmFactory
import app.core.ListenerHolder
import app.core.ResponseHandler
import java.util.concurrent.ConcurrentHashMap

public class i_2(
    state: ResponseHandler,
    algorithmName: String,
    id: dev.fentefen.cryptography.b_2,
) : dev.fentefen.cryptography.operations.e_2, dev.fentefen.cryptography.a_2 {
    @JvmField
    public val a: ListenerHolder

    init {
        // One shared entry per algorithm name, created on first use.
        val cache = state.cache as ConcurrentHashMap<String, Any>
        // A non-ListenerHolder value cached under this name fails the cast.
        a = cache.getOrPut(algorithmName) { ListenerHolder(AlgorithmFactory(algorithmName, 1)) } as ListenerHolder
    }
}
