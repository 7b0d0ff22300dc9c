package app.feature.container

/** The state a container screen is drawn from (ComposableDispatcher's case 1 hands it on as it is). */
class ContainerScreenState
