// The project's date formatter (app.formatting.DateFormatter) under the name the plan cards import it by.
package util

typealias DateFormatter = app.formatting.DateFormatter
