/*
 * Supplies, on each invoke call, one Compose resource descriptor or the system clipboard service,
 * selected by the integer fixed at construction. Drawable and font cases build a new
 * DrawableResource or FontResource whose single ResourceItem points at one file under the
 * generated composeResources folder. Each item has an empty qualifier set, so the same file serves
 * every locale, theme and density. The clipboard case asks the application object for the service
 * on every call and keeps nothing.
 */
package app.icons

import android.content.ClipboardManager
import android.content.Context

import com.ant.pay.AndroidApp

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * kind picks what invoke returns: 0–16 drawables, 17–20 fonts, 28 the clipboard service. Any other
 * value throws.
 */
@OptIn(InternalResourceApi::class)
class ComponentFactory(@JvmField val kind: Int) : Function0<Any> {

    /**
     * A single when over kind lets one Function0 type act as a lazy supplier for every resource.
     * Nothing is cached, so two calls with the same kind return two separate objects.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The id is the type prefix plus the file name without its extension. The -1
                // offset and size mark the item as a whole file rather than a byte range inside a
                // packed one.
                DrawableResource("drawable:ic_wallet_select", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet_select.xml", -1, -1)))
            }

            1 -> {
                DrawableResource("drawable:ic_calendar", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_calendar.xml", -1, -1)))
            }

            2 -> {
                DrawableResource("drawable:ic_wallet_withdraw", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet_withdraw.xml", -1, -1)))
            }

            3 -> {
                DrawableResource("drawable:ic_website", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_website.xml", -1, -1)))
            }

            4 -> {
                DrawableResource("drawable:ic_wechat", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_wechat.xml", -1, -1)))
            }

            5 -> {
                DrawableResource("drawable:ic_yinlian", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_yinlian.xml", -1, -1)))
            }

            6 -> {
                // Cases 6, 7 and 9 load PNG bitmaps rather than XML vector files, so only these
                // three scale as raster images.
                DrawableResource("drawable:platinum_card_bg", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/platinum_card_bg.png", -1, -1)))
            }

            7 -> {
                DrawableResource("drawable:premium_card_bg", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/premium_card_bg.png", -1, -1)))
            }

            8 -> {
                DrawableResource("drawable:ic_arrow_into", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_into.xml", -1, -1)))
            }

            9 -> {
                DrawableResource("drawable:usd", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/usd.png", -1, -1)))
            }

            10 -> {
                DrawableResource("drawable:ic_arrow_right", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_right.xml", -1, -1)))
            }

            11 -> {
                DrawableResource("drawable:ic_arrow_up", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_up.xml", -1, -1)))
            }

            12 -> {
                DrawableResource("drawable:ic_card", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_card.xml", -1, -1)))
            }

            13 -> {
                DrawableResource("drawable:ic_auth_hide", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_auth_hide.xml", -1, -1)))
            }

            14 -> {
                DrawableResource("drawable:ic_card_logo", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_card_logo.xml", -1, -1)))
            }

            15 -> {
                DrawableResource("drawable:ic_card_select", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_card_select.xml", -1, -1)))
            }

            16 -> {
                DrawableResource("drawable:ic_change", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/drawable/ic_change.xml", -1, -1)))
            }

            // Kinds 17 to 19 are three weights of one family, in the order bold, medium, regular.
            // Kind 20 is a separate family, so callers that pick a weight by number rely on this
            // order.
            17 -> {
                FontResource("font:HarmonyOS_SansSC_Bold", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/HarmonyOS_SansSC_Bold.ttf", -1, -1)))
            }

            18 -> {
                FontResource("font:HarmonyOS_SansSC_Medium", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/HarmonyOS_SansSC_Medium.ttf", -1, -1)))
            }

            19 -> {
                FontResource("font:HarmonyOS_SansSC_Regular", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/HarmonyOS_SansSC_Regular.ttf", -1, -1)))
            }

            20 -> {
                FontResource("font:NanumBarunGothic_YetHangul", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/NanumBarunGothic_YetHangul.ttf", -1, -1)))
            }

            // If getSystemService returns null, the cast to the non-null ClipboardManager type
            // throws instead of returning null.
            28 -> {
                (AndroidApp.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)

            }

            else -> {
                // Kinds 21 to 27, negatives and anything above 28 land here. error throws
                // IllegalStateException with this fixed message, whatever the kind was.
                error("No RootNavigator provided")
            }
        }
    }

}
