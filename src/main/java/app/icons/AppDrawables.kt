/*
 * Maps the app's icon names to Compose resource DrawableResource values from the generated
 * Res.drawable accessors. Lazy entries look up the resource on first read of .value and then
 * return the cached result. Getters and functions look it up again on every access. Many names
 * point at the same resource, so changing one entry does not change the others that share its
 * image.
 */
package app.icons

import org.jetbrains.compose.resources.DrawableResource
import resources.*

// The app's names for the generated drawables (Res.drawable), in the form each caller reads them:
// a resource, a lazy one (.value / Java getValue()), or a call.
object AppDrawables {
    // @JvmField exposes the Lazy object itself as a static field, so Java callers must call
    // getValue() on it. The default lazy is synchronized, so concurrent first reads still run the
    // initializer once.
    @JvmField val copyIcon = lazy { Res.drawable.ic_copy }
    @JvmField val eyeOpen = lazy { Res.drawable.ic_eye_open }
    @JvmField val hidePasswordIcon = lazy { Res.drawable.ic_auth_hide }
    @JvmField val showPasswordIcon = lazy { Res.drawable.ic_auth_show }
    // logo and logoLarge both resolve to ic_logo. premiumLiteBg and diamondLiteBg hold the same
    // resources as the premiumLite and diamondLite getters below.
    val logo = lazy { Res.drawable.ic_logo }
    val logoLarge = lazy { Res.drawable.ic_logo }
    val mastercardLogo = lazy { Res.drawable.ic_master }
    val premiumLiteBg = lazy { Res.drawable.premium_card_bg }
    val diamondLiteBg = lazy { Res.drawable.diamond_card_bg }
    val scanIcon = lazy { Res.drawable.ic_qr }
    val giftIcon = lazy { Res.drawable.ic_gift }
    val reward = lazy { Res.drawable.ic_invite_gift }
    val lockIcon = lazy { Res.drawable.ic_lock }
    val arrowUp = lazy { Res.drawable.ic_arrow_up }

    // These getters have no backing field, so every read evaluates Res.drawable again and nothing
    // is cached in this object.
    val cardIcon get() = Res.drawable.ic_card
    val cardIconSelected get() = Res.drawable.ic_card_select
    val walletIcon get() = Res.drawable.ic_wallet
    val walletIconSelected get() = Res.drawable.ic_wallet_select
    val transferIcon get() = Res.drawable.ic_transfer
    val transferIconSelected get() = Res.drawable.ic_transfer_select
    val mineIcon get() = Res.drawable.ic_my
    val mineIconSelected get() = Res.drawable.ic_my_select
    val visaLogo get() = Res.drawable.ic_visa
    val masterLogo get() = Res.drawable.ic_master
    val premiumLite get() = Res.drawable.premium_card_bg
    val diamondLite get() = Res.drawable.diamond_card_bg
    val platinum get() = Res.drawable.platinum_card_bg
    // platinum and defaultBg both resolve to platinum_card_bg.
    val defaultBg get() = Res.drawable.platinum_card_bg
    val creditCard get() = Res.drawable.ic_card
    val ic_copy_icon get() = Res.drawable.ic_copy
    val checkIcon get() = Res.drawable.ic_check
    val selectedIcon get() = Res.drawable.ic_check
    val back get() = Res.drawable.ic_back
    val arrowRight get() = Res.drawable.ic_arrow_right
    val trailingIcon get() = Res.drawable.ic_arrow_into
    val dropdown get() = Res.drawable.ic_arrow_down2
    val selectTokenIcon get() = Res.drawable.ic_arrow_down2
    // eye, eyeVisible, eyeOnIcon and ic_show_balance all resolve to ic_eye_open, and the two names
    // below all resolve to ic_eye_close.
    val eye get() = Res.drawable.ic_eye_open
    val eyeVisible get() = Res.drawable.ic_eye_open
    val eyeOnIcon get() = Res.drawable.ic_eye_open
    val ic_show_balance get() = Res.drawable.ic_eye_open
    val eyeOffIcon get() = Res.drawable.ic_eye_close
    val ic_hide_balance get() = Res.drawable.ic_eye_close
    val passwordIcon get() = Res.drawable.ic_auth_lock
    val noDataIcon get() = Res.drawable.ic_no_data
    val noDataImage get() = Res.drawable.ic_no_data
    val successImage get() = Res.drawable.ic_success
    val refresh get() = Res.drawable.ic_refresh
    val qr get() = Res.drawable.ic_qr
    val shareLeft get() = Res.drawable.ic_share
    // shareRight resolves to ic_save while shareLeft resolves to ic_share.
    val shareRight get() = Res.drawable.ic_save
    val logout get() = Res.drawable.ic_quit
    val exchange get() = Res.drawable.ic_change
    val languageIcon get() = Res.drawable.ic_language
    val infoIcon get() = Res.drawable.ic_info
    // warning and warningIcon reuse ic_info, the same image as infoIcon.
    val warning get() = Res.drawable.ic_info
    val warningIcon get() = Res.drawable.ic_info
    val avatar get() = Res.drawable.ic_user_header
    val addContactIcon get() = Res.drawable.ic_add_contract
    val usFlag get() = Res.drawable.usd
    val flagUs get() = Res.drawable.usd
    val firstMenuEntryIcon get() = Res.drawable.ic_privacy
    val secondMenuEntryIcon get() = Res.drawable.ic_agreement
    val lastMenuEntryIcon get() = Res.drawable.ic_customer
    val menuTopIcon get() = Res.drawable.ic_security
    val menuBottomIcon get() = Res.drawable.ic_pricing

    // A function may share its name with a property, as with selectedIcon, arrowRight, dropdown,
    // successImage, infoIcon and warning. A call with parentheses picks the function, and a read
    // without them picks the property.
    fun Logo() = Res.drawable.ic_logo
    fun Icon() = Res.drawable.ic_info
    fun selectedIcon() = Res.drawable.ic_check
    fun arrowRight() = Res.drawable.ic_arrow_right
    fun arrowDown() = Res.drawable.ic_arrow_down
    fun dropdown() = Res.drawable.ic_arrow_down2
    fun eyeHidden() = Res.drawable.ic_eye_close
    // @JvmStatic lets Java call eyeClosed statically. The other functions need
    // AppDrawables.INSTANCE from Java.
    @JvmStatic fun eyeClosed() = Res.drawable.ic_eye_close
    // These two use the auth show and hide images, the same ones as the showPasswordIcon and
    // hidePasswordIcon lazies, not the ic_eye images.
    fun eyeOpenIcon() = Res.drawable.ic_auth_show
    fun eyeClosedIcon() = Res.drawable.ic_auth_hide
    fun lockedIcon() = Res.drawable.ic_lock
    fun emailIcon() = Res.drawable.ic_email
    fun emailCodeIcon() = Res.drawable.ic_email
    fun success() = Res.drawable.ic_success
    fun successIcon() = Res.drawable.ic_success
    fun successImage() = Res.drawable.ic_success
    fun transferCompleteIcon() = Res.drawable.ic_success
    fun infoIcon() = Res.drawable.ic_info
    fun warning() = Res.drawable.ic_info
    fun supportingTextIcon() = Res.drawable.ic_info
    fun isValidCard() = Res.drawable.ic_card_logo
}
