/*
 * Navigator screen that shows the logs content inside a Compose restart group. Content either runs
 * LogsContent or skips to the group end. It then registers a restart callback so the runtime can
 * call Content again with its original flags. restartContent offers the same re-entry as a static
 * helper that forces a run.
 */
package com.ant.pay.presentation.ui.screens.logs;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import cafe.adriel.voyager.core.screen.Screen;

import com.ant.pay.ComposableScreenLambda;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class LogsScreen implements Screen {
    public static final int $stable = 0;

    /**
     * Re-enters Content with the low force bit set; the last parameter is not used.
     */
    private static final Unit Content$lambda$0(LogsScreen screen, int i, Composer composer, int i1) {
        screen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartContent(LogsScreen screen, int i, Composer composer, int i1) {
        return Content$lambda$0(screen, i, composer, i1);
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    public String getKey() {
        // The key comes from the Screen interface's default implementation.
        return Screen.DefaultImpls.getKey(this);
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1658040963);
        int i2 = i & 1;
        // Bit 1 of i is passed as the changed signal, so a forced call always executes; otherwise
        // the composer decides whether it may skip.
        if (startRestartGroup.shouldExecute(i2 != 0, i2)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1658040963, i, -1, "com.ant.pay.presentation.ui.screens.logs.LogsScreen.Content (LogsScreen.kt:33)");
            }
            LogsScreenKt.LogsContent(null, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means the runtime has no scope to restart, so no callback is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the incoming flags i, not a recomputed value, and 21 selects
            // which ComposableScreenLambda behaviour runs.
            endRestartGroup.updateScope(new ComposableScreenLambda(this, i, 21));
        }
    }
}
