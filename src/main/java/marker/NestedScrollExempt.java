package marker;

/**
 * Marks a container that the refresh hit tests descend into even though it scrolls itself.
 */
public interface NestedScrollExempt {
}
