/*
 * Keeps app-wide session state in one Koin-aware singleton: user, language, currency, cards, card
 * selection, balance visibility and toasts, mostly as observable flows. updateUser is the hub. It
 * can persist the user as JSON, then publishes the user. On sign-out it clears the cards and stops
 * polling. On sign-in it reloads the cards and restarts polling. Card loading and polling run in a
 * private background scope.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.config.language.AppLanguage
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.data.domains.user.User
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.data.repository.LocalRepository
import com.ant.pay.presentation.ui.widgets.ktoast.ToastState
import com.ant.pay.utils.JsonDefaults
import com.ant.pay.utils.SerializationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SessionManager : KoinComponent {
    /**
     * Holds the one running polling coroutine, so a later sign-in or sign-out can cancel it.
     */
    private var pollingJob: Job? = null
    val userStorage = LocalRepository()
    val koinLazy: Lazy<CardRepository> = inject()
    /**
     * SupervisorJob keeps one failed card load or polling coroutine from cancelling the others in
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val language = MutableStateFlow(AppLanguage.CHINESE)
    val toastState = ToastState()

    @JvmField
    val currentUser = MutableStateFlow<User?>(null)
    val currency = MutableStateFlow(CurrencyType.USD.alias)
    val isProcessing = MutableStateFlow(false)
    val myCards = MutableStateFlow<List<MyCardResp>>(emptyList())
    val selectedCardId = MutableStateFlow("")
    val isBalanceVisible = MutableStateFlow(true)

    @JvmStatic
    @JvmOverloads
    fun loadMyCards(selectFirst: Boolean = false) {
        scope.launch {
            getMyCards(selectFirst)
        }
    }

    fun findSelectedCard(): MyCardResp? {
        return myCards.value.find { it.id == selectedCardId.value }
    }

    @JvmStatic
    fun showToast(message: String?) {
        // A fresh Main scope on each call lets callers on any thread show a toast. The call goes
        // to the package-level showToast, not back into this method.
        CoroutineScope(Dispatchers.Main).launch {
            com.ant.pay.presentation.viewmodel.showToast(message)
        }
    }

    fun toggleBalanceVisibility() {
        isBalanceVisible.value = !isBalanceVisible.value
    }

    @JvmStatic
    fun setMyCards(list: List<MyCardResp>) {
        myCards.value = list
    }

    @JvmStatic
    fun selectCard(cardId: String) {
        selectedCardId.value = cardId
    }

    @JvmStatic
    fun updateUser(user: User?, persist: Boolean) {
        if (persist) {
            // A null user is stored as an empty string rather than by removing the key.
            val userJson = if (user != null) {
                try {
                    JsonDefaults.json.encodeToString(user)
                } catch (e: Exception) {
                    // Thrown before storage or currentUser is touched, so a failed encode leaves
                    // the session unchanged.
                    throw SerializationException("toJsonError: " + e.message, e)
                }
            } else {
                ""
            }
            userStorage.settings.putString("antpay_user", userJson)
        }
        currentUser.value = user
        if (user == null) {
            // Signed out: a single blank card replaces the list and card polling stops
            setMyCards(listOf(MyCardResp()))
            selectCard("")
            pollingJob?.cancel()
            pollingJob = null
        } else {
            loadMyCards(true)
            // Cancelling before relaunching means repeated sign-ins leave at most one polling job
            // running.
            pollingJob?.cancel()
            pollingJob = null
            pollingJob = scope.launch {
                startCardPolling()
            }
        }
    }
}
