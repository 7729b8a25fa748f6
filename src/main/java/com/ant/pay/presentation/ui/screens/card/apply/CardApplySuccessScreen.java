/*
 * Voyager screen that shows CardApplySuccessContent with default arguments, using the same
 * restart-group pattern as the card activation success screen. The body runs when the force bit is
 * set or the composer is not skipping, and is otherwise skipped to the group end. Afterwards a
 * restart lambda is registered, if the runtime asks for one, that calls Content again with the
 * force bit added.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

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
public final class CardApplySuccessScreen implements Screen {
    /**
     * Stability marker read by Compose. Zero means the screen counts as stable, so an unchanged
     * instance lets a caller skip recomposing it.
     */
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(CardApplySuccessScreen screen, int $changed, Composer $composer, int $force) {
        screen.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Entry point used by the recompose scope to restart Content.
    public static Unit contentLambda(CardApplySuccessScreen screen, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(screen, $changed, $composer, $force);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        // The integer is this group's key. startRestartGroup must be paired with the
        // endRestartGroup below on every path, including the skipping branch.
        Composer $composer2 = $composer.startRestartGroup(-653265598);
        int $dirty = $changed & 1;
        if ($dirty != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-653265598, $changed, -1, "com.ant.pay.presentation.ui.screens.card.apply.CardApplySuccessScreen.Content (CardApplySuccessScreen.kt:26)");
            }
            // Trailing mask 3 marks the first two parameters as defaulted, so the callee ignores
            // the null state and navigator passed here. ContentDispatcher case 1 supplies them
            // explicitly with mask 0.
            CardApplySuccessContentKt.CardApplySuccessContent(null, null, $composer2, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to leave the composer at the end of this group, so that
            // endRestartGroup closes the right group.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures this screen and the incoming $changed. On restart, Content$lambda$0 calls
            // Content with updateChangedFlags($changed | 1), so the rerun is always forced.
            scopeUpdateScopeEndRestartGroup.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
