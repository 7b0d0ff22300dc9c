package app.splash

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** A modifier node that reads the composition's context, to listen for an unmetered network there. */
class UnmeteredNetworkListener : Modifier.Node(), CompositionLocalConsumerModifierNode
