/*
 * Produces a fresh JCA Mac or MessageDigest for the stored algorithm name each time invoke() is
 * called, choosing the type by kind.
 */
package app.core;

import functions.Producer;

import java.security.MessageDigest;

import javax.crypto.Mac;

public final class AlgorithmFactory implements Producer {
    // 0 creates a Mac, anything else a MessageDigest.
    public final int kind;
    public final String algorithm;

    public AlgorithmFactory(String algorithm, int i) {
        this.kind = i;
        this.algorithm = algorithm;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Each call creates a new Mac that is not yet initialised, so the caller must
                    // init it with a key before use.
                    return Mac.getInstance(this.algorithm);
                default:
                    return MessageDigest.getInstance(this.algorithm);
            }
        } catch (Throwable th) {
            // Lookup failures such as NoSuchAlgorithmException reach the caller as the original
            // checked exception, not wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
