/*
 * Final Base64Codec subclass whose constructor only forwards all four settings to the superclass.
 */
package app.base64;

import kotlin.io.encoding.Base64;

public final class Base64Encoder extends Base64Codec {

    public Base64Encoder(final boolean urlSafe, final boolean corruption, final int line, final Base64.PaddingOption opt) {
        super(urlSafe,corruption,line,opt);
    }
}
