/*
 * Shows the new-contact form for one transfer recipient as a Voyager screen. The recipient is
 * fixed at construction and passed to NewContactScreenKt.NewContactContent together with the
 * screen itself. Content decides whether to run by comparing this screen instance with the stored
 * one, then registers a lambda that replays through Content$lambda$0 with the force bit set.
 * replayContent is a public static entry into the same replay path.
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

import com.ant.pay.data.domains.transfer.TransferRecipient;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class NewContactScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;
    /**
     * Final and set only in the constructor, so the recipient shown never changes for the life of
     * this screen.
     */
    private final TransferRecipient recipient;

    public NewContactScreen(TransferRecipient recipient) {
        this.recipient = recipient;
    }

    public final TransferRecipient getRecipient() {
        return this.recipient;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1226562727);
        int $dirty = $changed;
        // When the caller has not already described this instance, the composer compares it with
        // the stored one and sets 4 (changed) or 2 (same).
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // The recipient is not compared on its own; a new recipient only causes a re-run when it
        // comes with a screen instance the composer sees as changed.
        if ((($dirty & 3) != 2 || !$composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1226562727, $dirty, -1, "com.ant.pay.presentation.ui.screens.transfer.NewContactScreen.Content (NewContactScreen.kt:67)");
            }
            // $dirty & 14 passes on just the bits about this screen, so the callee reuses the
            // comparison made here.
            NewContactScreenKt.NewContactContent(this, this.recipient, null, null, null, $composer2, $dirty & 14, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the caller's $changed, so each replay repeats the instance
            // comparison before forcing the body.
            scope.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    private static final Unit Content$lambda$0(NewContactScreen this$0, int $changed, Composer $composer, int $force) {
        // Bit 0 is OR-ed in so the replayed call runs its body even while the composer is
        // skipping.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit replayContent(NewContactScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
