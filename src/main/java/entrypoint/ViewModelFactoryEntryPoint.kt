package entrypoint

/** The entry point the detail routes ask the activity for: its view-model factories (app.di.ActivityComponentImpl). */
interface ViewModelFactoryEntryPoint
