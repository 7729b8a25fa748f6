/*
 * Implements several unrelated callbacks in one class. Each constructor assigns a type code and
 * stores that role's objects in the untyped primary and secondary fields. The EditText constructor
 * attaches an emoji watcher and a shared editable factory. handleEmoji builds up a spannable that
 * getResult hands back. The action-mode methods forward to a wrapped callback and then update the
 * H_2 delegate, and deliverResult posts a task for each fetch result to an executor. options and
 * updateOptions rebuild coil option objects, while onFailure and onResponse serve OkHttp calls for
 * either an SSE session (type 9) or a WebSocket upgrade. Each method casts primary and secondary
 * back to the types its own constructor stored, so calling it on an instance built for another
 * role throws ClassCastException.
 */
package app.core

import actionmode.ActionMode
import actionmode.ActionModeCallback
import android.graphics.Bitmap
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.H_2
import androidx.appcompat.app.m
import androidx.core.view.K_2
import androidx.core.view.U_2
import bitmap.ImmutableHardwareBitmapService
import callbacks.ResultCallback
import coil3.o_2
import com.ant.pay.data.repository.RequestKey
import com.caverock.androidsvg.u0_2
import emoji.EmojiProcessCallback
import emoji.EmojiRasterizer
import emoji.SpanFactory
import emoji.TypefaceEmojiSpan
import emoji.UnprecomputeTextOnModificationSpannable
import emojiwidget.EmojiEditableFactory
import emojiwidget.EmojiTextWatcher
import httputil.Util
import io.ktor.client.engine.okhttp.OkHttpSSESession
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.s_2
import menu.ActionMenu
import okhttp3.B_2
import okhttp3.d_2
import okhttp3.e_2
import okhttp3.v_2
import provider.CallbackExecutor
import provider.FailureTask
import provider.FetchResult
import sizing.Size
import sse.ServerSentEventReader
import websocket.RealWebSocket
import websocket.WebSocketExtensions

/**
 * type is fixed at construction, while primary and secondary stay mutable because handleEmoji
 * creates its spannable lazily in primary.
 */
class ResponseHandler : EmojiProcessCallback, ActionModeCallback, ResultCallback, e_2 {
    // Selects which role this instance plays; primary and secondary hold that role's state.
    @JvmField
    val type: Int

    /**
     * Holds the object the role's methods act on, such as the EditText, wrapped
     * ActionModeCallback, svg, loader, colour array, SSE session, RealWebSocket, or the spannable
     * built by handleEmoji.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the role's helper, such as the emoji watcher, H_2 delegate, bitmap service, stop
     * offsets or executor; in the OkHttp roles it holds the request or call object that onResponse
     * reads.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * General constructor for callers that supply both role objects directly, such as the
     * RequestKey and CallbackExecutor that deliverResult casts them to.
     */
    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Any type other than 6 runs the random setup call and fills primary and secondary with fresh
     * empty ConcurrentHashMaps; type 6 leaves both null.
     */
    constructor(type: Int) {
        this.type = type
        if (type != 6) {
            dev.fentefen.cryptography.random.d_2.a(
                (dev.fentefen.cryptography.d_2.a.d as Lazy<*>).value as dev.fentefen.cryptography.random.b_2
            )
            ConcurrentHashMap<Any, Any>()
            primary = ConcurrentHashMap<Any, Any>()
            secondary = ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
            ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * Type 4 keeps only the u0_2 in primary; secondary stays null.
     */
    constructor(svg: u0_2) {
        type = 4
        primary = svg
    }

    /**
     * Type 9 stores the session, but the request argument is not kept, so secondary starts null
     * and onResponse throws if it is still null when a response arrives.
     */
    constructor(request: v_2, session: OkHttpSSESession) {
        type = 9
        primary = session
    }

    /**
     * Type 7 keeps the loader and picks the bitmap service that options and updateOptions later
     * cast to coil3.util.e_2.
     */
    constructor(loader: coil3.r_2) {
        type = 7
        primary = loader
        val sdk = Build.VERSION.SDK_INT
        // When coil3.util.f.a is set, the service is built with false; otherwise SDK levels 26 and
        // 27 get coil3.util.i_2, and every other level gets a service built with true.
        secondary = if (coil3.util.f.a) {
            ImmutableHardwareBitmapService(false)
        } else if (sdk != 26 && sdk != 27) {
            ImmutableHardwareBitmapService(true)
        } else {
            coil3.util.i_2()
        }
    }

    /**
     * Type 12 copies colours and stops into primitive arrays sized by the colour count. stops must
     * be at least that long or the loop throws IndexOutOfBoundsException, and any extra stops are
     * dropped.
     */
    constructor(colors: ArrayList<Int>, stops: ArrayList<Float>) {
        type = 12
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i]
            (secondary as FloatArray)[i] = stops[i]
        }
    }

    /**
     * Two-colour shorthand with start at offset 0 and end at offset 1.
     */
    constructor(start: Int, end: Int) {
        type = 12
        primary = intArrayOf(start, end)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Type 2 keeps the EditText and its EmojiTextWatcher, and installs the process-wide
     * EmojiEditableFactory on the field.
     */
    constructor(editText: EditText) {
        type = 2
        primary = editText
        val watcher = EmojiTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the outer check skips the lock once the factory exists, and the
        // inner one stops two threads that both saw null from each creating a factory.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.instanceLock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // The class is looked up without being initialised. If the lookup fails,
                        // watcherClass keeps its earlier value and the factory is still published.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                        // The watcher class is optional.
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Every EditText passed to this constructor receives the same factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Three-colour shorthand with the centre colour at the midpoint; for example (red, white,
     * blue) yields offsets 0, 0.5 and 1.
     */
    constructor(start: Int, center: Int, end: Int) {
        type = 12
        primary = intArrayOf(start, center, end)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * The arguments are stored crosswise: the wrapped callback goes to primary and the delegate to
     * secondary, which is what the action-mode methods cast them to.
     */
    constructor(delegate: H_2, wrapped: ActionModeCallback) {
        type = 3
        secondary = delegate
        primary = wrapped
    }

    /**
     * Returns true on both paths, so processing goes on for every emoji. When cacheFlags has bit 4
     * set, no span is added: cacheFlags 6 gives 6 and 4 = 4 and is skipped, while 3 gives 0 and
     * gets a span.
     */
    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        if ((rasterizer.cacheFlags and 4) > 0) {
            return true
        }
        // The spannable is created on the first emoji that needs a span and reused afterwards, so
        // all spans land on one copy; a plain CharSequence is first wrapped in a SpannableString.
        if ((primary as UnprecomputeTextOnModificationSpannable?) == null) {
            primary = UnprecomputeTextOnModificationSpannable(
                if (charSequence is Spannable) charSequence else SpannableString(charSequence)
            )
        }
        // The span factory has to be set even though the span is built directly.
        secondary as SpanFactory
        // Each span covers the emoji's range from start to end in the shared spannable.
        val span = TypefaceEmojiSpan(rasterizer)
        (primary as UnprecomputeTextOnModificationSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Before delegating, the delegate's D view is passed to K_2.c. The wrapped callback's answer
     * is then returned unchanged.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: ActionMenu): Boolean {
        val subDecor = (secondary as H_2).D
        // Reading the map makes sure U_2 is initialised before the insets request.
        U_2.a
        K_2.c(subDecor)
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Forwards to the wrapped callback first, then updates the delegate in a fixed order. It
     * removes the A callback if z is set, and replaces the B animator if y is set. It then reports
     * x as finished, clears x, and ends with K_2.c on D and a call to J.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = secondary as H_2
        if (delegate.z != null) {
            delegate.o.decorView.removeCallbacks(delegate.A)
        }
        if (delegate.y != null) {
            // The earlier animator has b called on it before the new one from U_2.a replaces it in
            // B, so a later teardown can reach the newest one.
            val previous = delegate.B
            previous?.b()
            val animator = U_2.a(delegate.y)
            animator.a(0.0f)
            delegate.B = animator
            animator.d(androidx.appcompat.app.v_2(this, 2))
        }
        (delegate.q_3 as m).onSupportActionModeFinished(delegate.x)
        // x is cleared only after onSupportActionModeFinished, so that call still receives the
        // ending mode.
        delegate.x = null
        val subDecor = delegate.D
        U_2.a
        K_2.c(subDecor)
        delegate.J()
    }

    override fun onCreateActionMode(mode: ActionMode, menu: ActionMenu): Boolean {
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Returns the spannable with all spans added so far, or null if primary was never set.
     */
    override fun getResult(): Any? {
        return primary as UnprecomputeTextOnModificationSpannable?
    }

    /**
     * Status 0 counts as success and posts the value with the RequestKey. Any other status posts a
     * FailureTask carrying that status code. Both tasks go to the executor in secondary instead of
     * running here.
     */
    fun deliverResult(result: FetchResult) {
        val status = result.status
        val executor = secondary as CallbackExecutor
        val callback = primary as RequestKey
        if (status == 0) {
            executor.execute(kotlinx.coroutines.internal.f(4, callback, result.value))
        } else {
            executor.execute(FailureTask(callback, status))
        }
    }

    /**
     * Builds an options object for the request at the given size. It starts from the merged extras
     * and corrects the bitmap config and the RGB565 flag before copying the request's other
     * fields.
     */
    fun options(request: coil3.request.f, size: Size): coil3.request.l_2 {
        val context = request.a
        val bitmapConfigKey = coil3.request.h_2.b
        var config = o_2.e(request, bitmapConfigKey) as Bitmap.Config?
        val allowRgb565Key = coil3.request.h_2.g
        val allowRgb565 = o_2.e(request, allowRgb565Key) as Boolean
        val transformationsKey = coil3.request.g_2.a
        val noTransformations = (o_2.e(request, transformationsKey) as List<*>).isEmpty()
        var useRgb565 = false
        // The requested config passes this check when there are no transformations or when it is
        // in coil3.util.m.a.
        val isValidConfig = noTransformations || (o_2.e(request, bitmapConfigKey) as Bitmap.Config?) in coil3.util.m.a
        val requestedConfig = o_2.e(request, bitmapConfigKey) as Bitmap.Config?
        val hardware = Bitmap.Config.HARDWARE
        // HARDWARE fails when h_2.f is false or when secondary's a(size) returns false; any other
        // config always passes this check.
        val isValidHardware = !(requestedConfig == hardware &&
            ((o_2.e(request, bitmapConfigKey) as Bitmap.Config?) == hardware &&
                !(o_2.e(request, coil3.request.h_2.f) as Boolean) ||
                !(secondary as coil3.util.e_2).a(size)))
        // Either failed check falls back to ARGB_8888; for example, HARDWARE with h_2.f false
        // becomes ARGB_8888.
        if (!isValidConfig || !isValidHardware) {
            config = Bitmap.Config.ARGB_8888
        }
        // Example: RGB565 allowed but one transformation present leaves useRgb565 false, so at the
        // later comparison a stored true is overwritten with false.
        if (allowRgb565 && (o_2.e(request, transformationsKey) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            useRgb565 = true
        }
        @Suppress("UNCHECKED_CAST")
        val map = (request.t.n.a + request.r.a).toMutableMap() as MutableMap<Any?, Any?>
        // Only values that differ from the request's own are written, so unchanged keys keep their
        // inherited entries.
        if (config != (o_2.e(request, bitmapConfigKey) as Bitmap.Config?)) {
            if (config != null) {
                map[bitmapConfigKey] = config
            } else {
                map.remove(bitmapConfigKey)
            }
        }
        if (useRgb565 != (o_2.e(request, allowRgb565Key) as Boolean)) {
            map[allowRgb565Key] = useRgb565
        }
        val extras = coil3.k_2(coil3.util.h_2.h(map))
        return coil3.request.l_2(
            context, size, request.p, request.q, null, request.e, request.i, request.j, request.k, extras
        )
    }

    /**
     * Returns the same object unless its config is HARDWARE and secondary's b() returns false. In
     * that case it returns a copy with ARGB_8888 and every other field unchanged.
     */
    fun updateOptions(options: coil3.request.l_2): coil3.request.l_2 {
        var extras = options.j
        val bitmapConfigKey = coil3.request.h_2.b
        val changed: Boolean
        if ((o_2.f(options, bitmapConfigKey) as Bitmap.Config?) == Bitmap.Config.HARDWARE &&
            !(secondary as coil3.util.e_2).b()
        ) {
            @Suppress("UNCHECKED_CAST")
            val map = extras.a.toMutableMap() as MutableMap<Any?, Any?>
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[bitmapConfigKey] = config
            } else {
                map.remove(bitmapConfigKey)
            }
            extras = coil3.k_2(coil3.util.h_2.h(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return coil3.request.l_2(
                options.a, options.b, options.c, options.d, options.e, options.f, options.g, options.h, options.i, extras
            )
        }
        return options
    }

    /**
     * Type 9 reports the failure to the SSE session with no response; every other type fails the
     * RealWebSocket.
     */
    override fun onFailure(call: d_2, e: IOException) {
        when (type) {
            9 -> (primary as OkHttpSSESession).onFailure(this, e, null)
            else -> (primary as RealWebSocket).failWebSocket(e, null)
        }
    }

    /**
     * Type 9 validates and streams an SSE response. Any other type completes a WebSocket upgrade,
     * parses the negotiated extensions and starts reading.
     */
    override fun onResponse(call: d_2, response: B_2) {
        when (type) {
            9 -> {
                // use closes the response when the block exits, including through the early
                // returns.
                response.use {
                    val code = response.g
                    // Only 2xx codes count as success: 200 and 299 pass, while 199 or 300 report
                    // failure with the response and no exception.
                    val successful = 200 <= code && code < 300
                    val session = primary as OkHttpSSESession
                    if (!successful) {
                        session.onFailure(this, null, response)
                        return
                    }
                    val body = response.j!!
                    val contentType = body.d()
                    // The body must be text/event-stream, and a missing content type also fails.
                    if (contentType == null || contentType.b != "text" || contentType.c != "event-stream") {
                        session.onFailure(this, IllegalStateException("Invalid content-type: " + body.d()), response)
                        return
                    }
                    // A null secondary is reported with the same error a lateinit property would
                    // raise.
                    val sseCall = secondary as okhttp3.internal.connection.j_2?
                        ?: throw UninitializedPropertyAccessException("lateinit property call has not been initialized")
                    sseCall.k()
                    // Listeners get a copy of the response without the streaming body.
                    val builder = response.d()
                    builder.g = Util.EMPTY_RESPONSE
                    val strippedResponse = builder.a()
                    val reader = ServerSentEventReader(body.P(), this)
                    try {
                        session.onOpen(this, strippedResponse)
                        // Events are read until processNextEvent returns false. An exception
                        // reports failure and returns before onClosed, so onClosed only follows a
                        // normal end of the loop.
                        while (reader.processNextEvent()) {
                        }
                    } catch (e: Exception) {
                        session.onFailure(this, e, strippedResponse)
                        return
                    }
                    session.onClosed(this)
                }
            }
            else -> {
                val exchange = response.p
                // If the upgrade check or exchange.c() throws IOException, the socket is failed
                // with the response, the response is closed, and the exchange gets a(true, true,
                // null) before returning.
                val streams = try {
                    (primary as RealWebSocket).checkUpgradeSuccess(response, exchange)
                    exchange.c()
                } catch (e: IOException) {
                    (primary as RealWebSocket).failWebSocket(e, response)
                    Util.closeQuietly(response)
                    exchange?.a(true, true, null)
                    return
                }
                val headers = response.i
                val size = headers.size()
                var perMessageDeflate = false
                var clientNoContextTakeover = false
                var serverNoContextTakeover = false
                var unknownValues = false
                var clientMaxWindowBits: Int? = null
                var serverMaxWindowBits: Int? = null
                // Every header named Sec-WebSocket-Extensions, matched case-insensitively, is
                // scanned, so several such headers add up to one result.
                for (i in 0 until size) {
                    if (headers.b(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                        val header = headers.d(i)
                        var pos = 0
                        while (pos < header.length) {
                            // Extensions are separated by commas. Within each one, the text before
                            // the first semicolon is the extension name and the rest are
                            // parameters.
                            val extensionEnd = Util.delimiterOffsetWithDefaults(header, ',', pos, 0, 4)
                            val extensionTokenEnd = Util.delimiterOffset(header, pos, extensionEnd, ';')
                            val extensionToken = Util.trimSubstring(header, pos, extensionTokenEnd)
                            pos = extensionTokenEnd + 1
                            if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                                // A repeated permessage-deflate offer sets unknownValues, but its
                                // parameters are still parsed into the same variables.
                                if (perMessageDeflate) {
                                    unknownValues = true
                                }
                                // Parameters run up to the extension's comma. For example,
                                // "permessage-deflate; client_no_context_takeover" yields one
                                // parameter with no '=', so its value is null and only the flag is
                                // set.
                                while (pos < extensionEnd) {
                                    val parameterEnd = Util.delimiterOffset(header, pos, extensionEnd, ';')
                                    val equalsIndex = Util.delimiterOffset(header, pos, parameterEnd, '=')
                                    val name = Util.trimSubstring(header, pos, equalsIndex)
                                    val value = if (equalsIndex < parameterEnd) {
                                        s_2.f0(Util.trimSubstring(header, equalsIndex + 1, parameterEnd))
                                    } else {
                                        null
                                    }
                                    pos = parameterEnd + 1
                                    // Repeated parameters, a window size that is missing or not an
                                    // integer, a value on a no_context_takeover flag, and unknown
                                    // names each set unknownValues instead of throwing.
                                    if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                        if (clientMaxWindowBits != null) {
                                            unknownValues = true
                                        }
                                        clientMaxWindowBits = value?.toIntOrNull()
                                        if (clientMaxWindowBits == null) {
                                            unknownValues = true
                                        }
                                    } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                        if (clientNoContextTakeover) {
                                            unknownValues = true
                                        }
                                        if (value != null) {
                                            unknownValues = true
                                        }
                                        clientNoContextTakeover = true
                                    } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                        if (serverMaxWindowBits != null) {
                                            unknownValues = true
                                        }
                                        serverMaxWindowBits = value?.toIntOrNull()
                                        if (serverMaxWindowBits == null) {
                                            unknownValues = true
                                        }
                                    } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                        if (serverNoContextTakeover) {
                                            unknownValues = true
                                        }
                                        if (value != null) {
                                            unknownValues = true
                                        }
                                        serverNoContextTakeover = true
                                    } else {
                                        unknownValues = true
                                    }
                                }
                                perMessageDeflate = true
                            } else {
                                // Any extension name other than permessage-deflate is treated as
                                // unknown.
                                unknownValues = true
                            }
                        }
                    }
                }
                // The parsed result is stored on the socket even when the check that follows
                // closes it.
                val extensions = WebSocketExtensions(
                    perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
                    serverMaxWindowBits, serverNoContextTakeover, unknownValues
                )
                (primary as RealWebSocket).extensions = extensions
                if (unknownValues || (clientMaxWindowBits != null || serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)) {
                    val webSocket = primary as RealWebSocket
                    // Clearing the queue and requesting close with code 1010 are both done while
                    // holding the socket's monitor.
                    synchronized(webSocket) {
                        webSocket.messageAndCloseQueue.clear()
                        webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
                    }
                }
                // onOpen reaches the listener before loopReader starts, and any exception from
                // naming, setup, onOpen or the loop fails the socket without a response.
                try {
                    // In this role secondary must be the v_2 request, unlike the SSE role, where
                    // it holds the call.
                    val name = Util.USER_AGENT + " WebSocket " + (secondary as v_2).a.f()
                    (primary as RealWebSocket).initReaderAndWriter(name, streams)
                    val webSocket = primary as RealWebSocket
                    webSocket.listener.onOpen(webSocket, response)
                    (primary as RealWebSocket).loopReader()
                } catch (e: Exception) {
                    (primary as RealWebSocket).failWebSocket(e, null)
                }
            }
        }
    }
}
