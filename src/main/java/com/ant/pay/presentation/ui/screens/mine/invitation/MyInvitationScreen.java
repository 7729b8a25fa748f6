/*
 * Voyager screen for the user's invitations. Content draws MyInvitationContent inside a restart
 * group keyed by a fixed integer. It skips the draw when the screen compares equal to the last
 * composition and nothing forces a rerun. When the runtime returns a scope, Content registers a
 * callback that reruns itself.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation;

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
public final class MyInvitationScreen implements Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1467423774);
        int $dirty = $changed;
        // Runs the equals comparison only if the caller has not already set bits 1–2. A result of
        // 4 marks the screen changed, and 2 marks it unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1467423774, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.invitation.MyInvitationScreen.Content (MyInvitationScreen.kt:77)");
            }
            // The three nulls take their defaults through mask 14, which sets bits one to three.
            // Only the change bits for the receiver (mask 0xe) are passed down.
            MyInvitationScreenKt.MyInvitationContent(this, null, null, null, $composer2, $dirty & 0xe, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // A null scope means nothing in the group needs restarting, so no callback is stored.
            // Otherwise the callback reuses the original changed flags.
            endRestartGroup.updateScope((c, force) -> invokeContentLambda(this, $changed, c, force));
        }
    }

    /**
     * Adds the force bit before re-entering Content, so a restart never short-circuits to
     * skipToGroupEnd.
     */
    private static final Unit Content$lambda$0(MyInvitationScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit invokeContentLambda(MyInvitationScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
