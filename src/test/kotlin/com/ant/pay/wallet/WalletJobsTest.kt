package com.ant.pay.wallet

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.ant.pay.AppTest
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.ant.pay.presentation.viewmodel.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.ClipboardManager
import android.os.Looper
import java.time.Duration

/** Signed out, exchange records asks for sign-in first. */
@Config(qualifiers = "w411dp-h891dp")
class WalletSignedOutTest : AppTest() {
    @Test
    fun exchangeRecordsOpenSignIn() {
        compose.onAllNodesWithText("Wallet").onLast().performClick()
        compose.onAllNodesWithText("Exchange").onFirst().performClick()
        compose.onNodeWithText("Exchange records").performClick()
        waitFor("Log in")
    }
}
