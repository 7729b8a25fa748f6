/*
 * Bundles many unrelated one-argument functions into one function object, the branch being chosen
 * by the kind fixed at construction. Each call casts the input to the type that branch expects, so
 * a mismatched input throws ClassCastException. Branches return Unit, a number, or a copy of a
 * view state with a few fields changed. Kinds with no branch of their own fall to the last case,
 * which expects CardViewState and sets hasLoadMore to true.
 */
package app.crypto.asn1

import com.ant.pay.data.domains.state.ResponseState


// Several single-argument lambdas sharing one class; [kind] selects which one runs.
class AlgorithmStateLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        2 -> Unit.also { input as androidx.compose.ui.layout.Placeable.PlacementScope }
        // Returns the constant 1f whatever the context holds; the cast only checks the type.
        3 -> 1f.also { input as android.content.Context }
        4 -> (input as android.content.Context).resources.displayMetrics.density
        6 -> Unit.also { (input as io.ktor.http.HeadersBuilder).append("Authorization", null as String) }
        8 -> (input as com.ant.pay.data.domains.card.MyCardResp).let {
            com.ant.pay.presentation.viewmodel.SessionManager.loadMyCards()
            Unit
        }
        9 -> (input as String).let { card ->
            com.ant.pay.presentation.viewmodel.SessionManager.selectCard(card)
            Unit
        }
        // Int division truncates toward zero, so an input of 7 yields 3 and -7 yields -3; kind 12
        // behaves the same.
        11 -> (input as Int) / 2
        12 -> (input as Int) / 2
        15 -> Unit.also { input as androidx.compose.ui.semantics.SemanticsPropertyReceiver }
        // Kinds 16 to 20 copy AssetsDetailViewState: 16 resets page to 1, kinds 17 and 19 set
        // hasLoadMore, and kinds 18 and 20 clear it.
        16 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(page = 1)
        17 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasLoadMore = true)
        18 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasLoadMore = false)
        19 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasLoadMore = true)
        20 -> (input as com.ant.pay.presentation.viewmodel.AssetsDetailViewState)
            .copy(hasLoadMore = false)
        21 -> (input as com.ant.pay.presentation.viewmodel.AuthViewCodeState)
            .copy(userState = ResponseState.Loading)
        // Toggles isLogin and clears the form fields, differing from kind 23 only in forcing
        // isAgreed to true.
        22 -> (input as com.ant.pay.presentation.viewmodel.AuthViewState).copy(
            isLogin = !input.isLogin,
            isAgreed = true,
            email = androidx.compose.ui.text.input.TextFieldValue(""),
            password = androidx.compose.ui.text.input.TextFieldValue(""),
            passwordVisible = false,
            passwordError = "",
            emailError = ""
        )
        // Clears email, password and errors but keeps isAgreed.
        23 -> (input as com.ant.pay.presentation.viewmodel.AuthViewState).copy(
            isLogin = !input.isLogin,
            email = androidx.compose.ui.text.input.TextFieldValue(""),
            password = androidx.compose.ui.text.input.TextFieldValue(""),
            passwordVisible = false,
            passwordError = "",
            emailError = ""
        )
        // Kinds 25 and 27 set hasLoadMore on CardRechargeViewState, 26 and 28 clear it; every
        // other field is kept by copy.
        25 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(hasLoadMore = true)
        26 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(hasLoadMore = false)
        27 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(hasLoadMore = true)
        28 -> (input as com.ant.pay.presentation.viewmodel.CardRechargeViewState)
            .copy(hasLoadMore = false)
        else -> (input as com.ant.pay.presentation.viewmodel.CardViewState)
            .copy(hasLoadMore = true)
    }
}
