/*
 * Voyager screen for the security center. Content renders SafeCenterContent with default arguments
 * inside a restart group. It skips when no rerun is forced and the composer allows skipping. After
 * the group closes, it registers a callback that reruns Content.
 */
package com.ant.pay.presentation.ui.screens.mine.safe;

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
public final class SafeCenterScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(SafeCenterScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit invokeContentLambda(SafeCenterScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1670095820);
        int $dirty = $changed;
        // No comparison of this screen is done. Only the force bit or a composer that cannot skip
        // causes the body to run.
        if (($dirty & 1) != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1670095820, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.safe.SafeCenterScreen.Content (SafeCenterScreen.kt:30)");
            }
            // Default mask 1 covers parameter zero, so the null is replaced by the callee's
            // default and the changed flags are 0.
            SafeCenterScreenKt.SafeCenterContent(null, $composer2, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            SafeCenterScreen screen = this;

            // Stored only when a scope is returned. It reruns Content with bit 0 added.
            endRestartGroup.updateScope((c, force) -> invokeContentLambda(this, $changed, c, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
