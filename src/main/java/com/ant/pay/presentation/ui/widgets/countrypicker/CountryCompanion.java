/*
 * Returns the shared CountrySerializer.INSTANCE as the KSerializer for Country values.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker;

import kotlinx.serialization.KSerializer;

public final class CountryCompanion {
    public final KSerializer<Country> serializer() {
        return CountrySerializer.INSTANCE;
    }
}
