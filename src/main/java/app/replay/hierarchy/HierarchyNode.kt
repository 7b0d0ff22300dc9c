package app.replay.hierarchy

import android.view.View
import app.replay.ViewCaptureItem
import app.replay.ViewSnapshot

/** One item of the capture's breadth-first queue: what to capture next, under its parent's snapshot. */
typealias HierarchyNode = app.replay.CaptureItem

/** An Android view to capture under its parent's snapshot (null for a window's root view). */
internal typealias ViewNode = ViewCaptureItem

/** An interop view a Compose layout node hosts (Compose hands it out untyped). */
internal fun ViewNode(view: Any, node: ViewSnapshot?): ViewCaptureItem = ViewCaptureItem(view as View, node)

typealias ComposeHierarchyNode = app.replay.ComposeHierarchyNode
