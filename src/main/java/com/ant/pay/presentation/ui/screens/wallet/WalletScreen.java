/*
 * A wallet screen for the navigator whose Content draws WalletContent with default arguments.
 * Content runs inside a Compose restart group, so it can be skipped when nothing changed and rerun
 * on its own when state it read changes. The key comes from Screen's default implementation.
 */
package com.ant.pay.presentation.ui.screens.wallet;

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
public final class WalletScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(WalletScreen screen, int changed, Composer composer, int force) {
        screen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit contentLambda(WalletScreen screen, int changed, Composer composer, int force) {
        return Content$lambda$0(screen, changed, composer, force);
    }

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void Content(Composer composer, int changed) {
        Composer currentComposer;
        Composer startRestartGroup = composer.startRestartGroup(-1260796807);
        int dirty = changed;
        // If the caller left this parameter's change bits unset, the composer is asked: 4 means
        // the screen changed and 2 means it did not.
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changed(this) ? 4 : 2;
        }
        // The body is skipped only when the screen is unchanged, the force bit is clear and the
        // composer allows skipping; for example, dirty 2 while skipping goes to skipToGroupEnd.
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1260796807, dirty, -1, "com.ant.pay.presentation.ui.screens.wallet.WalletScreen.Content (WalletScreen.kt:85)");
            }
            currentComposer = startRestartGroup;
            // dirty & 14 keeps only this screen's three change bits; 30 sets bits 1 to 4, so
            // WalletContent uses its own defaults for the four null arguments.
            WalletScreenKt.WalletContent(this, null, null, null, null, currentComposer, dirty & 14, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            currentComposer = startRestartGroup;
        }
        // A non-null scope means the body read state; the lambda then reruns Content with the
        // original flags plus the force bit.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, force) -> contentLambda(this, changed, c, force));
        }
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
