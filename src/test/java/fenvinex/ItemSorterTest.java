/*
 * Checks that ByFirstComparator and BySecondComparator order Items through ItemSorter: c, a, b
 * sorted by first gives a(1), b(2), c(3), and then sorting by second gives b(10), c(20), a(30).
 */
package fenvinex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemSorterTest {

    @Test
    public void sortsItemsByTheirFirstOrSecondValue() {
        ItemSorter sorter = new ItemSorter();
        ItemSorter.Item a = new ItemSorter.Item(1, 30);
        ItemSorter.Item b = new ItemSorter.Item(2, 10);
        ItemSorter.Item c = new ItemSorter.Item(3, 20);
        List<ItemSorter.Item> items = new ArrayList<>(Arrays.asList(c, a, b));
        items.sort(new ByFirstComparator(sorter));
        assertEquals(Arrays.asList(a, b, c), items);
        items.sort(new BySecondComparator(sorter));
        assertEquals(Arrays.asList(b, c, a), items);
    }
}
