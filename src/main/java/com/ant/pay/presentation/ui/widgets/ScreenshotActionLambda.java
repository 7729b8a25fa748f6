/*
 * Turns a captured ImageBitmap into a background task: invoke builds a save or a share task from
 * the bitmap, the AndroidShareImageUtils store and the strings, then hands it with the stored
 * scope to kotlinx.coroutines.D_2.A and returns Unit at once.
 */
package com.ant.pay.presentation.ui.widgets;

import androidx.compose.ui.graphics.ImageBitmap;

import com.ant.pay.utils.AndroidShareImageUtils;

import kotlin.Unit;

import app.locale.AppStrings;

public final class ScreenshotActionLambda implements S0.l_2 {
    public final int kind;
    public final kotlinx.coroutines.B_2 scope;
    public final AndroidShareImageUtils store;
    public final AppStrings state;

    public ScreenshotActionLambda(kotlinx.coroutines.B_2 scope, AndroidShareImageUtils store, AppStrings state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object invoke(Object bitmapArg) {
        // Kind 0 selects the save task; any other kind selects the share task.
        switch (this.kind) {
            case 0:
                ImageBitmap imageBitmap = (ImageBitmap) bitmapArg;
                // A new task is built on each call, so two captures give two separate tasks
                // sharing the same store and strings.
                ShareKt$ShareView$captureAndSaveScreenshot$1$1$1 saveTask = new ShareKt$ShareView$captureAndSaveScreenshot$1$1$1(imageBitmap, this.store, this.state, null);
                kotlinx.coroutines.D_2.A(this.scope, null, null, saveTask, 3);
                return Unit.INSTANCE;
            default:
                ImageBitmap bitmapToShare = (ImageBitmap) bitmapArg;
                ShareKt$ShareView$captureAndShareScreenshot$1$1$1 shareTask = new ShareKt$ShareView$captureAndShareScreenshot$1$1$1(bitmapToShare, this.store, this.state, null);
                kotlinx.coroutines.D_2.A(this.scope, null, null, shareTask, 3);
                return Unit.INSTANCE;
        }
    }
}
