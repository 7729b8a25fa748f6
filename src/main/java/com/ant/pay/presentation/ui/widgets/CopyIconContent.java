/*
 * Composable body that draws the copy icon from a drawable resource, using the localized copy text
 * as its content description. $tint goes to the size modifier and $color to the icon tint, so the
 * float sets the icon's dimensions.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function2;
import app.icons.AppDrawables;
import app.locale.AppStrings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

public final class CopyIconContent implements Function2 {
    public final long $color;
    public final AppStrings $theme;
    public final float $tint;

    public CopyIconContent(AppStrings appStrings, float f, long j) {
        this.$theme = appStrings;
        this.$tint = f;
        this.$color = j;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body can be skipped only when the low two flag bits equal 2 and bit 0 is clear; then
        // the composer jumps to the group end. For example, flags of 2 may skip, while 0 or 3
        // always draw.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1428245922, intValue, -1, "com.ant.pay.presentation.ui.widgets.CopyButton.<anonymous> (CopyButton.kt:66)");
            }
            // The painter is resolved with the same composer that draws the icon, so resource
            // lookup takes part in this composition.
            Painter painter = ImageResourcesKt.painterResource((DrawableResource) AppDrawables.copyIcon.getValue(), composer, 0);
            String copy = this.$theme.copy();
            Modifier.Companion companion = Modifier.Companion;
            IconKt.Icon_ww6aTOc(painter, copy, SizeKt.size_3ABfNKs(companion, this.$tint), this.$color, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
