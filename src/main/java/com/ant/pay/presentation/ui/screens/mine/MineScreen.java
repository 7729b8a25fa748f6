/*
 * Navigator screen that draws the Mine page by calling MineContent with itself and defaults for
 * the rest. Content tracks whether this screen instance changed. It skips when the instance has
 * not changed and the composer allows skipping. It registers recomposeContent as the restart
 * callback, so a later recomposition re-enters Content with the first call's flags.
 */
package com.ant.pay.presentation.ui.screens.mine;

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
public final class MineScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(MineScreen screen, int i, Composer composer, int i1) {
        screen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit recomposeContent(MineScreen screen, int i, Composer composer, int i1) {
        return Content$lambda$0(screen, i, composer, i1);
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1033795295);
        // When the bits under mask 6 are empty, the caller gave no verdict on this, so it is
        // checked here: changed(this) adds 4 for different and 2 for same. For example, i = 0 with
        // an unchanged screen gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body runs unless the low two bits read exactly 2 (unchanged and not forced) and the
        // composer is skipping. For example, i2 = 2 with skipping on goes to skipToGroupEnd, while
        // i2 = 4 gives 4 & 3 = 0 and runs.
        if ((i2 & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1033795295, i2, -1, "com.ant.pay.presentation.ui.screens.mine.MineScreen.Content (MineScreen.kt:80)");
            }
            // i2 & 14 passes on only the bits that describe this. 30 has bits 1 through 4 set, one
            // for each null argument, matching the default-mask form Compose uses, so MineContent
            // applies its own defaults.
            MineScreenKt.MineContent(this, null, null, null, null, startRestartGroup, i2 & 14, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps the original i, so a restart recomputes i2 from scratch, and
            // recomposeContent sets the low bit that forces execution.
            endRestartGroup.updateScope((c, force) -> recomposeContent(this, i, c, force));
        }
    }
}
