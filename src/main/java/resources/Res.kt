/*
 * Exposes the app's drawables and one font as extension properties on the empty Res.drawable and
 * Res.font objects. Each drawable is built only on first read, by a lazy delegate that runs a
 * function object from ProviderSwitch, DrawableResourceProvider or ComponentFactory and casts its
 * result to DrawableResource. Later reads return that same cached instance. A few alias properties
 * forward to other drawables on each access, and the font is built in place from its packaged
 * path.
 */
package resources

import app.core.ProviderSwitch
import app.icons.ComponentFactory
import app.icons.DrawableResourceProvider
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// The accessors that the compose-resources Gradle plugin generates for the package
// antpay.composeapp.generated.resources; the initialisers are the app's generated ones in
// ProviderSwitch, DrawableResourceProvider and ComponentFactory.
object Res {
    /**
     * Empty namespaces that serve only as receivers for the extension properties below, so adding
     * a resource means adding an extension property, not a member.
     */
    object drawable
    object font
}

/**
 * The initialiser runs on the first read of the property, under lazy's default synchronized mode.
 * A result that is not a DrawableResource throws ClassCastException at that read; every later read
 * returns the cached value.
 */
private fun drawable(init: () -> Any?) = lazy { init() as DrawableResource }

/**
 * Each delegate is stored once at file level, so every drawable has a single shared instance for
 * the whole process, whichever screen reads it first.
 */
val Res.drawable.diamond_card_bg: DrawableResource by drawable(ProviderSwitch(6))
val Res.drawable.ic_add_contract: DrawableResource by drawable(ProviderSwitch(8))
val Res.drawable.ic_agreement: DrawableResource by drawable(ProviderSwitch(20))
/**
 * ic_arrow_down and ic_arrow_down2 are separate resources from separate initialisers; the dropdown
 * alias below points at the second.
 */
val Res.drawable.ic_arrow_down: DrawableResource by drawable(DrawableResourceProvider(14))
val Res.drawable.ic_arrow_down2: DrawableResource by drawable(DrawableResourceProvider(26))
val Res.drawable.ic_arrow_into: DrawableResource by drawable(ComponentFactory(8))
val Res.drawable.ic_arrow_right: DrawableResource by drawable(ComponentFactory(10))
val Res.drawable.ic_arrow_up: DrawableResource by drawable(ComponentFactory(11))
val Res.drawable.ic_auth_hide: DrawableResource by drawable(ComponentFactory(13))
val Res.drawable.ic_auth_lock: DrawableResource by drawable(ProviderSwitch(17))
val Res.drawable.ic_auth_show: DrawableResource by drawable(ProviderSwitch(28))
val Res.drawable.ic_back: DrawableResource by drawable(DrawableResourceProvider(9))
val Res.drawable.ic_card: DrawableResource by drawable(ComponentFactory(12))
val Res.drawable.ic_card_logo: DrawableResource by drawable(ComponentFactory(14))
val Res.drawable.ic_card_select: DrawableResource by drawable(ComponentFactory(15))
val Res.drawable.ic_change: DrawableResource by drawable(ComponentFactory(16))
val Res.drawable.ic_check: DrawableResource by drawable(ProviderSwitch(7))
val Res.drawable.ic_copy: DrawableResource by drawable(ProviderSwitch(12))
val Res.drawable.ic_customer: DrawableResource by drawable(ProviderSwitch(13))
val Res.drawable.ic_email: DrawableResource by drawable(ProviderSwitch(15))
val Res.drawable.ic_eye_close: DrawableResource by drawable(ProviderSwitch(16))
val Res.drawable.ic_eye_open: DrawableResource by drawable(ProviderSwitch(18))
val Res.drawable.ic_gift: DrawableResource by drawable(ProviderSwitch(19))
val Res.drawable.ic_info: DrawableResource by drawable(ProviderSwitch(21))
val Res.drawable.ic_invite: DrawableResource by drawable(ProviderSwitch(22))
val Res.drawable.ic_invite_gift: DrawableResource by drawable(ProviderSwitch(23))
val Res.drawable.ic_language: DrawableResource by drawable(ProviderSwitch(24))
val Res.drawable.ic_lock: DrawableResource by drawable(ProviderSwitch(25))
val Res.drawable.ic_logo: DrawableResource by drawable(ProviderSwitch(26))
val Res.drawable.ic_master: DrawableResource by drawable(ProviderSwitch(27))
val Res.drawable.ic_my: DrawableResource by drawable(DrawableResourceProvider(3))
val Res.drawable.ic_my_select: DrawableResource by drawable(DrawableResourceProvider(4))
val Res.drawable.ic_no_data: DrawableResource by drawable(DrawableResourceProvider(5))
val Res.drawable.ic_pricing: DrawableResource by drawable(DrawableResourceProvider(8))
val Res.drawable.ic_privacy: DrawableResource by drawable(DrawableResourceProvider(10))
val Res.drawable.ic_qr: DrawableResource by drawable(DrawableResourceProvider(11))
val Res.drawable.ic_quit: DrawableResource by drawable(DrawableResourceProvider(12))
val Res.drawable.ic_refresh: DrawableResource by drawable(DrawableResourceProvider(15))
val Res.drawable.ic_save: DrawableResource by drawable(DrawableResourceProvider(16))
val Res.drawable.ic_security: DrawableResource by drawable(DrawableResourceProvider(18))
val Res.drawable.ic_share: DrawableResource by drawable(DrawableResourceProvider(19))
val Res.drawable.ic_success: DrawableResource by drawable(DrawableResourceProvider(21))
val Res.drawable.ic_transfer: DrawableResource by drawable(DrawableResourceProvider(22))
val Res.drawable.ic_transfer_select: DrawableResource by drawable(DrawableResourceProvider(23))
val Res.drawable.ic_user_header: DrawableResource by drawable(DrawableResourceProvider(24))
val Res.drawable.ic_visa: DrawableResource by drawable(DrawableResourceProvider(27))
val Res.drawable.ic_wallet: DrawableResource by drawable(DrawableResourceProvider(28))
val Res.drawable.ic_wallet_select: DrawableResource by drawable(ComponentFactory(0))
val Res.drawable.platinum_card_bg: DrawableResource by drawable(ComponentFactory(6))
val Res.drawable.premium_card_bg: DrawableResource by drawable(ComponentFactory(7))
val Res.drawable.usd: DrawableResource by drawable(ComponentFactory(9))

// Names the screens use for the drawables above.
val Res.drawable.copy: DrawableResource get() = Res.drawable.ic_copy
/**
 * These aliases are plain getters, not delegates: each access reads its target, so an alias shares
 * the target's lazy instance and can be what triggers its first load.
 */
val Res.drawable.dropdown: DrawableResource get() = Res.drawable.ic_arrow_down2
val Res.drawable.arrow_right: DrawableResource get() = Res.drawable.ic_arrow_right
val Res.drawable.invite_img: DrawableResource get() = Res.drawable.ic_invite
/**
 * plus_square resolves to ic_add_contract, so changing that drawable also changes every screen
 * that uses plus_square.
 */
val Res.drawable.plus_square: DrawableResource get() = Res.drawable.ic_add_contract

/**
 * The FontResource and ResourceItem constructors are internal compose-resources API, hence the
 * opt-in.
 */
@OptIn(InternalResourceApi::class)
val Res.font.pingfang_regular: FontResource by lazy {
    // The empty qualifier set means this one file serves every locale and theme, and the
    // "font:pingfang_regular" string is the resource's identifying key.
    FontResource("font:pingfang_regular", setOf(ResourceItem(emptySet(), "composeResources/antpay.composeapp.generated.resources/font/pingfang_regular.ttf", -1, -1)))
}
