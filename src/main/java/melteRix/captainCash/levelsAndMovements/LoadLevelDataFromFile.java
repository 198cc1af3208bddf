/*
 * Returns a new, empty, modifiable list on every getData call.
 */
package melteRix.captainCash.levelsAndMovements;

import java.util.ArrayList;
import java.util.List;

public class LoadLevelDataFromFile {

	public static List<Level> getData() {
		return new ArrayList<>();
	}

}
