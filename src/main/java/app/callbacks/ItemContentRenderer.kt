package app.callbacks

/** A four-argument callback whose arguments the implementation casts to what it expects. */
interface ItemContentRenderer : Function4<Any?, Any?, Any?, Any?, Any>
