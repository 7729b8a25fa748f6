/*
 * Captures the arguments of a ShareView call so the call can be replayed later: invoke receives a
 * Composer and an Integer, checks the Integer's type, and calls ShareWidgetsKt.ShareView with the
 * stored strings, navigator, back action and changed mask.
 */
package com.ant.pay.presentation.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;

import app.locale.AppStrings;

public final class NavigatorComposeLambda implements S0.p_2 {
    public final int changed;
    public final int kind;
    public final Navigator navigator;
    public final S0.a_2 onBack;
    public final AppStrings state;

    public NavigatorComposeLambda(AppStrings state, Navigator navigator, S0.a_2 onBack, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Kind 0 and every other kind run the same ShareView call, so the kind value does not
        // change the result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The stored mask gets its lowest bit set and is passed through
                // updateChangedFlags; the incoming Integer is not used beyond its cast.
                ShareWidgetsKt.ShareView(this.state, this.navigator, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ShareWidgetsKt.ShareView(this.state, this.navigator, this.onBack, otherComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
