package load;

/**
 * The options of one load, handed to model loaders and transcoders.
 */
public final class LoadOptions {
}
