/*
 * Shows the user agreement as a Voyager screen whose body is
 * AgreementScreenKt.UserAgreementContent, with this screen passed as its first argument. Content
 * works out whether this instance changed, runs or skips the body, and then registers a replay
 * lambda. replayContent and Content$lambda$0 route that replay back into Content with the force
 * bit set.
 */
package com.ant.pay.presentation.ui.screens.mine.service;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.agreement.AgreementScreenKt;

import cafe.adriel.voyager.core.screen.Screen;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class UserAgreementScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(25734728);
        int $dirty = $changed;
        // Bits 1–2 (mask 6) describe this screen instance. When the caller left them unset, the
        // composer compares this with its stored value and records 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // With $changed 0 and an unchanged screen, $dirty is 2 and ($dirty & 3) is 2, so the body
        // may be skipped. A changed screen gives 4, making it 0, and a forced call sets bit 0,
        // making it 1 or 3; both of these run.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(25734728, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.service.UserAgreementScreen.Content (UserAgreementScreen.kt:27)");
            }
            // Masking with 14 passes on only the bits about this instance, so the callee can make
            // its own skip decision from them.
            AgreementScreenKt.UserAgreementContent(this, null, null, $composer2, $dirty & 14, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The replay captures the caller's original $changed, not $dirty, so the instance
            // comparison is redone on each replay.
            scope.updateScope((c, force) -> replayContent(this, $changed, c, force));
        }
    }

    private static final Unit Content$lambda$0(UserAgreementScreen this$0, int $changed, Composer $composer, int $force) {
        // Setting bit 0 forces the replayed body to run even when the composer is skipping.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit replayContent(UserAgreementScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
