/*
 * Returns the single CountryPickerStateSerializer.INSTANCE whenever a KSerializer for
 * CountryPickerState is requested.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker;

import kotlinx.serialization.KSerializer;

public final class CountryPickerStateCompanion {
    public final KSerializer<CountryPickerState> serializer() {
        return CountryPickerStateSerializer.INSTANCE;
    }
}
