/*
 * Voyager screen whose Content shows CardActiveSuccessContent and leaves both of that function's
 * leading arguments to their defaults. Content runs inside a Compose restart group. It composes
 * the body when forced or when the composer cannot skip, and otherwise jumps to the group end. On
 * exit it registers a lambda so the runtime can rerun Content with the same change flags and the
 * force bit set.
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
public final class CardActiveSuccessScreen implements Screen {
    /**
     * Zero, together with the StabilityInferred annotation, reports instances as stable to
     * Compose, so calls that receive the same screen can be skipped.
     */
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(CardActiveSuccessScreen screen, int $changed, Composer $composer, int $force) {
        screen.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Entry point used by the recompose scope to restart Content.
    public static Unit contentLambda(CardActiveSuccessScreen screen, int $changed, Composer $composer, int $force) {
        // Delegates with its arguments unchanged, so it behaves exactly like the lambda that
        // Content hands to updateScope.
        return Content$lambda$0(screen, $changed, $composer, $force);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1476109282);
        // Bit 0 of $changed is the force flag. When it is set, or the composer is not skipping,
        // the body runs even though the screen has no inputs that could have changed.
        int $dirty = $changed & 1;
        if ($dirty != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1476109282, $changed, -1, "com.ant.pay.presentation.ui.screens.card.apply.CardActiveSuccessScreen.Content (CardActiveSuccessScreen.kt:26)");
            }
            // The nulls are placeholders: default mask 3 (bits 0 and 1) tells the callee to use
            // its own defaults for the first two parameters. ContentDispatcher case 0 passes real
            // values with mask 0.
            CardActiveSuccessScreenKt.CardActiveSuccessContent(null, null, $composer2, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // endRestartGroup returns null when nothing read here can trigger a restart. Otherwise
            // this lambda reruns Content through Content$lambda$0, which ORs in bit 0 to force the
            // restart.
            scopeUpdateScopeEndRestartGroup.updateScope((composer, force) -> Content$lambda$0(this, $changed, composer, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
