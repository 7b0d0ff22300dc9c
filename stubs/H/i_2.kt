// Bridge: R8's name (H.i_2) for Compose foundation's BringIntoViewResponderNode: `a` its responder
// (the scrollable's ContentInViewNode), and `y` on it the child's rect in this node's coordinates
// (private, by its JVM name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package H

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

internal typealias i_2 = BringIntoViewResponderNode

internal val BringIntoViewResponderNode.a: ContentInViewNode get() = responder as ContentInViewNode

internal fun BringIntoViewResponderNode.TraverseKey.y(node: BringIntoViewResponderNode, child: LayoutCoordinates, bounds: () -> Any?): Rect? =
    r8bridge.Hidden.call(
        node, "bringChildIntoView\$localRect",
        arrayOf(BringIntoViewResponderNode::class.java, LayoutCoordinates::class.java, Function0::class.java),
        node, child, bounds,
    ) as Rect?
