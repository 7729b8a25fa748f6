package com.ant.pay.presentation.ui.screens.card.home

// CardHomeProductCollector stands in CardHomeInputHandler.kt and CardHomeFlowCollector in
// wallet/CollectWalletEvents.kt.
