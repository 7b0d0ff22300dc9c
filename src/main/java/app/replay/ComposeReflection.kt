package app.replay

/** The Compose classes the capture walks, looked up once; null where Compose lacks them. */
internal object ComposeReflection {
    val composeViewClass: Lazy<Class<*>?> = lazy { ConstantSupplier.ANDROID_COMPOSE_VIEW_CLASS.get() }
    val backwardsCompatNodeClass: Lazy<Class<*>?> = lazy { ConstantSupplier.BACKWARDS_COMPAT_NODE_CLASS.get() }
    val layoutNodeClass: Lazy<Class<*>?> = lazy { ConstantSupplier.LAYOUT_NODE_CLASS.get() }
}
