package showdetail

/** The show detail screen's state, as its episode list reads the show from it. */
typealias ShowUiState = app.showdetail.ShowDetailViewState
