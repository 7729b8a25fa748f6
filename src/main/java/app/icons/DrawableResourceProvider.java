package app.icons;

import kotlin.collections.EmptySet;

import format.BalanceFormatter;
import app.function.Function0;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.w_2;

/**
 * Supplies one drawable resource chosen by index. The index is fixed per instance, and the
 * resource is built only when invoke runs, not at construction.
 */
public final class DrawableResourceProvider implements Function0 {
    public final int index;

    public DrawableResourceProvider(int index) {
        this.index = index;
    }

    /**
     * Builds a new DrawableResource on every call, so repeated calls never return the same object.
     * Callers that need one shared instance must hold on to the first result themselves.
     */
    @Override
    public Object invoke() {
        // Indexes 0 to 28 map to fixed names by position. Inserting, removing or reordering a case
        // changes which icon every existing caller receives, so new entries belong at the end,
        // before the default.
        switch (index) {
            case 0:
                // Each id is "drawable:" plus the file's base name, and the path repeats that base
                // name under the generated drawable folder. Renaming a file means changing both
                // strings together, or the id and the file it loads will disagree.
                return new DrawableResource(
                    "drawable:ic_monthly_fee",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_monthly_fee.xml"
                        )
                    )
                );
            case 1:
                return new DrawableResource(
                    "drawable:ic_monthly_limit",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_monthly_limit.xml"
                        )
                    )
                );
            case 2:
                return new DrawableResource(
                    "drawable:ic_alipay",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_alipay.xml"
                        )
                    )
                );
            case 3:
                return new DrawableResource(
                    "drawable:ic_my",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_my.xml"
                        )
                    )
                );
            // Index 4 is the _select companion of index 3, and 23 is likewise paired with 22. Keep
            // each pair adjacent when editing.
            case 4:
                return new DrawableResource(
                    "drawable:ic_my_select",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_my_select.xml"
                        )
                    )
                );
            case 5:
                return new DrawableResource(
                    "drawable:ic_no_data",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_no_data.xml"
                        )
                    )
                );
            case 6:
                return new DrawableResource(
                    "drawable:ic_open_fee",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_open_fee.xml"
                        )
                    )
                );
            case 7:
                return new DrawableResource(
                    "drawable:ic_payal",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_payal.xml"
                        )
                    )
                );
            case 8:
                return new DrawableResource(
                    "drawable:ic_pricing",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_pricing.xml"
                        )
                    )
                );
            case 9:
                return new DrawableResource(
                    "drawable:ic_back",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_back.xml"
                        )
                    )
                );
            case 10:
                return new DrawableResource(
                    "drawable:ic_privacy",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_privacy.xml"
                        )
                    )
                );
            case 11:
                return new DrawableResource(
                    "drawable:ic_qr",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_qr.xml"
                        )
                    )
                );
            case 12:
                return new DrawableResource(
                    "drawable:ic_quit",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_quit.xml"
                        )
                    )
                );
            case 13:
                return new DrawableResource(
                    "drawable:ic_rechargefee_rate",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_rechargefee_rate.xml"
                        )
                    )
                );
            case 14:
                return new DrawableResource(
                    "drawable:ic_arrow_down",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_down.xml"
                        )
                    )
                );
            case 15:
                return new DrawableResource(
                    "drawable:ic_refresh",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_refresh.xml"
                        )
                    )
                );
            case 16:
                return new DrawableResource(
                    "drawable:ic_save",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_save.xml"
                        )
                    )
                );
            case 17:
                return new DrawableResource(
                    "drawable:ic_search",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_search.xml"
                        )
                    )
                );
            case 18:
                return new DrawableResource(
                    "drawable:ic_security",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_security.xml"
                        )
                    )
                );
            case 19:
                return new DrawableResource(
                    "drawable:ic_share",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_share.xml"
                        )
                    )
                );
            case 20:
                return new DrawableResource(
                    "drawable:ic_benefit",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_benefit.xml"
                        )
                    )
                );
            // This entry and index 27 load a .png file, while every other entry loads an .xml
            // file. Changing a format means updating the extension in the path.
            case 21:
                return new DrawableResource(
                    "drawable:ic_success",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_success.png"
                        )
                    )
                );
            case 22:
                return new DrawableResource(
                    "drawable:ic_transfer",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_transfer.xml"
                        )
                    )
                );
            case 23:
                return new DrawableResource(
                    "drawable:ic_transfer_select",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_transfer_select.xml"
                        )
                    )
                );
            case 24:
                return new DrawableResource(
                    "drawable:ic_user_header",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_user_header.xml"
                        )
                    )
                );
            case 25:
                return new DrawableResource(
                    "drawable:ic_validity_period_months",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_validity_period_months.xml"
                        )
                    )
                );
            case 26:
                // ic_arrow_down at 14 and ic_arrow_down2 at 26 are separate files, each with its
                // own id.
                return new DrawableResource(
                    "drawable:ic_arrow_down2",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_arrow_down2.xml"
                        )
                    )
                );
            case 27:
                return new DrawableResource(
                    "drawable:ic_visa",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_visa.png"
                        )
                    )
                );
            case 28:
                return new DrawableResource(
                    "drawable:ic_wallet",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet.xml"
                        )
                    )
                );
            // Any index outside 0 to 28, including a negative one, yields ic_wallet_deposit
            // instead of failing. That makes it index 29 in practice, and a mistyped index shows
            // this icon rather than raising an error.
            default:
                return new DrawableResource(
                    "drawable:ic_wallet_deposit",
                    BalanceFormatter.wrap(
                        new w_2(
                            EmptySet.INSTANCE,
                            "composeResources/antpay.composeapp.generated.resources/drawable/ic_wallet_deposit.xml"
                        )
                    )
                );
        }
    }
}
