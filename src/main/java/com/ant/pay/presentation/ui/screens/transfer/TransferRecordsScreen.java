/*
 * Shows the transfer records list as a Voyager screen whose body is
 * TransferRecordsScreenKt.TransferRecordsContent, with this screen passed first. Content compares
 * this instance with its stored value, runs or skips the body, and then registers a replay lambda.
 * The lambda re-enters Content through Content$lambda$0 with the force bit set. replayContent
 * offers the same replay as a public static method.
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
public final class TransferRecordsScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1857355177);
        int $dirty = $changed;
        // When the caller has not described this instance, the composer's comparison sets the
        // change bits to 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // For example, an unchanged screen with $changed 0 leaves ($dirty & 3) at 2 and allows
        // skipping. A changed screen leaves 0 and a forced call leaves 1 or 3, and both of these
        // run.
        if ((($dirty & 3) != 2 || !$composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1857355177, $dirty, -1, "com.ant.pay.presentation.ui.screens.transfer.TransferRecordsScreen.Content (TransferRecordsScreen.kt:73)");
            }
            // The mask 14 keeps only this instance's bits, so the content decides its own skipping
            // from the same comparison.
            TransferRecordsScreenKt.TransferRecordsContent(this, null, null, null, $composer2, $dirty & 14, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The original $changed is captured, so every replay compares the instance again
            // before forcing the body.
            scope.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    private static final Unit Content$lambda$0(TransferRecordsScreen this$0, int $changed, Composer $composer, int $force) {
        // Bit 0 forces the replayed body to run.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit replayContent(TransferRecordsScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
