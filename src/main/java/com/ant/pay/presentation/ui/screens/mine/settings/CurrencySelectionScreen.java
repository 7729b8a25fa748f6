/*
 * Shows currency selection as a Voyager screen whose body is
 * CurrencySelectionScreenKt.CurrencySelectionContent. Content opens a restart group and runs the
 * body unless the call is unforced while the composer is skipping. It then registers
 * recomposeContent, which goes through Content$lambda$0 back into Content with the force bit set.
 * The screen holds no state, so nothing besides that bit affects skipping.
 */
package com.ant.pay.presentation.ui.screens.mine.settings;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.currency.CurrencySelectionScreenKt;

import cafe.adriel.voyager.core.screen.Screen;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class CurrencySelectionScreen implements cafe.adriel.voyager.core.screen.Screen {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1030368884);
        // Only the force bit matters here, because this screen is never compared with its previous
        // instance.
        int $force = $changed & 1;
        if ($force != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1030368884, $changed, -1, "com.ant.pay.presentation.ui.screens.mine.settings.CurrencySelectionScreen.Content (CurrencySelectionScreen.kt:28)");
            }
            // The screen itself is not passed to the content; only the composer and constant flags
            // are.
            CurrencySelectionScreenKt.CurrencySelectionContent(null, $composer2, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // A non-null scope means the body read something that can invalidate it, so a replay path
        // must be registered.
        if (scope != null) {
            scope.updateScope((c, force) -> recomposeContent(this, $changed, c, force));
        }
    }

    private static final Unit Content$lambda$0(CurrencySelectionScreen this$0, int $changed, Composer $composer, int $force) {
        // OR-ing in 1 sets the force bit, so the replay cannot be skipped.
        this$0.Content($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Recomposition entry point used by the restart callback.
    public static Unit recomposeContent(CurrencySelectionScreen this$0, int $changed, Composer $composer, int $force) {
        return Content$lambda$0(this$0, $changed, $composer, $force);
    }

    @Override
    public String getKey() {
        // The key is the Screen interface's default, since the class defines none.
        return Screen.DefaultImpls.getKey(this);
    }
}
