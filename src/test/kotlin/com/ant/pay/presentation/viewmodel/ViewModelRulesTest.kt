/*
 * Exercises view models directly, without any screen. Before each test, a freshly started
 * StandInBackend is set as the base URL and Koin is started with the app's common module. A new
 * user is then registered through AuthCodeViewModel and placed in SessionManager. tearDown clears
 * the session and stops Koin, so the next test can start the graph again. One test pages the USD
 * transaction list; the other expires the token and checks the login-expired toast and the cleared
 * session.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.AppTest.Companion.idleUntil
import com.ant.pay.AndroidApp
import com.ant.pay.AppTest
import com.ant.pay.appCommonModule
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.User
import com.ant.pay.presentation.ui.widgets.ktoast.ToastDataEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** Rules of the view models, run through the app's Koin graph against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApp::class)
class ViewModelRulesTest {
    /**
     * nanoTime gives each test instance its own address, so each run registers a fresh account.
     */
    private val email = "vm${System.nanoTime()}@example.com"

    @Before
    fun signUp() {
        AppTest.settle()
        // StandInBackend.start(0) returns the port it bound, and the property carries that base
        // URL into the app's configuration.
        System.setProperty("antpay.baseApiUrl", "http://127.0.0.1:${StandInBackend.start(0)}/")
        startKoin { modules(appCommonModule()) }
        val auth = GlobalContext.get().get<AuthCodeViewModel>()
        auth.requestEmailCode(email, false) {}
        // The backend knows the code only once the request has gone through, so the test polls
        // until lastCode is non-null.
        idleUntil("the e-mail code") { StandInBackend.lastCode(email) != null }
        auth.register(email, "secret-123", null, StandInBackend.lastCode(email)!!)
        idleUntil("registration") { auth.state.value.userState is ResponseState.Success }
        // Set without updateUser, whose card load runs on another thread and would race the
        // expired-login test: answered after the expiry, it signs the user out before the wallet
        // call, which then sends nothing.
        SessionManager.currentUser.value = (auth.state.value.userState as ResponseState.Success<User?>).data
    }

    @After
    fun tearDown() {
        // Signs out so the shared SessionManager starts the next test without a user.
        SessionManager.updateUser(null, false)
        stopKoin()
    }

    @Test
    fun loadMoreAdvancesThePageAndStopsOnAnEmptyPage() {
        // 25 credits of 1 USD make 25 transaction records.
        repeat(25) { StandInBackend.credit(email, "USD", 1.0) }
        val vm = GlobalContext.get().get<AssetsTransactionViewModel>()
        vm.refreshTransactions("USD")
        // page names the next page to fetch: the first load fills 20 entries and leaves page at 2
        // with more to load.
        idleUntil("the first page") { vm.state.value.page == 2 }
        assertEquals(20, vm.state.value.assetsTransactions.size)
        assertTrue(vm.state.value.hasLoadMore)
        // The second page brings the remaining 5, so the total is 25. A page shorter than 20 turns
        // hasLoadMore off.
        vm.loadMoreTransactions("USD")
        idleUntil("the second page") { vm.state.value.page == 3 }
        assertEquals(25, vm.state.value.assetsTransactions.size)
        assertFalse(vm.state.value.hasLoadMore)
        // A further call still fetches: page advances to 4, while the empty reply adds nothing.
        vm.loadMoreTransactions("USD")
        idleUntil("the empty page") { vm.state.value.page == 4 }
        assertEquals(25, vm.state.value.assetsTransactions.size)
        assertFalse(vm.state.value.hasLoadMore)
    }

    @Test
    fun expiredLoginShowsTheLoginExpiredMessageAndClearsTheSession() {
        // The backend now rejects this user's token, so the wallet call takes the expired-login
        // path.
        StandInBackend.expireToken(email)
        GlobalContext.get().get<WalletViewModel>().fetchWalletBalances(false)
        idleUntil("the toast") { SessionManager.toastState.currentToastData.value != null }
        val toast = SessionManager.toastState.currentToastData.value as ToastDataEntry
        // The expected text comes from the session's current language provider, so the check
        // follows that language.
        assertEquals(SessionManager.language.value.provider.loginExpired(), toast.visuals.message)
        assertEquals(null, SessionManager.currentUser.value)
    }
}
