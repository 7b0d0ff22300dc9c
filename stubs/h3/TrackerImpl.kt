// Bridge: the name (h3.TrackerImpl) decompiled code casts the app's event tracker to; it is the
// project's tracking.EventTrackerImpl, whose track(event) builds and sends one event.
package h3

typealias TrackerImpl = tracking.EventTrackerImpl
