package fenvinex;

/**
 * Decides the two orders of Items: ByFirstComparator and BySecondComparator hand their
 * comparisons here.
 */
public class ItemSorter {

    public int compareByFirst(Item p, Item q) {
        return Integer.compare(p.first, q.first);
    }

    public int compareBySecond(Item p, Item q) {
        return Integer.compare(p.second, q.second);
    }

    /** An entry with two values it can be sorted by. */
    public static class Item {
        public final int first;
        public final int second;

        public Item(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
