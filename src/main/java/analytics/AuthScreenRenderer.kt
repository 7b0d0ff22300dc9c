package analytics

/** The screen-view report (TrackScreen), as the detail routes' lambda names it. */
typealias AuthScreenRenderer = Jc.ScreenTracking
