/*
 * Implements the card recharge and withdraw page as a Voyager Screen whose Content renders
 * CardRechargeContent with this screen and null for the other three arguments. Content runs inside
 * a restart group: it decides from the incoming flags and the composer whether it may skip,
 * otherwise emits the content with optional trace events, and afterwards hands the composer a
 * lambda that re-runs Content with the same flags when the group must recompose. getKey uses
 * Screen's default implementation.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import cafe.adriel.voyager.core.screen.Screen;


import kotlin.Unit;

/**
 * 卡片充值/提现页面
 */
@StabilityInferred(parameters = 1)
public final class CardRechargeScreen implements Screen {

    public static final int $stable = 0;

    private static final Unit Content$lambda$0(CardRechargeScreen screen, int $changed, Composer $composer, int $force) {
        screen.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry to the private restart body, so code outside this class can re-run Content with
     * the same arguments.
     */
    public static Unit invokeContent(CardRechargeScreen screen, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(screen, $changed, $composer, $force);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1497686829);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // The composer is asked whether this instance changed only when the caller's flags
            // leave that open, and the answer is merged into the dirty flags.
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // Skips the body only when the dirty flags report no change and the composer is currently
        // skipping, and otherwise recomposes.
        if (!(($dirty & 3) != 2 || !$composer2.getSkipping())) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1497686829, $dirty, -1, "com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreen.Content (CardRechargeScreen.kt:61)");
            }
            CardRechargeScreenKt.CardRechargeContent(this, null, null, null, $composer2, $dirty & 14, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart calls Content again through its own restart body (ComposableScreenLambda
            // 18 does the same).
            endRestartGroup.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
