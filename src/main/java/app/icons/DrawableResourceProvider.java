/*
 * Turns an integer index into one Compose drawable resource descriptor, building a new one on
 * every invoke call. The object is a no-argument Kotlin function, so it can be passed wherever a
 * Function0 is accepted, and the index fixed at construction picks the drawable. Each descriptor
 * pairs a key of the form drawable:<name> with a single ResourceItem that has an empty qualifier
 * set and a path to <name> plus its file extension under the generated drawable folder. Indices 0
 * to 28 have their own cases, and every other value falls to the default.
 */
package app.icons;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implements the Kotlin Function0 from kotlin.jvm.functions, not the app.function.Function0
 * interface declared in this codebase.
 */
public final class DrawableResourceProvider implements Function0 {
    /**
     * Set once and final; invoke reads nothing else, so a given instance always describes the same
     * drawable.
     */
    public final int index;

    public DrawableResourceProvider(int index) {
        this.index = index;
    }

    /**
     * Nothing is cached here, so each call allocates a new DrawableResource and ResourceItem.
     */
    @Override
    public Object invoke() {
        // Case numbers do not follow name order (ic_back is 9, ic_arrow_down is 14, ic_benefit is
        // 20), so sorting or inserting cases would change what existing indices return.
        switch (index) {
            // In every case the key after drawable: equals the file name without its extension;
            // both strings are literals, so a rename must edit both.
            case 0:
                return new DrawableResource(
                    "drawable:ic_monthly_fee",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_monthly_fee.xml", -1, -1
                        )
                    )
                );
            // Like every case, the ResourceItem has EmptySet qualifiers and is the only item in
            // its set.
            case 1:
                return new DrawableResource(
                    "drawable:ic_monthly_limit",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_monthly_limit.xml", -1, -1
                        )
                    )
                );
            // This case points at an .xml file; only indices 21 and 27 point at PNG files.
            case 2:
                return new DrawableResource(
                    "drawable:ic_alipay",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_alipay.xml", -1, -1
                        )
                    )
                );
            // Index 3 is the plain stem and index 4 adds a _select suffix; they are separate keys,
            // so switching between them means passing a different index.
            case 3:
                return new DrawableResource(
                    "drawable:ic_my",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_my.xml", -1, -1
                        )
                    )
                );
            // Nothing here tracks state, so choosing between this entry and index 3 is left to
            // whoever supplies the index.
            case 4:
                return new DrawableResource(
                    "drawable:ic_my_select",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_my_select.xml", -1, -1
                        )
                    )
                );
            // The two trailing -1 arguments are the same in every ResourceItem built by this
            // switch.
            case 5:
                return new DrawableResource(
                    "drawable:ic_no_data",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_no_data.xml", -1, -1
                        )
                    )
                );
            // SetsKt.setOf with one element gives a one-item set, so exactly one file is listed
            // for this drawable.
            case 6:
                return new DrawableResource(
                    "drawable:ic_open_fee",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_open_fee.xml", -1, -1
                        )
                    )
                );
            // The path prefix up to drawable/ is identical in all thirty cases; only the stem and
            // extension vary.
            case 7:
                return new DrawableResource(
                    "drawable:ic_payal",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_payal.xml", -1, -1
                        )
                    )
                );
            // Each case returns directly, so none falls through and no break statements are
            // needed.
            case 8:
                return new DrawableResource(
                    "drawable:ic_pricing",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_pricing.xml", -1, -1
                        )
                    )
                );
            // Placed between ic_pricing and ic_privacy even though its name sorts earlier, so
            // indices cannot be rebuilt by sorting names.
            case 9:
                return new DrawableResource(
                    "drawable:ic_back",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_back.xml", -1, -1
                        )
                    )
                );
            // Because every case returns, no code after the switch is ever reached.
            case 10:
                return new DrawableResource(
                    "drawable:ic_privacy",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_privacy.xml", -1, -1
                        )
                    )
                );
            // The key and the path differ only in their prefix and the .xml ending.
            case 11:
                return new DrawableResource(
                    "drawable:ic_qr",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_qr.xml", -1, -1
                        )
                    )
                );
            // A new drawable needs a new case number; the default remains the catch-all for other
            // values.
            case 12:
                return new DrawableResource(
                    "drawable:ic_quit",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_quit.xml", -1, -1
                        )
                    )
                );
            // Stems are copied verbatim, and a mismatch with the packaged file name is not caught
            // at compile time.
            case 13:
                return new DrawableResource(
                    "drawable:ic_rechargefee_rate",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_rechargefee_rate.xml", -1, -1
                        )
                    )
                );
            // A separate ic_arrow_down2 sits at index 26, so these two similar names are twelve
            // indices apart.
            case 14:
                return new DrawableResource(
                    "drawable:ic_arrow_down",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_down.xml", -1, -1
                        )
                    )
                );
            // The ResourceItem is built inline, so no instance is shared between drawables or
            // between calls.
            case 15:
                return new DrawableResource(
                    "drawable:ic_refresh",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_refresh.xml", -1, -1
                        )
                    )
                );
            // As elsewhere, only the empty qualifier set is given, with no alternate files per
            // configuration.
            case 16:
                return new DrawableResource(
                    "drawable:ic_save",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_save.xml", -1, -1
                        )
                    )
                );
            // Indices 15 to 19 are one of the few stretches where index order matches name order.
            case 17:
                return new DrawableResource(
                    "drawable:ic_search",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_search.xml", -1, -1
                        )
                    )
                );
            // Only an exact 18 selects this case; any other value goes to its own case or the
            // default.
            case 18:
                return new DrawableResource(
                    "drawable:ic_security",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_security.xml", -1, -1
                        )
                    )
                );
            // Ends the name-ordered run; index 20 goes back to ic_benefit.
            case 19:
                return new DrawableResource(
                    "drawable:ic_share",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_share.xml", -1, -1
                        )
                    )
                );
            // Placed after ic_share even though its name sorts near ic_back.
            case 20:
                return new DrawableResource(
                    "drawable:ic_benefit",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_benefit.xml", -1, -1
                        )
                    )
                );
            // One of two PNG entries; the key still has no extension, which appears only in the
            // path.
            case 21:
                return new DrawableResource(
                    "drawable:ic_success",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_success.png", -1, -1
                        )
                    )
                );
            // Plain form of the pair completed by the _select variant at 23, matching the 3 and 4
            // pairing.
            case 22:
                return new DrawableResource(
                    "drawable:ic_transfer",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_transfer.xml", -1, -1
                        )
                    )
                );
            // The path keeps the _select suffix, so both files of the pair must exist in the same
            // folder.
            case 23:
                return new DrawableResource(
                    "drawable:ic_transfer_select",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_transfer_select.xml", -1, -1
                        )
                    )
                );
            // The stem is used unchanged, with no qualifiers added to the path.
            case 24:
                return new DrawableResource(
                    "drawable:ic_user_header",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_user_header.xml", -1, -1
                        )
                    )
                );
            // The longest stem; the key and the path must agree character for character.
            case 25:
                return new DrawableResource(
                    "drawable:ic_validity_period_months",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_validity_period_months.xml", -1, -1
                        )
                    )
                );
            // The trailing 2 is part of the stem, so this key is distinct from ic_arrow_down at
            // 14.
            case 26:
                return new DrawableResource(
                    "drawable:ic_arrow_down2",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_down2.xml", -1, -1
                        )
                    )
                );
            // The second PNG entry, next to index 21; all other cases point at .xml files.
            case 27:
                return new DrawableResource(
                    "drawable:ic_visa",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_visa.png", -1, -1
                        )
                    )
                );
            // The highest explicit case; any value of 29 or more lands in the default.
            case 28:
                return new DrawableResource(
                    "drawable:ic_wallet",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet.xml", -1, -1
                        )
                    )
                );
            // Any other int, including negatives, returns this drawable, so an unknown index
            // yields this descriptor and never throws.
            default:
                return new DrawableResource(
                    "drawable:ic_wallet_deposit",
                    SetsKt.setOf(
                        new ResourceItem(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet_deposit.xml", -1, -1
                        )
                    )
                );
        }
    }
}
