// Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.PlaylistListener (not
// served): the callback of one playlist lookup.
package com.brightcove.player.edge

import com.brightcove.player.model.Playlist

abstract class PlaylistListener {
    abstract fun onPlaylist(playlist: Playlist?)

    open fun onError(errors: List<CatalogError>) {}
}
