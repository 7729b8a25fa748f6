package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.ui.screens.mine.auth.AuthNavigationAction
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.catch

class RetrievePasswordViewModel(private val userRepository: UserRepository) : BaseViewModel<RetrievePasswordState>() {

    /**
     * Starts with an empty email, no error text and withdrawal not restricted.
     */
    override fun createInitialState(): RetrievePasswordState = RetrievePasswordState(
        email = TextFieldValue(""),
        emailError = "",
        isWithdrawalRestricted = false
    )
    /**
     * If navigator is null, a found email leads nowhere and the lookup has no visible effect.
     */
    fun checkEmailExists(email: String,navigator: AuthNavigationAction?) {
        screenModelScope.launchEx(onError = LambdaSingleton(28)) {
            userRepository.checkEmailExists(email)
                .catch {
                    // A failed lookup shows its message as a toast and skips navigation.
                    SessionManager.showToast(it.message.toString())
                }
                .collect(RetrievePasswordCollector { navigator?.onNavigateCheckQuestion(email) })
        }
    }
}
