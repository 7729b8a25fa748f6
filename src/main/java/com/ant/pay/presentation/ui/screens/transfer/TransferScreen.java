/*
 * Shows the main transfer form as a Voyager screen whose body is TransferScreenKt.TransferContent,
 * with this screen passed first. Content compares this instance with the stored one to decide
 * whether the body may be skipped. It then registers a replay lambda that re-enters Content
 * through Content$lambda$0 with bit 0 set. replayContent is a public static path to that same
 * replay.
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
public final class TransferScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(511948231);
        int $dirty = $changed;
        // Mask 6 holds this instance's change bits; if the caller left them unset, the composer
        // fills them in as 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // An unchanged screen with $changed 0 gives $dirty 2, and ($dirty & 3) equal to 2 lets the
        // composer skip. Changed or forced calls give 0, 1 or 3 and run the body.
        if ((($dirty & 3) != 2 || !$composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(511948231, $dirty, -1, "com.ant.pay.presentation.ui.screens.transfer.TransferScreen.Content (TransferScreen.kt:50)");
            }
            // Only the bits about this screen (mask 14) are passed on to the content.
            TransferScreenKt.TransferContent(this, null, null, $composer2, $dirty & 14, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the caller's $changed rather than $dirty, so the instance
            // comparison is repeated on each replay.
            scope.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    private static final Unit Content$lambda$0(TransferScreen this$0, int $changed, Composer $composer, int $force) {
        // OR-ing in 1 makes the replayed call run its body even while the composer skips.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit replayContent(TransferScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
