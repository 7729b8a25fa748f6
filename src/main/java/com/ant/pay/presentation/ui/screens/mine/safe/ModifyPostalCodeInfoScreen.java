/*
 * Voyager screen for editing the postal code, with no state of its own. Content draws
 * ModifyPostalCodeInfoContent with defaults inside a restart group. It skips only when no rerun is
 * forced and the composer allows skipping. When the runtime returns a scope, Content registers a
 * restart callback.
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

/**
 * 修改邮政编码信息页面
 */
@StabilityInferred(parameters = 1)
public final class ModifyPostalCodeInfoScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(ModifyPostalCodeInfoScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit invokeContentLambda(ModifyPostalCodeInfoScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-889437192);
        int $dirty = $changed;
        // Skipping depends only on bit 0 and the composer. No argument change bits are computed
        // for this screen.
        if (($dirty & 1) != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-889437192, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.safe.ModifyPostalCodeInfoScreen.Content (ModifyPostalCodeInfoScreen.kt:25)");
            }
            // Flags 0 and default mask 1 cause the first parameter to take its default value
            // instead of the null passed.
            ModifyPostalCodeInfoScreenKt.ModifyPostalCodeInfoContent(null, $composer2, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ModifyPostalCodeInfoScreen screen = this;

            // The stored callback calls Content again with bit 0 set, which forces that pass to
            // recompose.
            endRestartGroup.updateScope((c, force) -> invokeContentLambda(this, $changed, c, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
