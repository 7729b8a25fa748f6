/*
 * Converts algorithm identifiers to and from a two-element structure: an object identifier at
 * index 0 and a nullable parameters slot at index 1. Serializing writes the identifier from
 * value.algorithm, then chooses the parameters serializer by the value's subtype. Deserializing
 * demands the elements in strict order 0, 1, then done, and picks the result subtype from the
 * decoded identifier, so the parameters slot is read with the deserializer that identifier
 * implies. Any other identifier yields UnknownAlgorithmIdentifier holding the identifier's string
 * value.
 */
package app.crypto.asn1

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier
import dev.fentefen.cryptography.serialization.asn1.modules.EcParameters
import dev.fentefen.cryptography.serialization.asn1.modules.KeyAlgorithmIdentifier

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// Serializes an AlgorithmIdentifier as an OID followed by algorithm-specific parameters.
@OptIn(InternalSerializationApi::class)
abstract class AlgorithmIdentifierSerializer : KSerializer<AlgorithmIdentifierValue> {
    /**
     * The parameters element gets a contextual descriptor, so its shape is set by whichever
     * serializer is handed to index 1 at run time rather than by this schema.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        serialName = "AlgorithmIdentifier",
        kind = PolymorphicKind.OPEN
    ) {
        element("algorithm", ObjectIdentifier.serializer().descriptor)
        element("parameters", buildSerialDescriptor("Any", SerialKind.CONTEXTUAL))
    }

    override fun serialize(encoder: Encoder, value: AlgorithmIdentifierValue) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ObjectIdentifier.serializer(), value.algorithm)
            // The value is cast to KeyAlgorithmIdentifier; the RSA branch, the unknown branch and
            // any other subtype all write a null parameters element through NothingSerializer, so
            // only the EC branch can emit parameter content.
            when (val identifier = value as KeyAlgorithmIdentifier) {
                is RsaAlgorithmIdentifier -> {
                    encodeParameters(NothingSerializer(), null)
                }

                is EcAlgorithmIdentifier -> {
                    // The parameters string is wrapped in EcParameters; a null string gives a null
                    // element instead of an empty structure.
                    val parameters: EcParameters? = identifier.ecParameters?.let {
                        EcParameters(it)
                    }
                    encodeParameters(EcParameters.serializer(), parameters)
                }

                is UnknownAlgorithmIdentifier -> {
                    encodeParameters(NothingSerializer(), null)
                }

                else -> {
                    encodeParameters(NothingSerializer(), null)
                }
            }
        }
    }

    override fun deserialize(decoder: Decoder): AlgorithmIdentifierValue =
        decoder.decodeStructure(descriptor) {
            // check throws IllegalStateException if the format reports elements in another order,
            // such as parameters first.
            check(decodeElementIndex(descriptor) == 0)
            val algorithm = decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = ObjectIdentifier.serializer()
            )
            check(decodeElementIndex(descriptor) == 1)
            val result = when (algorithm) {
                // RSA encryption
                ObjectIdentifier("1.2.840.113549.1.1.1") -> {
                    // The result is discarded; the call only consumes the parameters slot so the
                    // final DECODE_DONE check can pass.
                    decodeNullableSerializableElement<Nothing>(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = NothingSerializer()
                    )
                    RsaAlgorithmIdentifier
                }

                // EC public key
                ObjectIdentifier("1.2.840.10045.2.1") -> {
                    // .value unwraps EcParameters back to the string, the reverse of the wrapping
                    // done in serialize.
                    val ecParameters = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = EcParameters.serializer()
                    )?.value
                    EcAlgorithmIdentifier(ecParameters = ecParameters)
                }

                else -> {
                    UnknownAlgorithmIdentifier(algorithm = algorithm.value)
                }
            }
            check(decodeElementIndex(descriptor) == CompositeDecoder.DECODE_DONE)
            result
        }

    /**
     * Always targets index 1 of this serializer's descriptor, so callers only choose the
     * serializer and the possibly null value.
     */
    fun <T : Any> CompositeEncoder.encodeParameters(serializer: KSerializer<T>, parameters: T?) {
        encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = serializer,
            value = parameters
        )
    }
}
