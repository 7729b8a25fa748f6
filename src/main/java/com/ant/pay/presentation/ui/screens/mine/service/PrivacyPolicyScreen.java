/*
 * Shows the privacy policy as a Voyager screen whose Compose body hands all drawing to
 * InfoSheets.privacyPolicyContent. Content opens a restart group, runs or skips the body, closes
 * the group and registers a replay lambda. replayContent and Content$lambda$0 carry that replay
 * back into Content with the force bit set. The class has no fields, so only that force bit
 * decides whether the body runs while the composer is skipping.
 */
package com.ant.pay.presentation.ui.screens.mine.service;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.agreement.InfoSheets;

import cafe.adriel.voyager.core.screen.Screen;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class PrivacyPolicyScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(161373586);
        // Bit 0 of $changed is the force flag. With no fields to compare, a call with $changed of
        // 0 while the composer is skipping reuses the previous output.
        int $force = $changed & 1;
        if ($force != 0 || !$composer2.getSkipping()) {
            // Trace start and end are paired under the same check, so tracing costs nothing unless
            // a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(161373586, $changed, -1, "com.ant.pay.presentation.ui.screens.mine.service.PrivacyPolicyScreen.Content (PrivacyPolicyScreen.kt:20)");
            }
            InfoSheets.privacyPolicyContent($composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // endRestartGroup gives null when nothing read in the body can invalidate this group;
        // otherwise the lambda lets the runtime re-run Content by itself.
        if (scope != null) {
            scope.updateScope((c, force) -> replayContent(this, $changed, c, force));
        }
    }

    private static final Unit Content$lambda$0(PrivacyPolicyScreen this$0, int $changed, Composer $composer, int $force) {
        // OR-ing in 1 sets the force bit, so a replayed call always runs the body instead of
        // skipping it.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit replayContent(PrivacyPolicyScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        // The key comes from the Screen interface's default implementation, because this class
        // does not define its own.
        return Screen.DefaultImpls.getKey(this);
    }
}
