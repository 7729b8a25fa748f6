/*
 * Maps an integer kind to a Compose Multiplatform DrawableResource, building the descriptor anew
 * on each invoke() call rather than caching it. Kinds 6 through 28 each pick one named drawable
 * under the generated drawable folder. Every other kind, including 0 through 5 and negatives,
 * falls through to the ic_menu icon. Each result carries a "drawable:"-prefixed id plus a single
 * ResourceItem with no qualifiers.
 */
package app.core;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implements Kotlin's Function0 so an instance can be passed where a no-argument lambda is
 * expected, as ProviderHolder does with h_2.b.
 */
public final class ProviderSwitch implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    /**
     * No range check is done here; an unmatched kind is not reported, because the default branch
     * returns ic_menu.
     */
    public ProviderSwitch(int i) {
        kind = i;
    }

    /**
     * Returns a new DrawableResource object on every call, so two calls with the same kind give
     * distinct instances, and any sharing has to come from the caller.
     */
    @Override
    public final Object invoke() {
        // These are scratch locals only: each branch assigns both before use and returns at once.
        EmptySet emptySet;
        Set items;
        // Explicit cases cover the dense range 6 to 28. A new drawable needs its own case whose id
        // suffix equals the file name stem, as every existing case keeps.
        switch (this.kind) {
            // Kind 6 is one of the four PNG entries (6, 11, 22 and 27); the rest point at XML
            // files.
            case 6:
                emptySet = EmptySet.INSTANCE;
                // The empty qualifier set declares no variants, so this path is the only item
                // offered for the resource; the two -1 arguments are the same in every branch.
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/diamond_card_bg.png", -1, -1));
                // The id is the "drawable:" prefix concatenated with the stem: here it yields
                // "drawable:diamond_card_bg", while the path keeps the .png extension.
                return new DrawableResource("drawable:" + "diamond_card_bg", items);
            case 7:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_check.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_check", items);
            case 8:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_add_contract.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_add_contract", items);
            // Kind 9 gives the id drawable:ic_clear, backed by ic_clear.xml.
            case 9:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_clear.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_clear", items);
            case 10:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_consumption_fee.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_consumption_fee", items);
            case 11:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_contract.png", -1, -1));
                return new DrawableResource("drawable:" + "ic_contract", items);
            case 12:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_copy.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_copy", items);
            case 13:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_customer.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_customer", items);
            case 14:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_deposit.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_deposit", items);
            case 15:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_email.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_email", items);
            case 16:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_eye_close.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_eye_close", items);
            // Kind 17 (ic_auth_lock) sits between ic_eye_close and ic_eye_open because cases are
            // ordered by kind number, not by name.
            case 17:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_auth_lock.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_auth_lock", items);
            case 18:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_eye_open.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_eye_open", items);
            case 19:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_gift.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_gift", items);
            case 20:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_agreement.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_agreement", items);
            case 21:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_info.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_info", items);
            case 22:
                emptySet = EmptySet.INSTANCE;
                // ic_invite is a PNG while ic_invite_gift in case 23 is XML, so each entry's
                // extension has to be checked, not assumed from the name.
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_invite.png", -1, -1));
                return new DrawableResource("drawable:" + "ic_invite", items);
            case 23:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_invite_gift.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_invite_gift", items);
            case 24:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_language.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_language", items);
            case 25:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_lock.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_lock", items);
            case 26:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_logo.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_logo", items);
            case 27:
                emptySet = EmptySet.INSTANCE;
                // ic_master is the last PNG entry in the explicit range.
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_master.png", -1, -1));
                return new DrawableResource("drawable:" + "ic_master", items);
            // Kind 28 is the highest explicit kind, so 29 and above reach the default branch.
            case 28:
                emptySet = EmptySet.INSTANCE;
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_auth_show.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_auth_show", items);
            // Reached for kinds 0 to 5, negatives and anything above 28, so a mistyped kind yields
            // the menu icon instead of an error; ProviderHolder's ProviderSwitch(0) lands here.
            default:
                emptySet = EmptySet.INSTANCE;
                // This branch has the same shape as the explicit cases: one XML item, empty
                // qualifiers, and the id drawable:ic_menu.
                items = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_menu.xml", -1, -1));
                return new DrawableResource("drawable:" + "ic_menu", items);
        }
    }
}
