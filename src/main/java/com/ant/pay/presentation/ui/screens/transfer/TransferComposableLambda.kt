/*
 * Renders one of several small transfer-screen UI fragments, chosen by caseIndex, with target
 * supplying the data and scope serving as the layout receiver. Indexes 0, 1, 3, 4 and 5 draw a
 * single button label from AppStrings inside a RowScope. Index 2 draws an info banner with an
 * icon, a title and a message inside a ColumnScope. Any other index treats target as a
 * TransferRecordsViewModel and triggers paging from a LazyItemScope. The caller must pass a target
 * and scope whose types match the index.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR3
import org.jetbrains.compose.resources.painterResource
import app.icons.AppDrawables
import app.locale.AppStrings

/** Content blocks of the transfer screens, chosen by [caseIndex]. */
class TransferComposableLambda(val target: Any?, val caseIndex: Int) {
  @Composable
  operator fun invoke(scope: Any?) {
    // Each branch casts both target and scope, so a mismatched pairing throws ClassCastException
    // at composition time.
    when (caseIndex) {
      // Ellipsis with a single line keeps the label on one line inside the button row, truncating
      // long translations instead of growing the button.
      0 -> with(scope as RowScope) {
        Text(
            text = (target as AppStrings).alipaySecondaryButtonText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTextM1().copy(color = AppTheme.colors.accent, fontSize = 16.sp),
        )
      }

      1 -> with(scope as RowScope) {
        Text(
            text = (target as AppStrings).alipayPrimaryButtonText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTextM1().copy(color = Color.White, fontSize = 16.sp),
        )
      }

      // Top alignment keeps the icon beside the title when the message wraps to several lines.
      2 -> with(scope as ColumnScope) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.Top) {
          Icon(
              painter = painterResource(AppDrawables.infoIcon),
              contentDescription = null,
              modifier = Modifier.size(16.dp),
              tint = AppTheme.colors.accent,
          )
          // The 8dp gap separates the icon from the text column.
          AppSpacerH(8.dp)
          Column {
            // AppStrings is cast once here because both the title and the message read from it.
            val strings = target as AppStrings
            Text(
                text = strings.informationTitle,
                style = appTextR3().copy(color = AppTheme.colors.accent, fontSize = 12.sp),
            )
            // The 6dp spacer separates the title from the message.
            AppSpacerV(6.dp)
            Text(
                text = strings.informationMessage,
                style = appTextR3().copy(color = AppTheme.colors.accent, fontSize = 12.sp),
            )
          }
        }
      }

      // Unlike cases 0 and 1, this label sets no maxLines or overflow, so long text can wrap.
      3 -> with(scope as RowScope) {
        Text(
            text = (target as AppStrings).newContactButtonText,
            style = appTextM1().copy(color = Color.White, fontSize = 16.sp),
        )
      }

      // No colour is set here, so the text keeps whatever colour appTextM1 supplies, unlike the
      // white or accent labels.
      4 -> with(scope as RowScope) {
        Text(
            text = (target as AppStrings).recipientInfoSecondaryButtonText,
            style = appTextM1().copy(fontSize = 16.sp),
        )
      }

      5 -> with(scope as RowScope) {
        Text(
            text = (target as AppStrings).recipientInfoPrimaryButtonText,
            style = appTextM1().copy(color = Color.White, fontSize = 16.sp),
        )
      }

      else -> with(scope as LazyItemScope) {
        // This branch covers every index outside 0 to 5, including negative ones.
        val viewModel = target as TransferRecordsViewModel
        // Runs once when this list item enters the composition
        LaunchedEffect(Unit) {
          // Keying on Unit means recomposition of the same item does not call loadMore again, but
          // an item that leaves and re-enters composition runs it again.
          viewModel.loadMore()
        }
      }
    }
  }
}
