// Stands for kotlin-reflect's utils.SmartList. Declaration for SerialUtils' uncalled members only.
package lists;

import java.util.ArrayList;

public class CompactList<E> extends ArrayList<E> {
}
