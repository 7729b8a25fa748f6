/*
 * Implements one Function1 whose behaviour depends on classId. Id 0 takes a ContentDrawScope and
 * draws the content inside a vertical clip chosen by enabled, then returns Unit. Every other id
 * casts the argument to a screen's view state and returns copy(isRefreshing = enabled). The one
 * enabled flag is therefore either a clip direction or the new refresh value.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import com.ant.pay.presentation.viewmodel.AssetsDetailViewState
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.presentation.viewmodel.CardViewState
import com.ant.pay.presentation.viewmodel.ExchangeTransactionState
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewState
import com.ant.pay.presentation.viewmodel.TransferRecordsState
import com.ant.pay.presentation.viewmodel.WalletViewState

// Several single-argument lambdas share this class; classId selects which body runs.
class PullRefreshFunction(
  val enabled: Boolean,
  val classId: Int
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    // Any classId above 11 takes the WalletViewState branch; an argument of the wrong type
    // throws ClassCastException.
    return when (classId) {
      0 -> {
        val scope = p0 as ContentDrawScope
        // When enabled, clip everything below the content's bottom edge
        val top = if (!enabled) 0f else -Float.MAX_VALUE
        // When disabled, the clip runs from y = 0 downward without limit, so only content above
        // the top edge is cut. For a scope 200 high, enabled keeps y up to 200 and disabled keeps
        // y from 0.
        val bottom = if (!enabled) Float.MAX_VALUE else scope.size.height
        // The horizontal bounds cover the whole float range, so this clip only ever limits the
        // vertical extent.
        scope.clipRect(-Float.MAX_VALUE, top, Float.MAX_VALUE, bottom, ClipOp.Intersect) {
          // Content is drawn inside the clip block, so the clip applies only to this drawing.
          scope.drawContent()
        }
        // Unit is returned so that the drawing branch still fits the Any? result.
        Unit
      }
      // Ids 2 and 7 have no branch of their own and fall through to the WalletViewState case.
      1 -> (p0 as AssetsDetailViewState).copy(isRefreshing = enabled)
      // Ids 3 and 4, 5 and 6, and 8 and 9 do the same copy in pairs.
      3 -> (p0 as CardRechargeViewState).copy(isRefreshing = enabled)
      4 -> (p0 as CardRechargeViewState).copy(isRefreshing = enabled)
      5 -> (p0 as CardViewState).copy(isRefreshing = enabled)
      6 -> (p0 as CardViewState).copy(isRefreshing = enabled)
      8 -> (p0 as ReferralRecordsViewState).copy(isRefreshing = enabled)
      9 -> (p0 as ReferralRecordsViewState).copy(isRefreshing = enabled)
      10 -> (p0 as ExchangeTransactionState).copy(isRefreshing = enabled)
      11 -> (p0 as TransferRecordsState).copy(isRefreshing = enabled)
      else -> (p0 as WalletViewState).copy(isRefreshing = enabled)
    }
  }
}
