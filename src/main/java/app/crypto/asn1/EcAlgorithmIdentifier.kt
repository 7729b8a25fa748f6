/*
 * Describes an EC key algorithm with a fixed object identifier; the parameters getter builds a new
 * EcParameters from the optional string on each read, or returns null when the string is absent.
 */
package app.crypto.asn1

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier
import dev.fentefen.cryptography.serialization.asn1.modules.EcParameters
import dev.fentefen.cryptography.serialization.asn1.modules.KeyAlgorithmIdentifier

class EcAlgorithmIdentifier(val ecParameters: String?) : KeyAlgorithmIdentifier {
    override val algorithm: ObjectIdentifier
        get() = ObjectIdentifier("1.2.840.10045.2.1")

    override val parameters: Any?
        get() = ecParameters
            ?.let { EcParameters(it) }
}
