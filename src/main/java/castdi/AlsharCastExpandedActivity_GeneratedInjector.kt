package castdi

/** Hilt's injector type of the expanded cast controller, which the activity component is. */
interface AlsharCastExpandedActivity_GeneratedInjector
