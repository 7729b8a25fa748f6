/*
 * Voyager screen for editing cardholder details, with no fields. Content renders
 * ModifyCardholderInfoContent using only default arguments inside a restart group. It skips when
 * the force bit is clear and the composer is skipping. When a scope comes back, it registers a
 * callback that reruns Content.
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
public final class ModifyCardholderInfoScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(ModifyCardholderInfoScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit invokeContentLambda(ModifyCardholderInfoScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1863820080);
        int $dirty = $changed;
        // Only bit 0 matters, because no argument is compared. If that bit is clear and the
        // composer may skip, the group is jumped to its end.
        if (($dirty & 1) != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1863820080, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.safe.ModifyCardholderInfoScreen.Content (ModifyCardholderInfoScreen.kt:24)");
            }
            // Mask 1 (bit zero) tells the callee to use its default for the first parameter, so
            // the null is never used as a real value.
            ModifyCardholderInfoScreenKt.ModifyCardholderInfoContent(null, $composer2, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ModifyCardholderInfoScreen screen = this;

            // Each restart reruns Content with the original flags plus the force bit, so the body
            // always runs then.
            endRestartGroup.updateScope((c, force) -> invokeContentLambda(this, $changed, c, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
