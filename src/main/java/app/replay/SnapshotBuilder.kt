/*
 * Turns the head of a traversal queue into a ViewSnapshot and appends the nodes to visit next,
 * handling both Android views and Compose layout nodes. Each call removes one node, gives it a
 * stable id keyed by object identity, works out its mask from the parent snapshot's mask and its
 * own marks, attaches the new snapshot to that parent, and adds its children to the queue tail, so
 * calling it until the queue is empty walks the tree breadth-first. Blocked nodes add no children.
 * A WebView marked amp-unmask gets a JavaScript bridge and an injected script in place of
 * children, with its per-id state kept in the store's webViews map. Compose nodes keep per-id
 * cache entries for modifier hashes and render holders, so a node with no changes keeps its
 * renderer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.replay

import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
// Compose's LayoutIdElement is a private class (a cast to it fails at run time with IllegalAccessError):
// the element is taken as the Modifier.Element it is, its layoutId read by reflection.
import androidx.compose.ui.Modifier.Element as LayoutIdElement
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.children
import app.callbacks.ValueCallbackLogLambda
import app.dispatch.ReferenceDispatcher
import app.ui.assetgrid.BridgeCleanup
import app.views.ViewIdLambda
import app.viewutils.AndroidViewHandler
import com.amplitude.TagModifier
import com.amplitude.android.sessionreplay.config.MaskLevel
import app.replay.hierarchy.ComposeHierarchyNode
import app.replay.hierarchy.HierarchyNode
import app.replay.hierarchy.ViewNode

/**
 * Holds the settings, the mask resolver and the replay store; the two mappers below are built
 * lazily from this instance.
 */
class SnapshotBuilder(
    val config: SessionReplayConfig2,
    val idMapper: ViewMaskResolver,
    val webViewTracker: ReplayStore,
) {
    val defaultLazy = lazy(DefaultLazyInitializer.instance)

    /**
     * This and composeMapper differ only in the integer passed to MapperInitializer (0 here, 1
     * below); at use their values are cast to ViewNodeMapper and ComposeNodeMapper.
     */
    val viewMapper = lazy(MapperInitializer(this, 0))

    val composeMapper = lazy(MapperInitializer(this, 1))

    /**
     * The queue must not be empty, since ArrayDeque.removeFirst throws NoSuchElementException
     * then. The second list of the result pair is appended to the queue on every path, and the
     * first value is returned.
     */
    fun buildSnapshot(queue: ArrayDeque<HierarchyNode>): ViewSnapshot? {
        val current = queue.removeFirst()

        // The pair's first value is the snapshot for this node, and its second is the list of
        // child nodes to enqueue.
        val mappedView: Pair<ViewSnapshot?, List<HierarchyNode>> = when (current) {
            is ViewNode -> {
                val mapper = viewMapper.value as ViewNodeMapper
                val view = current.view

                // Views that are not recordable are only logged; their subtrees are not visited.
                if (AndroidViewHandler.isRecordable(view)) {
                    val location = IntArray(2)
                    // Screen location is filled in only for a root view whose parent is not a
                    // View. For every other view it stays (0, 0), so its x and y below are plain
                    // left and top relative to its parent. For example, a root at screen (0, 63)
                    // with left 0 gets y 63, while a child with left 10 gets x 10.
                    if (view.parent !is View) {
                        view.getLocationOnScreen(location)
                    }
                    // Density is used only by the WebView branch, which reports dp rather than
                    // pixels.
                    val density = view.context.resources.displayMetrics.density

                    // Stable id per view instance
                    val onNewId = ViewIdLambda(6, view, mapper)
                    val resolver = mapper.resolver
                    // The map is keyed by identityHashCode, so the same view instance gets the
                    // same id on every call for as long as the map lives. onNewId runs only when
                    // an id is first created.
                    val viewId = resolver.viewIds.value.getOrPut(System.identityHashCode(view)) {
                        val newId = ViewIdGenerator.nextId()
                        onNewId.invoke(newId)
                        newId
                    }
                    // current.node is the parent snapshot that this view's snapshot is attached to
                    // at the end.
                    val maskString = current.node?.mask
                    // amp-mask is checked first, so a view that carries both classes counts as
                    // masked.
                    val classMask = when {
                        AndroidViewHandler.hasAmpClass(view, "amp-mask") -> "amp-mask"
                        AndroidViewHandler.hasAmpClass(view, "amp-unmask") -> "amp-unmask"
                        else -> null
                    }
                    // A parent amp-mask always wins. Otherwise the view's own class overrides the
                    // inherited value, and with no class the parent's mask passes through. For
                    // example, parent amp-unmask with the amp-mask class gives amp-mask, while
                    // parent amp-mask with the amp-unmask class still gives amp-mask.
                    val effectiveMask = when {
                        maskString == null -> classMask
                        maskString == "amp-mask" -> "amp-mask"
                        else -> classMask ?: maskString
                    }

                    // WebViews are sent as an iframe in dp, relative to their parent and without
                    // scroll or clip values. All other views are sent as a div in pixels, with the
                    // root's screen location added.
                    val viewSnapshot = when (view) {
                        is WebView -> {
                            val type = view.javaClass.name
                            val isBlock = AndroidViewHandler.hasAmpClass(view, "amp-block")
                            // Pixels are divided by density and truncated: a left of 301 px at
                            // density 2.0 gives 150.
                            val left = (view.left / density).toInt()
                            val top = (view.top / density).toInt()
                            val zIndex = view.z
                            val width = (view.width / density).toInt()
                            val height = (view.height / density).toInt()
                            // The copy keeps the snapshot's matrix fixed when the view's own
                            // matrix changes later.
                            val matrix = Matrix(view.matrix)

                            ViewSnapshot(
                                id = viewId,
                                name = type,
                                isBlocked = isBlock,
                                elementType = "iframe",
                                x = left,
                                y = top,
                                z = zIndex,
                                width = width,
                                height = height,
                                matrix = matrix,
                                mask = effectiveMask,
                                density = density,
                            )
                        }
                        else -> {
                            val type = view.javaClass.name
                            val isBlock = AndroidViewHandler.hasAmpClass(view, "amp-block")
                            val left = view.left + location[0]
                            val top = view.top + location[1]
                            val zIndex = view.z
                            val width = view.width
                            val height = view.height
                            val translateX = view.scrollX
                            val translateY = view.scrollY
                            val matrix = Matrix(view.matrix)
                            val clipChildren = when (view) {
                                is ViewGroup -> view.clipChildren
                                else -> false
                            }

                            ViewSnapshot(
                                id = viewId,
                                name = type,
                                isBlocked = isBlock,
                                elementType = "div",
                                x = left,
                                y = top,
                                z = zIndex,
                                width = width,
                                height = height,
                                scrollX = translateX,
                                scrollY = translateY,
                                matrix = matrix,
                                mask = effectiveMask,
                                clipChildren = clipChildren,
                            )
                        }
                    }

                    // The snapshot is attached before the child decision, so even blocked views
                    // appear in their parent's snapshot.
                    current.node?.addChild(viewSnapshot)

                    // A blocked view gets no renderer and adds nothing to the queue.
                    if (viewSnapshot.isBlocked) {
                        Pair(viewSnapshot, emptyList())
                    } else {
                        val entityId: Int = viewSnapshot.id
                        val maskValue: String? = viewSnapshot.mask

                        // Only WebViews whose mask works out to amp-unmask get the bridge. Any
                        // other WebView falls to the generic branch, where, being a ViewGroup, it
                        // is handled like other groups.
                        if (view is WebView && maskValue == "amp-unmask") {
                            val wv = view
                            val store = mapper.store

                            // Get or create tracker state for this WebView
                            val trackers = store.webViews

                            // Tracker state is created once per entity id; later snapshots reuse
                            // the stored WebViewData.
                            val tracker = trackers.getOrPut(entityId) {
                                val wrappedCallback = BridgeCleanup(store, entityId, 4)
                                val newTracker = WebViewData()

                                val bridgeConfig = mutableMapOf<String, Any>()
                                val bridgeDispatchers = mutableMapOf<String, Any>()

                                // If the view is attached now, JavaScript is turned on and the
                                // bridge object is exposed under the AmplitudeNativeSessionReplay
                                // name at once. Otherwise a listener is registered to act when it
                                // attaches.
                                if (wv.isAttachedToWindow) {
                                    val refDispatcher = ReferenceDispatcher(store)
                                    val newBridge = JsBridge(
                                        webViewData = newTracker,
                                        referenceDispatcher = refDispatcher,
                                    )
                                    wv.settings.javaScriptEnabled = true
                                    wv.addJavascriptInterface(newBridge, "AmplitudeNativeSessionReplay")
                                    // Starting inactive makes the script evaluation below run for
                                    // this new tracker.
                                    newTracker.sessionActive = false
                                } else {
                                    wv.addOnAttachStateChangeListener(
                                        AttachStateListener(wv, newTracker, store, wv)
                                    )
                                }

                                // A detached view has the interface removed and the cleanup
                                // callback run at once. An attached view gets a listener that
                                // holds the same callback.
                                if (!wv.isAttachedToWindow) {
                                    wv.removeJavascriptInterface("AmplitudeNativeSessionReplay")
                                    newTracker.sessionActive = false
                                    wrappedCallback.invoke()
                                } else {
                                    wv.addOnAttachStateChangeListener(
                                        AttachStateListener(wv, wv, newTracker, wrappedCallback)
                                    )
                                }
                                newTracker
                            } as WebViewData

                            // A changed URL marks the session inactive, so the bridge script runs
                            // again for the new page.
                            if (tracker.url != wv.url) {
                                tracker.url = wv.url
                                tracker.sessionActive = false
                            }

                            // sessionActive is set to true before the asynchronous evaluation, so
                            // snapshots taken while it is pending do not inject the script again.
                            // EvaluateScriptCallback then stores whether the script returned
                            // "true"; any other result makes the next snapshot inject it again.
                            if (!tracker.sessionActive) {
                                store.logger.debug(DeferredLogMessage(wv, 0))
                                tracker.sessionActive = true
                                wv.evaluateJavascript(
                                    store.bridgeScript.value as String,
                                    EvaluateScriptCallback(store, tracker, wv),
                                )
                            }
                            // The WebView's child views are not queued; its content comes through
                            // the bridge.
                            Pair(viewSnapshot, emptyList())
                        } else {
                            val viewNodeResult = if (view is ViewGroup) {
                                val children = view.children
                                // A solid ColorDrawable background is recorded as a color. Any
                                // other background, or none, goes through resolveMask for a
                                // renderer instead.
                                val colorCode = view.background as? ColorDrawable
                                val backgroundColor = colorCode?.color

                                if (backgroundColor != null) {
                                    viewSnapshot.backgroundColor = backgroundColor
                                } else {
                                    viewSnapshot.renderer.value = resolver.resolveMask(view = view, viewId = entityId, maskValue = maskValue)
                                }

                                // Each child is mapped into a HierarchyNode by ViewIdLambda with
                                // this snapshot as an argument; toList evaluates the lazy sequence
                                // at once.
                                val sequence = children.map(ViewIdLambda(8, viewSnapshot, mapper))

                                val childList = sequence.toList()

                                val screenNode = Pair(viewSnapshot, childList)
                                screenNode
                            } else {
                                // A view that is not a group always gets a resolved renderer and
                                // adds no children.
                                viewSnapshot.renderer.value = resolver.resolveMask(view = view, viewId = entityId, maskValue = maskValue)

                                val screenNode = Pair(viewSnapshot, emptyList<HierarchyNode>())
                                screenNode
                            }
                            viewNodeResult
                        }
                    }
                } else {
                    mapper.logger.debug(DeferredLogMessage(current, 4))

                    SnapshotResults.EMPTY
                }
            }

            is ComposeHierarchyNode -> {
                val mapper = composeMapper.value as ComposeNodeMapper

                val layoutNode = current.layoutNode

                // Nodes that are detached, not placed, or zero in width or height are skipped
                // together with their subtrees.
                if (layoutNode.isAttached && layoutNode.isPlaced && layoutNode.width > 0 && layoutNode.height > 0) {
                    val resolver = mapper.resolver
                    // Compose nodes share the view id map, keyed by the identity of the layout
                    // node, but no callback runs on a new id.
                    val viewId = resolver.viewIds.value.getOrPut(System.identityHashCode(layoutNode)) {
                        ViewIdGenerator.nextId()
                    }

                    val modifierInfo = layoutNode.getModifierInfo()

                    // boundsOffset is the node's window position minus that of its first modifier,
                    // and it is handed to the children. For example, a node at (40, 100) whose
                    // first modifier is at (30, 90) passes (10, 10) on.
                    val nodeBounds = layoutNode.coordinates.boundsInWindow()
                    val firstModifier = modifierInfo.firstOrNull()

                    val layoutRect = if (firstModifier != null) firstModifier.coordinates.boundsInWindow() else nodeBounds

                    val nodeOffset = Offset(nodeBounds.left, nodeBounds.top)
                    val modifierOffset = Offset(layoutRect.left, layoutRect.top)
                    val boundsOffset = nodeOffset - modifierOffset

                    // The chosen rectangle is shifted by the offset this node inherited. A layout
                    // rect of (30, 90, 130, 190) with offset (10, 10) becomes (40, 100, 140, 200).
                    val semanticsBounds = if (modifierInfo.isEmpty()) nodeBounds else layoutRect
                    val bounds = semanticsBounds.translate(current.offset)

                    // Node chain of the layout node, read by reflection
                    val nodeChain = runCatching {
                        ComposeFields.layoutNodeField.value?.get(layoutNode)
                    }.getOrNull()

                    var testTag: String? = null
                    var semanticsId: String? = null
                    val modifierHashes = ArrayList<Int>()

                    // Across all modifiers, the last TagModifier sets testTag and the last
                    // LayoutIdElement sets semanticsId. Every modifier's hash is recorded in order
                    // for change detection.
                    for (entry in modifierInfo) {
                        val modifier = entry.modifier
                        when (modifier) {
                            is TagModifier -> {
                                testTag = modifier.tag
                            }

                            else -> {
                                if (modifier.javaClass.simpleName == "LayoutIdElement") {
                                    val idElement = modifier as LayoutIdElement

                                    val idValue = r8bridge.Hidden.get(idElement, "layoutId")
                                    // A layoutId that is not a String resets semanticsId to null.
                                    semanticsId = if (idValue is String) { idValue } else null
                                }
                            }
                        }
                        modifierHashes.add(modifier.hashCode())
                    }

                    // In this branch the parent snapshot is read without a null check.
                    val parentSnapshot = current.node
                    val maskValue = parentSnapshot.mask

                    // A parent amp-mask always wins. Otherwise any test tag becomes the mask as it
                    // stands, so tag "amp-block" under a parent amp-unmask blocks the node, and an
                    // unrelated tag replaces the inherited mask.
                    val resolvedMask = when {
                        maskValue == "amp-mask" -> "amp-mask"
                        testTag != null -> testTag
                        else -> maskValue
                    }

                    val isBlock = resolvedMask == "amp-block"
                    val layoutViewWrapper = layoutNode as? LayoutNode

                    // A layout node that hosts an Android view is continued through the ViewNode
                    // path at the end instead of through modifiers.
                    val interopView = layoutViewWrapper?.interopView
                    // The layoutId string, or "unknown", names the snapshot and is also part of
                    // the render cache key.
                    val composeElementName = semanticsId ?: "unknown"

                    val composeMeta = ViewSnapshot(
                        id = viewId,
                        name = composeElementName,
                        isBlocked = isBlock,
                        x = bounds.left.toInt(),
                        y = bounds.top.toInt(),
                        width = bounds.width.toInt(),
                        height = bounds.height.toInt(),
                        mask = resolvedMask,
                    )

                    parentSnapshot.addChild(composeMeta)

                    if (composeMeta.isBlocked) {
                        Pair(composeMeta, emptyList())
                    } else if (interopView == null) {
                        // The lazy entry is invoked only when the table has no entry for this
                        // viewId.
                        val cacheEntry = ValueCallbackLogLambda(16, modifierHashes, layoutNode)

                        // The cache is two-level: the traversal id of the node maps to a table,
                        // and that table maps viewId to an entry.
                        val cacheTable = mapper.viewCache.nodes.getOrPut(current.id) {
                            LinkedHashMap()
                        }

                        val activeEntry = cacheTable.getOrPut(viewId) { cacheEntry.invoke() as ComposeCacheEntry } as ComposeCacheEntry

                        // List equality compares the hashes element by element and in order, so
                        // reordering the same modifiers also counts as a change.
                        val modifiersUnchanged = activeEntry.modifiers == modifierHashes

                        val cachedNestedNodes = activeEntry.ref

                        // The replacement keeps the same ref holder, so cached children survive
                        // and only the hashes are updated.
                        if (!modifiersUnchanged) {
                            val replacement = ComposeCacheEntry(modifierHashes, cachedNestedNodes)
                            cacheTable[viewId] = replacement
                        }

                        val rootNode: Modifier.Node? = if (nodeChain != null) {
                            runCatching {
                                ComposeFields.modifierNodeField.value?.get(nodeChain)
                            }.getOrNull() as? Modifier.Node
                        } else {
                            null
                        }

                        // The chain is followed from rootNode through the wrapped field until the
                        // extractor returns null or fails.
                        val modifierNodes = generateSequence(rootNode, ComposeWrapperExtractor.instance).toList()

                        val values = modifierInfo.map { it.coordinates }

                        // zip pairs nodes and modifier coordinates by position and stops at the
                        // shorter list: 3 nodes and 2 infos give 2 pairs.
                        val modifierMetadata = modifierNodes.zip(values)

                        // Nodes for which toDrawNode returns null are dropped.
                        val hierarchyItems = modifierMetadata.mapNotNull { (node, coordinates) ->
                            ComposeNodeMapper.toDrawNode(node)?.let { Pair(it, coordinates) }
                        }

                        // A renderer is assigned only when at least one drawable node remains.
                        if (hierarchyItems.isNotEmpty()) {
                            val snapshotId = composeMeta.id
                            val layoutOffset = Offset(layoutRect.left, layoutRect.top)
                            val uriXyLongValue = ComposeResult(nodes = hierarchyItems, boundsOffset = layoutOffset)
                            val wrappedElementName = composeMeta.name
                            val nodeDensity = layoutNode.density
                            val layoutDirection = layoutNode.layoutDirection
                            val xMaxValue = composeMeta.width
                            val yMaxValue = composeMeta.height

                            val cacheKey = ComposeKey(elementName = wrappedElementName, xMaxValue = xMaxValue, yMaxValue = yMaxValue, density = nodeDensity, layoutDirection = layoutDirection)

                            val cacheStore = resolver.composeRenderCache

                            var cachedState = cacheStore.get(snapshotId) as? ComposeRenderHolder

                            // The holder is rebuilt when none is cached, when the name, size,
                            // density or direction differs, or when the modifier hashes changed. A
                            // height going from 40 to 48 is enough to rebuild it.
                            if (cachedState == null || cachedState.key != cacheKey || !modifiersUnchanged) {
                                // A null mask level in the config falls back to LIGHT.
                                val maskLevel = resolver.config.maskLevel ?: MaskLevel.LIGHT
                                cachedState = ComposeRenderHolder(key = cacheKey, viewSize = uriXyLongValue, maskLevel = maskLevel, logger = resolver.logger)

                                cacheStore.put(snapshotId, cachedState)
                            }
                            composeMeta.renderer.value = cachedState
                        }

                        // Children come from the cached ref holder. If it holds nothing, nothing
                        // is enqueued.
                        val cachedChildren = cachedNestedNodes.get()

                        val powerupNodes: List<HierarchyNode> = if (cachedChildren != null) {
                            val count = cachedChildren.size
                            // Each child keeps this node's traversal id, so it uses the same cache
                            // table, and takes this node's boundsOffset as its offset.
                            Array(count) { i ->
                                ComposeHierarchyNode(
                                    layoutNode = cachedChildren.content[i] as LayoutInfo,
                                    node = composeMeta,
                                    id = current.id,
                                    offset = boundsOffset,
                                )
                            }.asList()
                        } else {
                            emptyList()
                        }

                        Pair(composeMeta, powerupNodes)
                    } else {
                        // The hosted Android view is the only child, queued as a ViewNode with
                        // this snapshot as its parent.
                        Pair(composeMeta, listOf(ViewNode(interopView, composeMeta)))
                    }
                } else {
                    SnapshotResults.EMPTY
                }
            }
        }

        val viewNode = mappedView.first
        val additionalNodes = mappedView.second

        // Appending at the tail keeps the traversal breadth-first.
        queue.addAll(additionalNodes)

        return viewNode
    }
}
