/*
 * Fills a Ktor HttpRequestBuilder for one of several POST calls to the user API. Each instance
 * holds a request object in first and a UserApiServiceImpl in second. invoke receives the builder
 * and sets the method, the URL, the body and then the body's TypeInfo. kind picks both the request
 * class and the number passed to EndpointUrlBuilder, so kind and the runtime type of first must
 * agree. Because it is a Function1, an instance can be passed wherever a one-argument builder
 * block is accepted.
 */
package app.ui.actions

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailExistReq
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.PasswordReq
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.domains.user.ValidateCredentialReq
import com.ant.pay.data.domains.user.ValidateRegistrationReq
import com.ant.pay.data.network.service.EndpointUrlBuilder
import com.ant.pay.data.network.service.UserApiServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// One class shared by several small callbacks; [kind] selects which one runs.
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Unit> {

    /**
     * Each branch casts value to HttpRequestBuilder and first to its own request class. A first of
     * another type throws ClassCastException before the body is set. A null first passes the
     * nullable cast and is sent as NullBody.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalAPI::class)
    override fun invoke(value: Any?): Unit = when (kind) {

        // Kind 3 sends a LoginReq and passes 5 to EndpointUrlBuilder together with the service.
        3 -> {
            val builder = value as HttpRequestBuilder
            builder.method = HttpMethod.parse("POST")
            // The URL comes from the service in second plus the branch's endpoint number. A null
            // second fails the non-null cast before the builder is touched.
            builder.url(EndpointUrlBuilder(second as UserApiServiceImpl, 5))
            // A null request becomes NullBody, so the body is always set before bodyType is set.
            val request = first as LoginReq?
            builder.body = request ?: NullBody
            var bodyType: KType? = null
            // If typeOf fails, bodyType stays null and TypeInfo still gets the class, so building the
            // request continues without the full type.
            try {
                // typeOf is reified here, so it captures the full KType of LoginReq. Ktor's
                // content handling can then read both the class and the type from bodyType.
                bodyType = typeOf<LoginReq>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            // This call comes after the body is assigned; moving it earlier would set bodyType on a
            // builder without the body.
            builder.bodyType = TypeInfo(LoginReq::class, bodyType)
            // Every branch ends in Unit, so the when expression matches invoke's Unit return type.
            Unit
        }

        // Kind 4 sends a ValidateRegistrationReq with endpoint number 9.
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
            builder.bodyType = TypeInfo(ValidateRegistrationReq::class, bodyType)
            Unit
        }

        // Kind 5 sends a PasswordReq with endpoint number 0.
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
            builder.bodyType = TypeInfo(PasswordReq::class, bodyType)
            Unit
        }

        // Kind 6 sends an EmailExistReq with endpoint number 2.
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
            builder.bodyType = TypeInfo(EmailExistReq::class, bodyType)
            Unit
        }

        // Kind 7 sends a RegisterReq with endpoint number 7.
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
            builder.bodyType = TypeInfo(RegisterReq::class, bodyType)
            Unit
        }

        // Kind 8 sends a ValidateCredentialReq with endpoint number 4.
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
            builder.bodyType = TypeInfo(ValidateCredentialReq::class, bodyType)
            Unit
        }

        else -> {
            // Every kind not listed above ends up here, including 0 to 2, negatives and anything
            // above 8. For example, kind 9 sends an EmailCodeReq with endpoint number 8. If first
            // is not an EmailCodeReq, this branch's cast throws.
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
            builder.bodyType = TypeInfo(EmailCodeReq::class, bodyType)
            Unit
        }

    }
}
