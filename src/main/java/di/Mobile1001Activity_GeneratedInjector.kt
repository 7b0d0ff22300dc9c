package di

/** Hilt's injector type of the main activity, which the activity component is. */
interface Mobile1001Activity_GeneratedInjector
