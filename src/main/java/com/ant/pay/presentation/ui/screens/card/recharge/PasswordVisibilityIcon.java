/*
 * Draws a 24 dp eye icon whose drawable follows a boolean state, open when the state is true and
 * closed otherwise, tinted with the theme's card color. As a composable lambda it skips to the
 * group end when the composer says the body need not run. Otherwise it reads the visibility state,
 * reads AppColors from the LocalAppColors composition local and emits an Icon.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import app.function.Function2;
import app.icons.AppDrawables;

import com.ant.pay.theme.AppColors;
import com.ant.pay.theme.ThemeKt;

import kotlin.Unit;

public final class PasswordVisibilityIcon implements Function2 {
    /**
     * Must hold a Boolean, and because it is read during composition the icon follows its changes.
     */
    public final State visible;

    public PasswordVisibilityIcon(State state) {
        this.visible = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // Runs the body unless the flags carry no change and the composer allows skipping.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1255739919, iIntValue, -1, "com.ant.pay.presentation.ui.screens.card.recharge.CardBalanceSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CardRechargeScreen.kt:244)");
            }
            Painter painter = org.jetbrains.compose.resources.m.a(((Boolean) this.visible.getValue()).booleanValue()
                    ? (org.jetbrains.compose.resources.e_2) AppDrawables.eyeOpen.getValue() : AppDrawables.eyeClosed(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
            }
            AppColors colors = (AppColors) composer.consume(ThemeKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long card = colors.card();
            // The content description is the fixed text eye in both states.
            IconKt.Icon_ww6aTOc_3(painter, "eye", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24)), card, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
