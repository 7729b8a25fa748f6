/*
 * Voyager screen for editing the billing address. Content calls ModifyBillingAddressInfoContent
 * with all defaults inside a restart group. Content never compares the screen itself, so whether
 * it skips depends only on the force bit and the composer. Afterwards it registers a callback so
 * the runtime can rerun Content.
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
 * 修改账单地址信息页面
 */
@StabilityInferred(parameters = 1)
public final class ModifyBillingAddressInfoScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(ModifyBillingAddressInfoScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit invokeContentLambda(ModifyBillingAddressInfoScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1983157302);
        int $dirty = $changed;
        // No parameter bits are checked here. Content runs when bit 0 forces it, for example a
        // restart adding that bit, or when the composer cannot skip.
        if (($dirty & 1) != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1983157302, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.safe.ModifyBillingAddressInfoScreen.Content (ModifyBillingAddressInfoScreen.kt:25)");
            }
            // Changed flags 0 with default mask 1 (bit zero set) make the callee use its default
            // for its only listed parameter in place of the null.
            ModifyBillingAddressInfoScreenKt.ModifyBillingAddressInfoContent(null, $composer2, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ModifyBillingAddressInfoScreen screen = this;

            // Skipped when the runtime returns no scope. Otherwise the callback reruns Content
            // with bit 0 added.
            endRestartGroup.updateScope((c, force) -> invokeContentLambda(this, $changed, c, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
