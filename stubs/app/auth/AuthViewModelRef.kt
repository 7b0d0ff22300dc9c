// Bridge: the name ShowDetailsLambda's restart of the downloads screen (AnalyticsKt.DownloadsContent)
// gives the view model it hands the screen: the project's downloads.DownloadViewModel, the one view
// model that holds the downloads list the screen draws (a guess from that call: title, back,
// keyboard, browse, view model).
package app.auth

typealias AuthViewModelRef = downloads.DownloadViewModel
