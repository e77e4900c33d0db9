/*
 * Adapts ItemSorter's compareByFirst to a Comparator, so items can be sorted or searched by that
 * ordering.
 */
package fenvinex;

import java.util.Comparator;

public final class ByFirstComparator implements Comparator<ItemSorter.Item> {
    public final ItemSorter owner;

    public ByFirstComparator(ItemSorter owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(ItemSorter.Item p, ItemSorter.Item q) {
        return owner.compareByFirst(p, q);
    }
}
