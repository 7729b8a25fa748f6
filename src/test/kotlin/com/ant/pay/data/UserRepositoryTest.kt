/*
 * Exercises UserRepository as the app's Koin graph builds it, against a StandInBackend on
 * 127.0.0.1. The backend's address is set in antpay.baseApiUrl before Koin starts. Each flow is
 * read up to its first non-loading value or its first value. E-mail codes are read from the
 * backend, and the signed-in user in SessionManager is cleared after each test.
 */
package com.ant.pay.data

import com.ant.pay.AndroidApp
import com.ant.pay.KoinSetup
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.SessionManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The user calls through the app's own Koin graph against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApp::class)
class UserRepositoryTest {
    /**
     * The same password value is used for register and login, so the login matches the
     * registration.
     */
    private val password = "9f8f60264a92a01d2fe69c38d4d41e0760795e47a187fcc9762d21e1f6ef75f2"
    private lateinit var users: UserRepository

    @Before
    fun setUp() {
        // Set before startKoin, so the repository taken from the graph calls this backend.
        System.setProperty("antpay.baseApiUrl", "http://127.0.0.1:${StandInBackend.start(0)}/")
        startKoin(KoinSetup())
        users = KoinPlatform.getKoin().get()
    }

    @After
    fun tearDown() {
        SessionManager.currentUser.value = null
        stopKoin()
    }

    private fun code(email: String, type: EmailCodeType): String = runBlocking {
        // Waiting past Loading means the backend has issued the code before lastCode reads it.
        users.getEmailCode(EmailCodeReq(email, type.type)).first { it !is ResponseState.Loading }
        StandInBackend.lastCode(email)!!
    }

    private fun register(email: String) = runBlocking {
        users.register(RegisterReq(email, password, null, code(email, EmailCodeType.Register))).first()
    }

    @Test
    fun registerThenLogInReadsUserInfo() = runBlocking {
        val registered = register("reg@example.com") as ResponseState.Success
        assertEquals("reg@example.com", registered.data.email)
        assertTrue(registered.data.token.isNotEmpty())

        val login = LoginReq("reg@example.com", password, code("reg@example.com", EmailCodeType.Login))
        val user = (users.login(login).first() as ResponseState.Success).data
        assertEquals(registered.data.userId, user.userId)
        assertTrue(user.inviteCode!!.isNotEmpty())
    }

    @Test
    fun wrongEmailCodeGivesTheErrorState() = runBlocking {
        code("wrong@example.com", EmailCodeType.Register)
        // A code is sent, but a different one is submitted, which must give the Error state.
        val state = users.register(RegisterReq("wrong@example.com", password, null, "000000x")).first()
        assertTrue(state is ResponseState.Error)
    }

    @Test
    fun loginExpiredAnswerClearsTheSession() = runBlocking {
        val user = (register("expired@example.com") as ResponseState.Success).data
        SessionManager.currentUser.value = user
        StandInBackend.expireToken("expired@example.com")

        // With the token expired, the call gets the login-expired answer. The flow's failure is
        // swallowed by catch, and only the cleared session is checked.
        users.getInviteDetail().catch { }.toList()
        assertNull(SessionManager.currentUser.value)
    }
}
