/*
 * Composable trailing icon for a password field that shows one of two icons, with a matching
 * content description, depending on passwordVisible. It skips when the composer reports nothing
 * changed, reads the icon tint from the app colour composition local and draws a 20 dp Icon.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import app.function.Function2;
import app.icons.AppDrawables;

import com.ant.pay.theme.AppColors;
import com.ant.pay.theme.ThemeKt;

import kotlin.Unit;

import org.jetbrains.compose.resources.DrawableResource;

public final class PasswordVisibilityIconLambda implements Function2 {
    /**
     * Captured once, so the icon flips only when an instance with the other value is composed.
     */
    public final boolean passwordVisible;

    public PasswordVisibilityIconLambda(boolean z) {
        this.passwordVisible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // intValue 2 means unchanged and not forced, so the composer may skip; 3 sets the force
        // bit and always runs. Bit 1 is passed as the forced flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2014192261, intValue, -1, "com.ant.pay.presentation.ui.screens.mine.auth.AuthTextField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthTextField.kt:153)");
            }
            boolean z = this.passwordVisible;
            // A visible password gets the hide icon, and a hidden one gets the show icon.
            DrawableResource drawableResource = z ? (DrawableResource) AppDrawables.hidePasswordIcon.getValue() : (DrawableResource) AppDrawables.showPasswordIcon.getValue();
            Painter painterResource = org.jetbrains.compose.resources.m.a(drawableResource, composer, 0);
            // The description follows the same choice as the icon.
            String str = z ? "隐藏密码" : "显示密码";
            Modifier sizeModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
            }
            // Reads the current AppColors from the LocalAppColors composition local; the
            // surrounding trace calls only bracket this read.
            AppColors colors = (AppColors) composer.consume(ThemeKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The theme's onError colour tints the icon.
            IconKt.Icon_ww6aTOc(painterResource, str, sizeModifier, colors.getOnError(), composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
