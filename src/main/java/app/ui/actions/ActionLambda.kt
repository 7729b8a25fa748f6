package app.ui.actions

import app.function.Function0
import app.function.Function1
import balance.BalanceVisibilityIcon
import screen.ScreenHost
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.g_2
import androidx.compose.runtime.internal.composableLambdaInstance
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import coil3.disk.a_2
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailExistReq
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.PasswordReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.domains.user.ValidateCredentialReq
import com.ant.pay.data.domains.user.ValidateRegistrationReq
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.data.network.service.EndpointUrlBuilder
import com.ant.pay.data.network.service.UserApiServiceImpl
import com.ant.pay.presentation.ui.screens.card.cancel.CancelEmailAction
import com.ant.pay.presentation.ui.screens.wallet.`WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$1`
import com.ant.pay.presentation.ui.screens.wallet.`WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$3`
import com.ant.pay.presentation.ui.screens.wallet.`WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$4`
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositInitialState
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositStateUpdater
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState
import io.ktor.client.plugins.websocket.m
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.HttpMethod
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.content.NullBody
import io.ktor.network.sockets.a
import io.ktor.utils.io.InternalAPI
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.sync.b_2
import kotlinx.coroutines.sync.d_2
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

// One class shared by several small callbacks; [kind] selects which one runs.
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch casts first, second and value without checks, so a kind paired with the wrong
     * captured types fails with ClassCastException when invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalAPI::class)
    override fun invoke(value: Any?): Any? = when (kind) {

        0 -> KoinPlatform.a(
            first as Level,
            second as List<*>,
            value as KoinApplication,
        )

        1 -> HttpAuthHeader.Parameterized.a(
            first as HttpAuthHeader.Parameterized,
            second as HeaderValueEncoding,
            value as HeaderValueParam,
        )

        // Drops the pending callback once the work is cancelled
        2 -> {
            (first as BalanceVisibilityIcon).handler.removeCallbacks(second as Runnable)
            // Unit is returned because invoke must produce a value for every kind.
            Unit
        }

        3 -> {
            // Branches 3 to 9 share one template: POST method, endpoint, body, body type. Only the
            // request class and the index passed to EndpointUrlBuilder differ, and each index must
            // stay paired with its own request class.
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 5))
            // A null request becomes NullBody, so the body is always set before g_2.z runs.
            val request = first as LoginReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            // If typeOf fails, bodyType stays null and g_2.z still gets the class, so building the
            // request continues without the full type.
            try {
                bodyType = typeOf<LoginReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            // This call comes after the body is assigned; moving it earlier would hand g_2.z a
            // builder without the body.
            g_2.z(LoginReq::class, bodyType, builder)
            Unit
        }

        4 -> {
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 9))
            val request = first as ValidateRegistrationReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            try {
                bodyType = typeOf<ValidateRegistrationReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            g_2.z(ValidateRegistrationReq::class, bodyType, builder)
            Unit
        }

        5 -> {
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 0))
            val request = first as PasswordReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            try {
                bodyType = typeOf<PasswordReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            g_2.z(PasswordReq::class, bodyType, builder)
            Unit
        }

        6 -> {
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 2))
            val request = first as EmailExistReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            try {
                bodyType = typeOf<EmailExistReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            g_2.z(EmailExistReq::class, bodyType, builder)
            Unit
        }

        7 -> {
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 7))
            val request = first as RegisterReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            try {
                bodyType = typeOf<RegisterReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            g_2.z(RegisterReq::class, bodyType, builder)
            Unit
        }

        8 -> {
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 4))
            val request = first as ValidateCredentialReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            try {
                bodyType = typeOf<ValidateCredentialReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            g_2.z(ValidateCredentialReq::class, bodyType, builder)
            Unit
        }

        9 -> {
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 8))
            val request = first as EmailCodeReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            try {
                bodyType = typeOf<EmailCodeReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            g_2.z(EmailCodeReq::class, bodyType, builder)
            Unit
        }

        10 -> {
            // The trailing 0 keeps this caller apart from branches 11 and 12, which pass 1 and 2
            // with the same screen host and callback.
            val action = CancelEmailAction(second as ScreenHost, value as Function0<Unit>, 0)
            (first as CardCancelViewModel).requestEmailCode(action)
            Unit
        }

        11 -> {
            val action = CancelEmailAction(second as ScreenHost, value as Function0<Unit>, 1)
            (first as CardViewModel).loadEmailCode(action)
            Unit
        }

        12 -> {
            val action = CancelEmailAction(second as ScreenHost, value as Function0<Unit>, 2)
            (first as AlipayTransferViewModel).sendEmailCode(action)
            Unit
        }

        // Stores the chosen purpose, then closes the sheet
        13 -> {
            (first as AlipayTransferViewModel).updateState(
                a_2(value as TransferPurpose, 5),
            )

            (second as BottomSheetNavigator).hide()
        }

        14 -> {
            val scope = value as LazyListScope
            // The row count and the content lambdas all read this same assets list, so they agree
            // on its size for this composition.
            val assets = (first as WalletViewState).assets
            val contentType =
                `WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$1`.INSTANCE
            // With a null key, Compose keys each row by its position, so state held inside a row
            // follows the index, not the asset, when assets are reordered.
            scope.items(
                assets.size,
                null,
                `WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$3`(
                    contentType,
                    assets,
                ),
                composableLambdaInstance(
                    -632812321,
                    true,
                    `WalletScreenKt$WalletAssetsList$lambda$86$lambda$85$lambda$84$lambda$83$$inlined$items$default$4`(
                        assets,
                        second as Navigator,
                    ),
                ),
            )
            Unit
        }

        // Stores the chosen channel index, then closes the sheet
        15 -> {
            (first as DepositInitialState).updateState(
                DepositStateUpdater(value as Int, 0),
            )

            (second as BottomSheetNavigator).hide()
        }

        // Stores the chosen chain, then closes the sheet
        16 -> {
            (first as UsdtWithdrawViewModel).updateState(
                a_2(value as WalletWithdrawChain, 11),
            )

            (second as BottomSheetNavigator).hide()
        }

        17 -> m(
            first as Int?,
            second as Function1<HttpRequestBuilder, Unit>,
            value as HttpRequestBuilder,
        )

        18 -> a(
            first as Ref.IntRef,
            second as ReadableByteChannel,
            value as ByteBuffer,
        )

        // Releases the lock for its owner on cancellation
        else -> {
            // Any kind outside 0 to 18, negatives included, reaches this branch, so an
            // unrecognised kind runs as a lock release instead of being rejected.
            val owner = (second as b_2).c
            (first as d_2).g(owner)
            Unit
        }
    }
}
