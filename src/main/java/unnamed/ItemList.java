/*
 * Plain holder that pairs a head ListNode with an ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
   public ListNode head;
   public ArrayList items;
}
