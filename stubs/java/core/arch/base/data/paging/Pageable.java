package core.arch.base.data.paging;

/**
 * Stand-in for the paging library that no registry serves: a page that knows whether another
 * follows it, and the key of the next.
 */
public abstract class Pageable<K> {

    public abstract boolean isNextAvailable();

    public abstract K getNextIdentifier();
}
