/*
 * Runs one of three composable bodies, chosen by tag, as a two-argument function of (Composer,
 * changed flags), reading its inputs from four untyped slots. Tag 2 emits a column holding the
 * withdraw network title followed by the network list. Tag 3 shows transfer records in a
 * LazyColumn, or a no-data section when there are none. Any other tag hands everything to
 * ExchangeTransactionScreen.baseScreenContent. Tags 2 and 3 run their body only when shouldExecute
 * allows it and otherwise skip to the group end. They cache their callbacks through
 * rememberedValue, so a new lambda is built only when an input changes.
 */
package com.ant.pay.data.network.service

import androidx.activity.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.presentation.ui.bottomsheet.ChainSelectLambda
import com.ant.pay.presentation.ui.bottomsheet.WithdrawBottomSheet
import com.ant.pay.presentation.ui.screens.wallet.exchange.ExchangeTransactionScreen
import com.ant.pay.presentation.ui.widgets.NoDataWidget
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import com.ant.pay.presentation.viewmodel.TransferRecordsUiState
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import app.locale.AppStrings

/**
 * The slots mean different things per tag. For tag 2: owner is AppStrings, arg0 the chain list,
 * arg1 the selected chain or null, and arg2 the select callback. For tag 3: owner is the UI-state
 * State, followed by strings, navigator and view model. For other tags: a ColumnScopeInstance, a
 * State, strings and the exchange view model.
 */
internal class WalletUiLambdaUi(
    private val owner: Any?,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val tag: Int
) : Function2<Any?, Any?, Any?> {
    // The tag selects which of the merged lambda bodies runs.
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (tag) {
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs when the low two bits of changed are not 2, or when bit 0 forces
                // it. For example, changed = 2 passes false and 0 and lets the composer skip,
                // while changed = 3 passes true and 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // A trace event is emitted only while a trace is being recorded. It must
                        // be closed by the traceEventEnd at the end of the branch.
                        traceEventStart(
                            2070885341,
                            changed,
                            -1,
                            "com.ant.pay.presentation.ui.bottomsheet.WithdrawSelectNetworkBottomSheetContent.<anonymous> (WithdrawSelectNetworkBottomSheet.kt:58)"
                        )
                    }
                    // One 20 dp value serves as both the column's bottom padding and the gap
                    // between its children.
                    val spacing = 20f
                    val modifier = Modifier.padding(bottom = Dp(spacing))
                    // The column stacks its children with 20 dp between them, aligned to the start
                    // edge. 6 is passed as the changed flags.
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.spacedBy(Dp(spacing)),
                        Alignment.Start,
                        composer,
                        6
                    )
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node is started. They are then written into that node below.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens a node that is created on first insertion and reused on recomposition.
                    // It must be matched by the endNode further down, or the composer's groups go
                    // out of balance.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    val setCompositeKeyHash = b_2.h(
                        ComposeUiNode.Companion,
                        nodeComposer,
                        measurePolicy,
                        nodeComposer,
                        localMap
                    )
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        b_2.x(setCompositeKeyHash, compositeKeyHash, nodeComposer, compositeKeyHash)
                    }
                    // Applies the materialized padding modifier to the column node.
                    Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeUiNode.SetModifier)
                    val strings = owner as AppStrings
                    // Emitted before NetworkList, so the title sits above the list inside the
                    // column.
                    WithdrawBottomSheet.NetworkSheetTitle(strings, composer, 0)
                    val onSelect = arg2 as (WalletWithdrawChain) -> Unit
                    // The wrapper is rebuilt only when onSelect changes or nothing has been
                    // remembered yet. Otherwise NetworkList receives the same instance on each
                    // recomposition.
                    val onSelectChanged = composer.changed(onSelect)
                    var selectCallback = composer.rememberedValue()
                    if (onSelectChanged || selectCallback == Composer.Empty) {
                        selectCallback = ChainSelectLambda(onSelect, 2)
                        composer.updateRememberedValue(selectCallback)
                    }
                    // The order is flags 0, callback, composer, selected chain (which may be
                    // null), chain list and strings.
                    WithdrawBottomSheet.NetworkList(
                        0,
                        selectCallback as (WalletWithdrawChain) -> Unit,
                        composer,
                        arg1 as WalletWithdrawChain?,
                        arg0 as List<WalletWithdrawChain>,
                        strings
                    )
                    // Closes the column node. The title and the list emitted since
                    // startReusableNode become its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path leaves the previously emitted column as it is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((3 and changed) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            185167971,
                            changed,
                            -1,
                            "com.ant.pay.presentation.ui.screens.transfer.TransferRecordsContent.<anonymous>.<anonymous>.<anonymous> (TransferRecordsScreen.kt:108)"
                        )
                    }
                    val state = owner as State<*>
                    // Reading state.value here ties this scope to the state, so a list going from
                    // empty to non-empty, or back, switches the branch on recomposition.
                    if ((state.value as TransferRecordsUiState).items.isNotEmpty()) {
                        // The two branches use different replace-group keys, so switching between
                        // them replaces the other branch's content instead of reusing its slots.
                        composer.startReplaceGroup(1601114548)
                        val stateChanged = composer.changed(state)
                        val strings = arg0 as AppStrings
                        // Changes are combined with or, so a change in any input rebuilds the
                        // items lambda. The state is compared with changed, and the other three
                        // inputs by instance with changedInstance.
                        val stringsChanged = stateChanged or composer.changedInstance(strings)
                        val navigator = arg1 as Navigator
                        val navigatorChanged = stringsChanged or composer.changedInstance(navigator)
                        val viewModel = arg2 as TransferRecordsViewModel
                        val invalid = navigatorChanged or composer.changedInstance(viewModel)
                        var itemsContent = composer.rememberedValue()
                        if (invalid || itemsContent == Composer.Empty) {
                            itemsContent = ContentLambdaUi(state, strings, navigator, viewModel, 7)
                            composer.updateRememberedValue(itemsContent)
                        }
                        // 511 has its nine low bits set, one for each of the nine leading null or
                        // false arguments. Only the items lambda is supplied.
                        LazyColumn(
                            null, null, null, false, null, null, null, false, null,
                            itemsContent as LazyListScope.() -> Unit,
                            composer, 0, 511
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1602178344)
                        // Shown when the records list is empty.
                        NoDataWidget.NoDataSection(modifier = null, composer = composer, changed = 0)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // This branch has no skip check: the raw flags and composer are passed on, and
                // whatever baseScreenContent returns is returned.
                val composer = p1 as Composer
                val changed = p2 as Int
                ExchangeTransactionScreen.baseScreenContent(
                    owner as ColumnScopeInstance,
                    arg0 as State<*>,
                    arg1 as AppStrings,
                    arg2 as ExchangeTransactionViewModel,
                    composer,
                    changed
                )
            }
        }
    }
}
