package app.core;

import functions.Producer;

import util.BalanceFormatter;

import dev.fentefen.cryptography.serialization.asn1.modules.PrivateKeyInfo;
import dev.fentefen.cryptography.serialization.asn1.modules.SubjectPublicKeyInfo;

import io.ktor.util.date.GMTDate;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.s_2;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.w_2;
import org.koin.viewmodel.BundleExtKt;

/**
 * One producer class covering many values; kind picks the value, and each call builds a new
 * object.
 */
public final class ProviderSwitch implements Producer {
    // Selects which value invoke() produces.
    public final int kind;

    public ProviderSwitch(int i) {
        kind = i;
    }

    /**
     * Kinds 6 to 28 and the default case each build a drawable resource. Its id "drawable:" plus a
     * name must match the file name in its path.
     */
    @Override
    public final Object invoke() {
        EmptySet emptySet;
        Set items;
        switch (this.kind) {
            case 0:
                // At most one registered default provider is allowed; without one the built-in provider is used.
                List providers = s_2.x0(new ListenerEdit());
                // More than one provider found is an error, and the message lists them all.
                if (providers.size() > 1) {
                    throw new IllegalStateException(("Multiple default JDK security providers found: " + providers).toString());
                } else if (s_2.s0(providers) != null) {
                    throw new ClassCastException();
                } else {
                    return new DefaultProvider();
                }
            // Kinds 1 to 5 only delegate to a static factory and add no logic here.
            case 1:
                return BundleExtKt.a();
            case 2:
                return PrivateKeyInfo.a();
            case 3:
                return SubjectPublicKeyInfo.a();
            case 4:
                return GMTDate.b();
            case 5:
                return GMTDate.a();
            case 6:
                // Each resource has a single item with an empty qualifier set, so the same file is
                // used under every configuration.
                emptySet = EmptySet.INSTANCE;
                // Both png and xml files are referenced the same way; only the path differs.
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/diamond_card_bg.png"));
                return new DrawableResource("drawable:" + "diamond_card_bg", items);
            case 7:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_check.xml"));
                return new DrawableResource("drawable:" + "ic_check", items);
            case 8:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_add_contract.xml"));
                return new DrawableResource("drawable:" + "ic_add_contract", items);
            case 9:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_clear.xml"));
                return new DrawableResource("drawable:" + "ic_clear", items);
            case 10:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_consumption_fee.xml"));
                return new DrawableResource("drawable:" + "ic_consumption_fee", items);
            case 11:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_contract.png"));
                return new DrawableResource("drawable:" + "ic_contract", items);
            case 12:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_copy.xml"));
                return new DrawableResource("drawable:" + "ic_copy", items);
            case 13:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_customer.xml"));
                return new DrawableResource("drawable:" + "ic_customer", items);
            case 14:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_deposit.xml"));
                return new DrawableResource("drawable:" + "ic_deposit", items);
            case 15:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_email.xml"));
                return new DrawableResource("drawable:" + "ic_email", items);
            case 16:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_eye_close.xml"));
                return new DrawableResource("drawable:" + "ic_eye_close", items);
            case 17:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_auth_lock.xml"));
                return new DrawableResource("drawable:" + "ic_auth_lock", items);
            case 18:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_eye_open.xml"));
                return new DrawableResource("drawable:" + "ic_eye_open", items);
            case 19:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_gift.xml"));
                return new DrawableResource("drawable:" + "ic_gift", items);
            case 20:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_agreement.xml"));
                return new DrawableResource("drawable:" + "ic_agreement", items);
            case 21:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_info.xml"));
                return new DrawableResource("drawable:" + "ic_info", items);
            case 22:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_invite.png"));
                return new DrawableResource("drawable:" + "ic_invite", items);
            case 23:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_invite_gift.xml"));
                return new DrawableResource("drawable:" + "ic_invite_gift", items);
            case 24:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_language.xml"));
                return new DrawableResource("drawable:" + "ic_language", items);
            case 25:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_lock.xml"));
                return new DrawableResource("drawable:" + "ic_lock", items);
            case 26:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_logo.xml"));
                return new DrawableResource("drawable:" + "ic_logo", items);
            case 27:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_master.png"));
                return new DrawableResource("drawable:" + "ic_master", items);
            case 28:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_auth_show.xml"));
                return new DrawableResource("drawable:" + "ic_auth_show", items);
            // Every kind outside 0 to 28, including negative values, falls through to ic_menu.
            default:
                emptySet = EmptySet.INSTANCE;
                items = BalanceFormatter.setOf(new w_2(emptySet, "composeResources/antpay.composeapp.generated.resources/drawable/ic_menu.xml"));
                return new DrawableResource("drawable:" + "ic_menu", items);
        }
    }
}
