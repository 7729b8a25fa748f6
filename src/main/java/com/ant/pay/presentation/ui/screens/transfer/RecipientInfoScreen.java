/*
 * Shows the recipient-information step of a transfer as a Voyager screen whose body is
 * RecipientInfoScreenKt.RecipientInfoContent. Content compares this screen instance with its
 * stored value to decide whether the body may be skipped. It then registers a replay lambda that
 * goes back into Content through Content$lambda$0 with the force bit set. replayContent gives the
 * same path as a public static method.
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
public final class RecipientInfoScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-348098871);
        int $dirty = $changed;
        // Mask 6 holds this instance's change bits; when they are unset, the composer's comparison
        // fills them in as 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // For example, $changed 0 and an unchanged instance give $dirty 2, so ($dirty & 3) is 2
        // and the body is skipped while the composer skips. Any forced or changed call runs it.
        if ((($dirty & 3) != 2 || !$composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-348098871, $dirty, -1, "com.ant.pay.presentation.ui.screens.transfer.RecipientInfoScreen.Content (RecipientInfoScreen.kt:45)");
            }
            // Only the instance bits (mask 14) are passed on, so the content can skip by the same
            // comparison.
            RecipientInfoScreenKt.RecipientInfoContent(this, null, null, null, $composer2, $dirty & 14, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The scope is non-null only when the body read state that can invalidate it, and only
            // then is a replay registered.
            scope.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    private static final Unit Content$lambda$0(RecipientInfoScreen this$0, int $changed, Composer $composer, int $force) {
        // Setting bit 0 makes the replay always run the body.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit replayContent(RecipientInfoScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
