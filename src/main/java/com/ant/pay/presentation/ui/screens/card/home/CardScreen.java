/*
 * A Voyager Screen whose Content renders CardContent, passing only itself, inside a Compose
 * restart group. Content first decides whether it may skip. If not, it calls CardContent. In
 * either case it then registers a lambda with the scope, so Compose can call Content again with
 * the same incoming flags when the scope is invalidated.
 */
package com.ant.pay.presentation.ui.screens.card.home;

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
/* compiled from: CardScreen.kt */
public final class CardScreen implements Screen {
    public static final int $stable = 0;

    private static final Unit Content$lambda$0(CardScreen cardScreen, int i, Composer composer, int i2) {
        // On restart the saved flags get bit 1 (force) so the re-run does not skip.
        cardScreen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Accessor used by the recompose callback to reach the private lambda body.
    public static Unit restartContent(CardScreen cardScreen, int i, Composer composer, int i2) {
        return Content$lambda$0(cardScreen, i, composer, i2);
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
        Composer startRestartGroup = composer.startRestartGroup(1143543811);
        // When the caller has not already said whether this changed (bits 1 and 2 clear), the
        // composer is asked: 4 means changed and 2 means unchanged, so i = 0 with an unchanged
        // screen gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skipping happens only when this is known unchanged ((i2 & 3) == 2) and the composer
        // allows skipping; i2 = 2 can skip, while i2 = 4 or i2 = 3 (forced) always recomposes.
        if ((i2 & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1143543811, i2, -1, "com.ant.pay.presentation.ui.screens.card.home.CardScreen.Content (CardScreen.kt:63)");
            }
            // i2 & 14 passes on only the change bits for `this`; the other four arguments are
            // given as null and marked as defaulted (30).
            CardContentKt.CardContent(this, null, null, null, null, startRestartGroup, i2 & 14, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the incoming i rather than i2, so a restart recomputes the
            // change bits from scratch.
            endRestartGroup.updateScope((c, force) -> Content$lambda$0(this, i, c, force));
        }
    }
}
