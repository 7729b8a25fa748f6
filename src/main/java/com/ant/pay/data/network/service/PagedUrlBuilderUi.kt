/*
 * Wraps two composable calls so they can be re-run later from stored arguments. Mode 2 calls
 * UnlockRuleItem with two strings, and mode 3 calls cardLevelSelection with a list, a selected
 * index and a callback. Any other mode does nothing. Both branches take p1 as the Composer and
 * ignore p2. Before passing the stored changed flags on, each branch sets their lowest bit.
 */
package com.ant.pay.data.network.service

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ant.pay.presentation.ui.bottomsheet.UnlockRuleItem
import com.ant.pay.presentation.ui.screens.card.apply.cardLevelSelection

// mode 0 and 1 build paged history URLs, modes 2 to 4 restart composables
class PagedUrlBuilderUi private constructor(
    private val mode: Int,
    private val target: Any?,
    private val first: Int,
    private val second: Int,
    private val extra: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Only reorders its arguments into the private constructor. The caller supplies the mode, so
     * the slots must hold the types that mode's branch casts them to.
     */
    constructor(target: Any?, extra: Any?, first: Int, second: Int, mode: Int) :
        this(mode, target, first, second, extra)
    /**
     * Fixes mode 3 and stores the arguments so the mode-3 branch can read them back: levels go to
     * target, selectedLevel to first, changedFlags to second and the callback to extra.
     */
    constructor(selectedLevel: Int, changedFlags: Int, levels: List<*>, onLevelSelected: Function1<*, *>) :
        this(3, levels, selectedLevel, changedFlags, onLevelSelected)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            2 -> {
                val composer = p1 as Composer
                // In mode 2, first holds the changed flags, and bit 0 is forced on before
                // updateChangedFlags. For example, a stored 4 becomes 5.
                val changed = updateChangedFlags(first or 1)
                val hint = target as String
                val value = extra as String
                // second goes through unchanged as the last argument.
                UnlockRuleItem(hint, value, composer, changed, second)
            }
            3 -> {
                val composer = p1 as Composer
                // Here the flags live in second, not first, because the mode-3 constructor puts
                // selectedLevel in first.
                val changed = updateChangedFlags(second or 1)
                val levels = target as List<*>
                val onLevelSelected = extra as Function1<*, *>
                cardLevelSelection(levels, first, onLevelSelected, composer, changed)
            }
            else -> Unit
        }
    }
}
