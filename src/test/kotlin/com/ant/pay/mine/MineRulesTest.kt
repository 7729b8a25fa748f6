/*
 * Checks the Mine form rules without an activity. Each test takes view models from a Koin graph
 * built from appCommonModule, fills their state directly, calls the submit handlers and reads the
 * error fields back. Navigation is watched through a Navigator rooted at MineScreen, so a submit
 * that passes shows up as a pushed screen. Calls that reach the backend are waited for with
 * idleUntil or by idling the main looper.
 */
package com.ant.pay.mine

import com.ant.pay.AppTest.Companion.idleUntil
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.text.input.TextFieldValue
import app.locale.LocaleStrings
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior
import com.ant.pay.AppTest
import com.ant.pay.appCommonModule
import com.ant.pay.presentation.ui.screens.mine.MineScreen
import com.ant.pay.presentation.ui.screens.mine.auth.AuthCodeScreen
import com.ant.pay.presentation.ui.screens.mine.auth.AuthSubmitAction2
import com.ant.pay.presentation.ui.screens.mine.auth.SendCodeAction
import com.ant.pay.presentation.ui.screens.mine.auth.password.ResetPasswordScreen
import com.ant.pay.presentation.ui.screens.mine.auth.password.sendResetCode
import com.ant.pay.presentation.ui.screens.mine.auth.password.submitResetPassword
import com.ant.pay.presentation.ui.screens.mine.auth.password.submitRetrievePassword
import com.ant.pay.presentation.ui.screens.mine.safe.submitChangePassword
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.ViewModelBase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

/** The Mine forms' rules, through the app's own handlers and view models, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {
    private val s = LocaleStrings.ENGLISH
    private val mail = "rules${System.nanoTime()}@example.com"

    @OptIn(InternalVoyagerApi::class)
    private fun navigator() = Navigator(listOf(MineScreen()), "rules", object : SaveableStateHolder {
        @Composable override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) = content()
        override fun removeState(key: Any) {}
    }, NavigatorDisposeBehavior(), null)

    private inline fun <reified V : BaseViewModel<*>> vm(): V = GlobalContext.get().get()

    /**
     * Adapts the view model's state to the Compose State the handlers take; the current value is
     * read on each access, so setState changes are seen.
     */
    private fun <S : ViewModelBase> BaseViewModel<S>.asState() = object : State<S> { override val value get() = state.value }

    @Before
    fun start() {
        AppTest.useBackend()
        startKoin { modules(appCommonModule()) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun emailAndPasswordRules() {
        val cases = listOf(
            Pair("", "Passw0rd") to (s.emailEmptyError() to ""),
            Pair("a@b", "Passw0rd") to (s.emailInvalidError() to ""),
            Pair(mail, "") to ("" to s.passwordEmptyError()),
            Pair(mail, "Pass0rd") to ("" to s.passwordTooShortError()),
            Pair(mail, "password1") to ("" to s.passwordWeakError()),
            Pair(mail, "PASSWORD1") to ("" to s.passwordWeakError()),
        )
        for ((input, errors) in cases) {
            val vm = vm<AuthViewModel>()
            vm.setState { copy(email = TextFieldValue(input.first), password = TextFieldValue(input.second)) }
            val nav = navigator()
            AuthSubmitAction2(vm, s, vm.asState(), nav, 0)()
            assertEquals(input.toString(), errors, vm.state.value.emailError to vm.state.value.passwordError)
            // An input error must stop the submit before any screen is pushed.
            assertTrue(nav.lastItem is MineScreen)
        }
        val vm = vm<AuthViewModel>()
        vm.setState { copy(email = TextFieldValue(mail), password = TextFieldValue("Passw0rd")) }
        val nav = navigator()
        AuthSubmitAction2(vm, s, vm.asState(), nav, 0)()
        // With valid input, the submit calls the backend and pushes AuthCodeScreen once it
        // answers, hence the wait.
        idleUntil("the code screen", 10_000) { nav.lastItem is AuthCodeScreen }
    }

    @Test
    fun changePasswordRules() {
        val vm = vm<UpdatePasswordViewModel>()
        fun submit(old: String, new: String, confirm: String): List<String> {
            // The error fields are cleared along with the inputs, so each result comes from that
            // submit alone.
            vm.setState { copy(oldPassword = TextFieldValue(old), newPassword = TextFieldValue(new), confirmPassword = TextFieldValue(confirm), oldPasswordError = "", newPasswordError = "", confirmPasswordError = "") }
            submitChangePassword(vm, s, vm.asState())
            return vm.state.value.run { listOf(oldPasswordError, newPasswordError, confirmPasswordError) }
        }
        assertEquals(listOf(s.oldPasswordRequired(), s.newPasswordRequired(), s.confirmPasswordRequired()), submit("", "", ""))
        // Ab1 is too short, abcdefgh1 has no capital and the confirmation differs, so all three
        // fields get a message.
        assertEquals(listOf(s.passwordTooShort(), s.passwordCaseRequirement(), s.passwordMismatch()), submit("Ab1", "abcdefgh1", "abcdefgh2"))
        // Only the mismatch is left once both passwords meet the rules.
        assertEquals(listOf("", "", s.passwordMismatch()), submit("Passw0rd", "NewPassw0rd", "NewPassw0rx"))
    }

    @Test
    fun resetPasswordRulesAndTheCountdownGate() {
        val vm = vm<ResetPasswordViewModel>()
        vm.setState { copy(newPassword = TextFieldValue("abcdefgh"), confirmPassword = TextFieldValue("abcdefgx")) }
        submitResetPassword(vm, s, vm.asState(), mail)
        // The new password breaks the format rule, the confirmation differs and no code was
        // entered; all three messages appear together.
        assertEquals(listOf(s.passwordFormatInvalid(), s.passwordMismatch(), s.codeEmpty()),
            vm.state.value.run { listOf(newPasswordError, confirmPasswordError, emailCodeError) })
        // Registers the address so the backend knows it when codes are requested below.
        AppTest.signUp(mail)
        val sent = StandInBackend.lastCode(mail)
        val countdown = mutableStateOf(30)
        sendResetCode(vm, s, countdown, mail)
        SendCodeAction(s, mail, countdown, 0)()
        // While the countdown is above zero, neither sender requests a code: the countdown stays
        // 30 and the backend's last code is unchanged.
        assertEquals(30, countdown.value)
        assertEquals(sent, StandInBackend.lastCode(mail))
        countdown.value = 0
        sendResetCode(vm, s, countdown, mail)
        // With the countdown at 0 the request goes out, and the countdown is set to 60 after it.
        idleUntil("the resend countdown", 10_000) { countdown.value == 60 }
        assertTrue(StandInBackend.lastCode(mail) != sent)
    }

    @Test
    fun retrieveNeedsAWellFormedRegisteredEmail() {
        val vm = vm<RetrievePasswordViewModel>()
        val nav = navigator()
        // An empty address and a malformed one each get their own message.
        for ((input, error) in listOf("" to s.emailEmpty(), "nobody" to s.emailInvalid())) {
            vm.setState { copy(email = TextFieldValue(input), emailError = "") }
            submitRetrievePassword(vm, s, vm.asState(), nav)
            assertEquals(error, vm.state.value.emailError)
        }
        vm.setState { copy(email = TextFieldValue(mail), emailError = "") }
        submitRetrievePassword(vm, s, vm.asState(), nav)
        // The address is well formed but not yet registered, so after about a second of idling the
        // navigator must still be on MineScreen.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertTrue(nav.lastItem is MineScreen)
        AppTest.signUp(mail)
        submitRetrievePassword(vm, s, vm.asState(), nav)
        // Once the address is registered, the same submit pushes ResetPasswordScreen.
        idleUntil("the reset screen", 10_000) { nav.lastItem is ResetPasswordScreen }
    }
}
