/*
 * Voyager screen for password retrieval. Its Content renders RetrievePasswordContent inside a
 * Compose restart group, and skips that call when the runtime reports the screen unchanged. It
 * then registers a callback so Compose can rerun this screen's Content on its own.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password;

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
 * 找回密码页面
 */
@StabilityInferred(parameters = 1)
public final class RetrievePasswordScreen implements Screen {
    public static final int $stable = 0;

    /**
     * Reruns Content with bit 0 of the changed flags set, so the restarted call recomposes instead
     * of skipping.
     */
    private static final Unit Content$lambda$0(RetrievePasswordScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit invokeContentLambda(RetrievePasswordScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1266437644);
        int $dirty = $changed;
        // Bits 1–2 (mask 6) carry the state of this as parameter zero. When the caller left them
        // unknown, an equality check decides: 4 means different, 2 means the same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // Skips only when the masked value is exactly 2 and the composer allows skipping. A value
        // of 2 means this is marked unchanged and force bit 0 is clear.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1266437644, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.auth.password.RetrievePasswordScreen.Content (RetrievePasswordScreen.kt:43)");
            }
            // Default mask 14 (binary 1110) makes the callee use defaults for parameters one to
            // three, which are the three nulls. dirty & 0xe passes on this screen's change bits.
            RetrievePasswordScreenKt.RetrievePasswordContent(this, null, null, null, $composer2, $dirty & 0xe, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, force) -> invokeContentLambda(this, $changed, c, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
