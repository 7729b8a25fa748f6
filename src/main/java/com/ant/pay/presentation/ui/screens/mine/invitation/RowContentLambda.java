/*
 * A two-argument composable callback that redraws one row. It holds a row scope, a title, a
 * subtitle and the changed flags. Kind 0 draws a commission item from the invitation screen. Any
 * other kind draws a referral record item.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;

import kotlin.Unit;

// 按 kind 重组对应的行内容
public final class RowContentLambda implements Function2 {
    public final int kind;

    public final RowScopeInstance rowScope;

    public final String title;

    public final String subtitle;

    /**
     * These are the flags captured at creation. They are reused on each invoke, and the second
     * argument of invoke is ignored.
     */
    public final int changedFlags;

    public RowContentLambda(RowScopeInstance rowScopeInstance, String title, String subtitle, int changedFlags, int kind) {
        this.kind = kind;
        this.rowScope = rowScopeInstance;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        // Only kind 0 routes to commissionItem. Every other value goes to referralRecordItem.
        switch (kind) {
            case 0:
                {
                    // Setting bit 0 forces the item to recompose instead of skipping, as a restart
                    // requires.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    MyInvitationScreenKt.commissionItem(rowScope, title, subtitle, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ReferralRecordsScreenKt.referralRecordItem(rowScope, title, subtitle, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
