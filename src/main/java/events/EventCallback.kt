package events

/** A field's event sink under the name the replay's callbacks use (navigation.EventSink). */
typealias EventCallback = navigation.EventSink
