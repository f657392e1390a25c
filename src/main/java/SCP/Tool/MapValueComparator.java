/*
 * Comparator over HashMap rows that orders them by one key, either as parsed integers or as
 * strings, ascending or descending; compare casts both objects and hands them to compareMaps.
 */
package SCP.Tool;

import java.util.Comparator;
import java.util.HashMap;

class MapValueComparator implements Comparator {
	  private final String sortKey; // Specified field to compare.
	  private final boolean numericSort;
	  private final boolean ascending;

	  MapValueComparator(boolean numericSort, String sortKey, boolean ascending) {
	    this.numericSort = numericSort;
	    this.sortKey = sortKey;
	    this.ascending = ascending;
	  }

	  public int compareMaps(HashMap<String, Object> map_one, HashMap<String, Object> map_two) {
	    if (numericSort) {
	      int one = Integer.parseInt(map_one.get(sortKey).toString());
	      int two = Integer.parseInt(map_two.get(sortKey).toString());
	      // Example: values "9" and "10" ascending give -1, so 9 sorts first; a missing key or a
	      // non-integer value throws during the sort.
	      return ascending ? (one < two) ? -1 : (one == two) ? 0 : 1 :
	                         (one > two) ? -1 : (one == two) ? 0 : 1;
	    } else {
	      // As strings the order is lexical, so "10" sorts before "9".
	      return ascending ? map_one.get(sortKey).toString().compareTo(map_two.get(sortKey).toString()) :
	                         map_two.get(sortKey).toString().compareTo(map_one.get(sortKey).toString());
	    }
	  }

	@Override
	public int compare(Object obj_one, Object obj_two) {
		return compareMaps((HashMap<String, Object>) obj_one, (HashMap<String, Object>) obj_two);
	}
	}
