// Bridge: the name (w6.TrackerLocator) decompiled code reaches the app's event tracker through; it is
// the project's analytics.Analytics, whose tracker() hands out the EventTrackerImpl.
package w6

typealias TrackerLocator = analytics.Analytics
