/*
 * Navigation screen that shows the withdrawal success content through one composable called with
 * null for both leading arguments. Content opens a restart group and runs or skips the body based
 * on the incoming flags. It then registers a restart lambda, which goes through contentLambda and
 * Content$lambda$0 to call Content again with bit 0 of the original flags set.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw;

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
public final class UsdtWithdrawSuccessScreen implements Screen {
    public static final int $stable = 0;

    /**
     * Ignores the second int it receives and replays the original flags i with bit 0 set, so a
     * restart always runs the body.
     */
    private static final Unit Content$lambda$0(UsdtWithdrawSuccessScreen usdtWithdrawSuccessScreen, int i, Composer composer, int i2) {
        usdtWithdrawSuccessScreen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Accessor used by the restart-scope lambda to recompose this screen
    public static Unit contentLambda(UsdtWithdrawSuccessScreen usdtWithdrawSuccessScreen, int i, Composer composer, int i2) {
        return Content$lambda$0(usdtWithdrawSuccessScreen, i, composer, i2);
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(204430413);
        int i2 = i & 1;
        // The body runs when bit 0 of i is set or the composer is not skipping; for example, i = 1
        // always runs, and i = 0 runs only when getSkipping() returns false.
        if (i2 != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(204430413, i, -1, "com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawSuccessScreen.Content (UsdtWithdrawSuccessScreen.kt:26)");
            }
            UsdtWithdrawSuccessScreenKt.UsdtWithdrawSuccessContent(null, null, startRestartGroup, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup can return null, and in that case no restart lambda is registered for
        // this screen.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, force) -> contentLambda(this, i, c, force));
        }
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
