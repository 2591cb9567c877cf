/*
 * Checks that start shows the GWedit window with its eight menus in order and no option chosen,
 * and that Help finishes without asking for a file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.MenuBar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StartTest extends GWeditDriver {

	@Test
	public void startShowsWindowWithItsMenus() throws Exception {
		start();
		assertTrue(frame.isShowing());
		assertEquals(0, frame.opcion);
		MenuBar bar = frame.getMenuBar();
		List<String> menus = new ArrayList<>();
		for (int i = 0; i < bar.getMenuCount(); i++) menus.add(bar.getMenu(i).getLabel());
		assertEquals(Arrays.asList("Search for", "Count", "Files", "Multivariate analysis", "Export to",
				"Import from", "Help", "Finish"), menus);
	}

	@Test
	public void helpShowsHelpScreen() throws Exception {
		start();
		// No files are given, so the driver fails the test if Help opens a file chooser.
		pick("Help", "Help");
		assertEquals(81, frame.opcion);
		assertEquals(0, frame.errors);
	}
}
