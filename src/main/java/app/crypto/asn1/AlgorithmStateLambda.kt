package app.crypto.asn1

import com.ant.pay.data.domains.state.ResponseState

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier

import io.ktor.http.auth.a

import kotlinx.serialization.InternalSerializationApi

// Several single-argument lambdas sharing one class; [kind] selects which one runs.
@OptIn(InternalSerializationApi::class)
class AlgorithmStateLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * kind selects the branch and any value above 28 takes the else branch. Input must be the type
     * that branch casts to, or a ClassCastException is thrown.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        // Builds the same two elements, in the same order, as the AlgorithmIdentifierSerializer
        // descriptor. Keep both in step.
        0 -> Unit.also {
            (input as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder).apply {
                element("algorithm", ObjectIdentifier.serializer().descriptor)
                element(
                    "parameters",
                    kotlinx.serialization.descriptors.buildSerialDescriptor(
                        "Any",
                        kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
                    )
                )
            }
        }

        1 -> a(input as kotlin.text.n)
        // Only the cast runs here, so a wrong input type throws and a right one has no other
        // effect.
        2 -> Unit.also { input as androidx.compose.ui.layout.Placeable.PlacementScope }
        // Returns a fixed scale of 1 whatever the context, while kind 4 reads the real display
        // density.
        3 -> 1f.also { input as android.content.Context }
        4 -> (input as android.content.Context).resources.displayMetrics.density
        5 -> input as coil3.compose.i_2
        6 -> Unit.also { (input as io.ktor.http.HeadersBuilder).append("Authorization", null as String) }
        7 -> (input as androidx.compose.runtime.DisposableEffectScope).let {
            androidx.activity.compose.l_2(1)
        }
        // The response content is ignored; it only triggers a fresh card load.
        8 -> (input as com.ant.pay.data.domains.card.MyCardResp).let {
            com.ant.pay.presentation.viewmodel.SessionManager.loadMyCards()
            Unit
        }
        9 -> (input as String).let { card ->
            com.ant.pay.presentation.viewmodel.SessionManager.selectCard(card)
            Unit
        }
        // True only when the current screen is an AuthScreen.
        10 -> (input as cafe.adriel.voyager.core.screen.Screen).let { it is com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen }
        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
        11 -> (input as Int) / 2
        12 -> (input as Int) / 2
        13 -> (input as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>).let {
            // 1332 ms in total, so 666 is the midpoint. This spec eases from 0 at the start and
            // reaches 290 at 666 ms.
            it.durationMillis = 1332
            with(it) { at(0f, 0) with com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshSpinner.SpinnerEasing }
            it.at(290f, 666)
            Unit
        }
        14 -> (input as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>).run {
            // The mirror of kind 13: it stays at 0 until 666 ms, then eases to 290 at the full
            // 1332 ms.
            durationMillis = 1332
            at(0f, 666) with com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshSpinner.SpinnerEasing
            at(290f, durationMillis)
            Unit
        }
        15 -> Unit.also { input as androidx.compose.ui.semantics.SemanticsPropertyReceiver }
        // Resets paging to the first page and leaves the other fields as they were.
        16 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(page = 1)
        17 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasMore = true)
        18 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasMore = false)
        19 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasMore = true)
        20 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasMore = false)
        21 -> (input as com.ant.pay.presentation.viewmodel.AuthViewCodeState)
            .copy(userState = ResponseState.Loading)
        22 -> (input as com.ant.pay.presentation.viewmodel.AuthViewState).copy(
            isAgreed = true,
            email = androidx.compose.ui.text.input.TextFieldValue(""),
            password = androidx.compose.ui.text.input.TextFieldValue(""),
            isPasswordVisible = false,
            passwordError = "",
            emailError = "",
            confirmPassword = androidx.compose.ui.text.input.TextFieldValue(""),
            isLoading = false,
            canSendCode = false
        )
        // Clears email, password and errors but keeps isAgreed, confirmPassword, isLoading and
        // canSendCode.
        23 -> (input as com.ant.pay.presentation.viewmodel.AuthViewState).copy(
            email = androidx.compose.ui.text.input.TextFieldValue(""),
            password = androidx.compose.ui.text.input.TextFieldValue(""),
            isPasswordVisible = false,
            passwordError = "",
            emailError = ""
        )
        24 -> (input as com.ant.pay.presentation.viewmodel.AuthViewState)
            .copy(isLoading = true)
        25 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(isProcessing = true)
        26 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(isProcessing = false)
        27 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(isProcessing = true)
        28 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(isProcessing = false)
        else -> (input as com.ant.pay.presentation.viewmodel.CardViewState)
            .copy(hasMore = true)
    }
}
