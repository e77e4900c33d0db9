/*
 * Adapts ItemSorter's compareBySecond to a Comparator, so items can be sorted or searched by that
 * ordering.
 */
package fenvinex;

import java.util.Comparator;

public final class BySecondComparator implements Comparator<ItemSorter.Item> {

    public final ItemSorter owner;

    public BySecondComparator(ItemSorter owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(ItemSorter.Item p, ItemSorter.Item q) {
        return owner.compareBySecond(p, q);
    }

}
