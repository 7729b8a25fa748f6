/*
 * Voyager screen for changing the password. It has no fields of its own. Content wraps
 * ChangePasswordContent in a restart group and skips the call when the screen compares equal and
 * no rerun is forced. After the group closes, it hands the runtime a callback that reruns Content.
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
public final class ChangePasswordScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(ChangePasswordScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit invokeContentLambda(ChangePasswordScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1680043486);
        int $dirty = $changed;
        // Bits 1–2 (mask 6) are unknown when zero. Only then is the equality check run, setting 4
        // if the screen changed and 2 if not.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(this) ? 4 : 2;
        }
        // Skips only when the masked value is 2, meaning unchanged with force bit 0 clear, and the
        // composer allows skipping.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1680043486, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.safe.ChangePasswordScreen.Content (ChangePasswordScreen.kt:37)");
            }
            // Mask 14 (binary 1110) gives default values to the three null arguments. The
            // receiver's change bits are forwarded through the 0xe mask.
            ChangePasswordScreenKt.ChangePasswordContent(this, null, null, null, $composer2, $dirty & 0xe, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ChangePasswordScreen screen = this;

            // The callback reruns Content with the original flags and the force bit added. It is
            // stored only when a scope comes back.
            endRestartGroup.updateScope((c, force) -> invokeContentLambda(this, $changed, c, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
