package app.ui.packages

/** A package a paywall offers (ComposableDispatcher's case 24 hands it on as it is). */
class PackageOption
