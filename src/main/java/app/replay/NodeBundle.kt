/*
 * Groups the optional config, mask resolver and store with a required node cache.
 */
package app.replay

internal class NodeBundle(
    val scope: SessionReplayConfig2?,
    val registry: ViewMaskResolver?,
    val dispatcher: ReplayStore?,
    val nodeCache: NodeCache,
)
