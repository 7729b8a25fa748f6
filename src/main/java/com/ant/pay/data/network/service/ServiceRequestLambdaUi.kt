/*
 * Re-runs one of two mainnet selection composables from arguments captured when the object was
 * built. Each public constructor fixes a mode and packs its five arguments into shared untyped
 * slots in its own order. invoke therefore has to read the slots by mode: mode 2 calls
 * UsdtMainnetSelectionBottomSheetContent, and any other mode calls MainnetSelectionSection. p1 is
 * taken as the Composer and p2 is unused. In both branches the stored changed flags (second) get
 * bit 0 forced before updateChangedFlags.
 */
package com.ant.pay.data.network.service

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ant.pay.presentation.ui.bottomsheet.MainnetSelectionSection
import com.ant.pay.presentation.ui.bottomsheet.UsdtMainnetSelectionBottomSheetContent
import app.locale.AppStrings

// mode 0 and 1 build paged request URLs, mode 2 and 3 restart the mainnet selection composables
class ServiceRequestLambdaUi private constructor(
    private val mode: Int,
    private val target: Any?,
    private val value: Any?,
    private val first: Int,
    private val second: Int,
    private val extra: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds mode 2. Sections go to target, the one-argument callback to value, the selected id to
     * first, the flags to second and lang to extra.
     */
    constructor(sections: List<*>, selectedId: Int, onToggle: Function1<*, *>, lang: AppStrings, changedFlags: Int) :
        this(2, sections, onToggle, selectedId, changedFlags, lang)
    /**
     * Builds mode 3. The slot order differs from the other constructor: lang goes to target,
     * sections to value and the two-argument callback to extra.
     */
    constructor(lang: AppStrings, sections: List<*>, selectedId: Int, onToggle: Function2<*, *, *>, changedFlags: Int) :
        this(3, lang, sections, selectedId, changedFlags, onToggle)

    override fun invoke(p1: Any?, p2: Any?) {
        // Only mode 2 is matched explicitly. Every other mode, 3 included, falls into the else
        // branch, which expects the second constructor's slot layout.
        when (mode) {
            2 -> {
                val composer = p1 as Composer
                val sections = target as List<*>
                val selectedId = first
                // value holds the one-argument callback in this mode. It is typed as (Int) -> Unit
                // only at the call below.
                val onToggle = value as Function1<*, *>
                val lang = extra as AppStrings
                val changed = updateChangedFlags(second or 1)
                UsdtMainnetSelectionBottomSheetContent(
                    selectedMainnet = sections,
                    selectedMainnetId = selectedId,
                    onMainnetSelected = onToggle as (Int) -> Unit,
                    lang = lang,
                    composer,
                    changed,
                )
            }
            else -> {
                val composer = p1 as Composer
                // In this branch the slots hold the second constructor's layout: target is the
                // strings and value is the list, the reverse of mode 2.
                val lang = target as AppStrings
                val sections = value as List<*>
                val selectedId = first
                val onToggle = extra as Function2<*, *, *>
                // For example, stored flags of 6 become 7 before updateChangedFlags.
                val changed = updateChangedFlags(second or 1)
                MainnetSelectionSection(
                    lang = lang,
                    selectedMainnet = sections,
                    selectedMainnetId = selectedId,
                    onMainnetSelected = onToggle,
                    composer,
                    changed,
                )
            }
        }
    }
}
