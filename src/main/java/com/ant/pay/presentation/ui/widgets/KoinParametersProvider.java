/*
 * Supplies Koin injection parameters from a Compose state: it reads an optional parameter factory
 * from the state and returns what that factory builds. Both kind branches perform the same lookup.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;

import androidx.compose.runtime.State;

import org.koin.compose.InjectKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class KoinParametersProvider implements Function0 {
    public final int kind;
    public final State parametersState;

    public KoinParametersProvider(State state, int i) {
        this.kind = i;
        this.parametersState = state;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        ParametersHolder parametersHolder;
        switch (this.kind) {
            case 0:
                Function0 function0 = InjectKt._access$koinInject$lambda_0(this.parametersState);
                // Falls back to an empty parameter holder when the state holds no factory or the
                // factory returns null, so this provider does not return null.
                return (function0 == null || (parametersHolder = (ParametersHolder) function0.invoke()) == null) ? ParametersHolderKt.emptyParametersHolder() : parametersHolder;
            default:
                Function0 function02 = InjectKt._access$koinInject$lambda_0(this.parametersState);
                return (function02 == null || (parametersHolder = (ParametersHolder) function02.invoke()) == null) ? ParametersHolderKt.emptyParametersHolder() : parametersHolder;
        }
    }
}
