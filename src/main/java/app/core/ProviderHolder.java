/*
 * Holds one static value that h_2.b builds around ProviderSwitch case 0.
 */
package app.core;

import kotlin.f;
import kotlin.h_2;

public abstract class ProviderHolder {
    public static final f defaultProvider = h_2.b(new ProviderSwitch(0));
}
