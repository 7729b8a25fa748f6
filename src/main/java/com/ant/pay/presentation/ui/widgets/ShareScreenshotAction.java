/*
 * Deferred action whose behavior depends on kind. Kinds 0 and 1 pass the captured exception to the
 * screenshot save or share failure handler and return that handler's result. Any other kind pops
 * the captured navigator.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;

public final class ShareScreenshotAction implements Function0 {
    public final int kind;
    /**
     * target has to be an Exception for kinds 0 and 1 and a Navigator otherwise, or the cast in
     * invoke fails.
     */
    public final Object target;

    public ShareScreenshotAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShareKt$ShareView$captureAndSaveScreenshot$1$1$1.ShareView$captureAndSaveScreenshot$lambda$12$lambda$7$lambda$6$lambda$5((Exception) this.target);
            case 1:
                return ShareKt$ShareView$captureAndShareScreenshot$1$1$1.ShareView$captureAndShareScreenshot$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8((Exception) this.target);
            default:
                ((Navigator) this.target).pop();
                return Unit.INSTANCE;
        }
    }
}
