/*
 * Voyager screen for referral records that carries an invite detail response and a flag for
 * showing commission details. Both values are fixed when the screen is built. Content passes them
 * to ReferralRecordsContent inside a restart group. Because the screen holds data, it checks
 * whether it has changed by instance identity rather than equality.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;


import cafe.adriel.voyager.core.screen.Screen;

import com.ant.pay.data.domains.user.InviteDetailResp;

import kotlin.Unit;

/**
 * 推荐记录页面
 */
@StabilityInferred(parameters = 0)
public final class ReferralRecordsScreen implements Screen {
    public static final int $stable = 8;
    /**
     * Handed unchanged to the content on every composition. No null check is done here.
     */
    private final InviteDetailResp inviteDetail;
    private final boolean showCommissionDetails;

    private static final Unit Content$lambda$0(ReferralRecordsScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        tmp0_rcvr.Content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // 供重组作用域回调调用
    public static Unit restartContent(ReferralRecordsScreen tmp0_rcvr, int $changed, Composer composer, int xxxx$changed) {
        return Content$lambda$0(tmp0_rcvr, $changed, composer, xxxx$changed);
    }

    /**
     * The argument order is the reverse of the field order. Callers pass the flag first, then the
     * invite detail.
     */
    public ReferralRecordsScreen(boolean showCommissionDetails, InviteDetailResp inviteDetail) {
        this.showCommissionDetails = showCommissionDetails;
        this.inviteDetail = inviteDetail;
    }

    public final boolean getShowCommissionDetails() {
        return this.showCommissionDetails;
    }

    public final InviteDetailResp getInviteDetail() {
        return this.inviteDetail;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(906206978);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // changedInstance compares by reference. A new screen holding equal data therefore
            // still counts as changed and is not skipped.
            $dirty |= $composer2.changedInstance(this) ? 4 : 2;
        }
        // Skipping needs the masked bits to equal 2 (unchanged, not forced) and the composer to
        // allow skipping. Any other case draws the content again.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(906206978, $dirty, -1, "com.ant.pay.presentation.ui.screens.mine.invitation.ReferralRecordsScreen.Content (ReferralRecordsScreen.kt:81)");
            }
            // Default mask 18 is binary 10010, which sets bits one and four. So only the two null
            // arguments fall back to defaults, while the flag and invite detail are used as given.
            ReferralRecordsScreenKt.ReferralRecordsContent(this, null, this.showCommissionDetails, this.inviteDetail, null, $composer2, $dirty & 0xe, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a callback that reruns Content with the force bit added, using this screen's
            // current fields.
            endRestartGroup.updateScope((c, force) -> restartContent(this, $changed, c, force));
        }
    }

    @Override
    public String getKey() {
        return Screen.DefaultImpls.getKey(this);
    }
}
