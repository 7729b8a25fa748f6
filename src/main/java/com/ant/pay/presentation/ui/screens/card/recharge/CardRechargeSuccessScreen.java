/*
 * Implements the recharge success page as a Voyager Screen whose Content renders
 * CardRechargeSuccessContent with null for both leading arguments. Unlike CardRechargeScreen, it
 * never asks the composer whether this instance changed: it skips only when the lowest bit of the
 * incoming flags is clear and the composer is skipping. After the group ends it registers a lambda
 * that re-runs Content with the same flags, and getKey uses Screen's default key.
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
 * 卡片充值成功页面
 */
@StabilityInferred(parameters = 1)
public final class CardRechargeSuccessScreen implements Screen {

    public static final int $stable = 0;

    private static final Unit Content$lambda$0(CardRechargeSuccessScreen screen, int $changed, Composer $composer, int $force) {
        screen.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public way to reach the private restart body from outside the class.
     */
    public static Unit invokeContent(CardRechargeSuccessScreen screen, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(screen, $changed, $composer, $force);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1428113005);
        // The instance itself is not compared, so whether the body runs depends only on the
        // caller's flags and the composer's skipping state.
        if (!(($changed & 1) != 0 || !$composer2.getSkipping())) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1428113005, $changed, -1, "com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeSuccessScreen.Content (CardRechargeSuccessScreen.kt:26)");
            }
            // Passes 0 as the changed flags, so the callee gets no change information from this
            // call site.
            CardRechargeSuccessContentKt.CardRechargeSuccessContent(null, null, $composer2, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart calls Content again through its own restart body (ComposableScreenLambda
            // 19 does the same).
            endRestartGroup.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
