package app.content.flows

/** Observes the flows a replay context is attached to; set once on the context. */
class FlowObserver
