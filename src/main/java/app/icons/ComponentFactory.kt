package app.icons

import android.content.ClipboardManager
import android.content.Context
import android.os.StatFs

import androidx.compose.runtime.ProvidableCompositionLocal

import app.function.Function0

import coil3.compose.l_2
import coil3.compose.q_2
import coil3.disk.j_2

import com.ant.pay.AndroidApp

import dev.fentefen.cryptography.providers.jdk.algorithms.h_2

import io.ktor.client.HttpClient

import java.util.Arrays
import java.util.ServiceConfigurationError

import kotlin.coroutines.EmptyCoroutineContext

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

import storage.StoragePath
import storage.StorageRoots
import storage.StorageSystem

import support.DecodePlatformLoader
import support.SetUtils

/**
 * kind picks what invoke returns: 0–16 drawables, 17–20 fonts, 21–27 image-loading pieces, 28 the
 * clipboard service. Any other value throws.
 */
class ComponentFactory(@JvmField val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Each resource maps its key to one item with an empty qualifier set, so every
                // configuration resolves to the same file. Kinds 0–20 all follow this pattern, and
                // key and path must name the same resource.
                DrawableResource("drawable:ic_wallet_select", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet_select.xml")))
            }

            1 -> {
                DrawableResource("drawable:ic_calendar", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_calendar.xml")))
            }

            2 -> {
                DrawableResource("drawable:ic_wallet_withdraw", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet_withdraw.xml")))
            }

            3 -> {
                DrawableResource("drawable:ic_website", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_website.xml")))
            }

            4 -> {
                DrawableResource("drawable:ic_wechat", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_wechat.xml")))
            }

            5 -> {
                DrawableResource("drawable:ic_yinlian", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_yinlian.xml")))
            }

            6 -> {
                DrawableResource("drawable:platinum_card_bg", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/platinum_card_bg.png")))
            }

            7 -> {
                DrawableResource("drawable:premium_card_bg", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/premium_card_bg.png")))
            }

            8 -> {
                DrawableResource("drawable:ic_arrow_into", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_into.xml")))
            }

            9 -> {
                DrawableResource("drawable:usd", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/usd.png")))
            }

            10 -> {
                DrawableResource("drawable:ic_arrow_right", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_right.xml")))
            }

            11 -> {
                DrawableResource("drawable:ic_arrow_up", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_up.xml")))
            }

            12 -> {
                DrawableResource("drawable:ic_card", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_card.xml")))
            }

            13 -> {
                DrawableResource("drawable:ic_auth_hide", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_auth_hide.xml")))
            }

            14 -> {
                DrawableResource("drawable:ic_card_logo", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_card_logo.xml")))
            }

            15 -> {
                DrawableResource("drawable:ic_card_select", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_card_select.xml")))
            }

            16 -> {
                DrawableResource("drawable:ic_change", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_change.xml")))
            }

            17 -> {
                // Fonts use the same single-item pattern, with paths under font/.
                FontResource("font:HarmonyOS_SansSC_Bold", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/HarmonyOS_SansSC_Bold.ttf")))
            }

            18 -> {
                FontResource("font:HarmonyOS_SansSC_Medium", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/HarmonyOS_SansSC_Medium.ttf")))
            }

            19 -> {
                FontResource("font:HarmonyOS_SansSC_Regular", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/HarmonyOS_SansSC_Regular.ttf")))
            }

            20 -> {
                FontResource("font:NanumBarunGothic_YetHangul", SetUtils.singleton(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/NanumBarunGothic_YetHangul.ttf")))
            }

            21 -> {
                // Read only for the class initialization it triggers.
                val compositionLocal: ProvidableCompositionLocal<*> = q_2.a
                coil3.compose.c_2.a
            }

            22 -> {
                l_2.a
            }

            23 -> {
                // The disk cache lives in its own subdirectory of the temp directory on the system
                // file system.
                val fileSystem: StorageSystem = StorageRoots.SYSTEM
                val parentCoroutineContext = EmptyCoroutineContext
                val cacheDir: StoragePath = StorageRoots.TEMP_DIRECTORY.resolve("coil3_disk_cache")
                // 10485760 is 10 MiB, kept when the volume cannot be measured.
                var maxSize = 10485760L
                try {
                    val file = cacheDir.toFile()
                    // StatFs needs an existing path, so the directory is created first. A mkdir
                    // failure is not checked here, and a later error falls into the catch.
                    file.mkdir()
                    val absolutePath = file.absolutePath
                    val fs = StatFs(absolutePath)
                    // Example: a 64 GiB volume gives about 1.28 GiB, limited to 250 MiB
                    // (262144000). A 256 MiB volume gives about 5 MiB, raised to 10 MiB.
                    val blockCountLong = fs.blockCountLong
                    // 2% of the volume, kept between 10 MiB and 250 MiB.
                    maxSize = h_2.m((0.02 * (fs.blockSizeLong * blockCountLong)).toLong(), 10485760L, 262144000L)
                } catch (e: Exception) {
                    // Falls back to the default size.
                }
                j_2(maxSize, parentCoroutineContext, fileSystem, cacheDir)
            }

            24 -> {
                coil3.network.c_2.a
            }

            25 -> {
                // A new client is built on every call with this kind.
                val client: HttpClient = HttpClient()
                coil3.network.ktor3.internal.a_2(client)
            }

            26 -> {
                // This copies a ServiceLoader lookup over a fixed one-entry list. A failure while
                // building the entry is rethrown as ServiceConfigurationError, as ServiceLoader
                // itself reports provider errors.
                val iterator: Iterator<coil3.network.ktor3.internal.b_2> = try {
                    Arrays.asList(coil3.network.ktor3.internal.b_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                coil3.util.h_2.g(kotlin.sequences.l_2.O(iterator.asSequence()))
            }

            27 -> {
                // Same lookup pattern, with one decoder loader as the only entry.
                val iterator: Iterator<DecodePlatformLoader> = try {
                    Arrays.asList(DecodePlatformLoader()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                coil3.util.h_2.g(kotlin.sequences.l_2.O(iterator.asSequence()))
            }

            // Requires AndroidApp.INSTANCE to be set before use. The cast throws if the service is
            // not a ClipboardManager.
            28 -> {
                (AndroidApp.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)

            }

            else -> {
                // Any kind outside 0–28 throws IllegalStateException with this message.
                error("No RootNavigator provided")
            }
        }
    }

}
