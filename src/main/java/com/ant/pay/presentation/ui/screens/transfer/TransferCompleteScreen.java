/*
 * Shows the transfer-complete result as a Voyager screen whose body is
 * TransferCompleteScreenKt.TransferCompleteContent. The screen holds no fields and is not passed
 * to the content. Content runs the body or skips it, then registers a replay lambda that re-enters
 * Content through Content$lambda$0 with bit 0 set. replayContent exposes that same replay path.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import cafe.adriel.voyager.core.screen.Screen;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class TransferCompleteScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1098481191);
        int $force = $changed & 1;
        // The test reads the whole $changed value, so the body runs whenever any bit is set (for
        // example 1 on a forced replay) or whenever the composer is not skipping.
        if (($changed != 0 || !$composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1098481191, $changed, -1, "com.ant.pay.presentation.ui.screens.transfer.TransferCompleteScreen.Content (TransferCompleteScreen.kt:60)");
            }
            // Only the composer and constant flags reach the content; no data from this screen is
            // passed.
            TransferCompleteScreenKt.TransferCompleteContent(null, null, $composer2, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // A replay is registered only when the group can be invalidated, which is when
        // endRestartGroup returns a scope.
        if (scope != null) {
            scope.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    private static final Unit Content$lambda$0(TransferCompleteScreen this$0, int $changed, Composer $composer, int $force) {
        // OR-ing in 1 makes $changed nonzero, so the replayed call always passes the run test
        // above.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit replayContent(TransferCompleteScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
