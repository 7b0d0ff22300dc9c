package pools;

/**
 * The pool of lists that ModelLoaderRegistry hands to the loaders it combines.
 */
public interface ListPool {
}
