package app.callbacks

/** A one-argument callback whose argument the implementation casts to what it expects. */
interface ConsentCallback : (Any?) -> Any
