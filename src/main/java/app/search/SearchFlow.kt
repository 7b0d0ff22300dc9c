package app.search

/** The upstream a first-value operator collects until it has what it needs (then aborts it). */
typealias SearchFlow = kotlinx.coroutines.flow.Flow<Any?>
