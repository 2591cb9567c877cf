import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.After;

/**
 * Drives GWedit as a user does: starts it as main does, picks menu items from the frame's
 * MenuBar, answers each file dialog with the next queued file and waits until the job returns.
 * Inputs and outputs live in the working directory, which surefire sets under target/.
 */
public abstract class GWeditDriver {

	protected GWedit frame;

	/** A small dataset of 4 individuals (labels A to D) and 5 SNPs, genotypes 0, 2 and 9 only. */
	protected static final String[] SNP = { "rs1 1 0.0 100 A G", "rs2 1 0.0 200 C T", "rs3 1 0.0 300 G A",
			"rs4 1 0.0 400 G C", "rs5 1 0.0 500 T A" };
	protected static final String[] IND = { "I1 M A", "I2 F B", "I3 M C", "I4 F D" };
	protected static final String[] GENO = { "2209", "0202", "2222", "9002", "2020" };

	protected GWedit start() throws Exception {
		GWedit.main(new String[0]);
		EventQueue.invokeAndWait(() -> { });
		for (Frame f : Frame.getFrames())
			if (f instanceof GWedit && f.isShowing()) frame = (GWedit) f;
		assertNotNull("no GWedit window showing", frame);
		return frame;
	}

	@After
	public void close() throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	/** Picks menu > item (labels compared without trailing spaces) and answers its file dialogs. */
	protected void pick(String menu, String item, File... files) throws Exception {
		MenuItem target = menuItem(menu, item);
		ArrayDeque<File> queue = new ArrayDeque<>(Arrays.asList(files));
		CountDownLatch done = new CountDownLatch(1);
		EventQueue.invokeLater(() -> {
			try {
				target.dispatchEvent(new ActionEvent(target, ActionEvent.ACTION_PERFORMED, target.getActionCommand()));
			} finally {
				done.countDown();
			}
		});
		long end = System.currentTimeMillis() + 120000;
		while (!done.await(50, TimeUnit.MILLISECONDS)) {
			if (System.currentTimeMillis() > end) fail(menu + " > " + item + " did not return");
			JFileChooser chooser = showingChooser();
			if (chooser == null) continue;
			File next = queue.poll();
			EventQueue.invokeAndWait(() -> {
				if (next == null) chooser.cancelSelection();
				else { chooser.setSelectedFile(next); chooser.approveSelection(); }
			});
			if (next == null) fail(menu + " > " + item + " asked for more files than were given");
		}
		assertTrue(menu + " > " + item + " left files unasked: " + queue, queue.isEmpty());
	}

	protected MenuItem menuItem(String menu, String item) {
		MenuBar bar = frame.getMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			Menu m = bar.getMenu(i);
			if (!m.getLabel().equals(menu)) continue;
			for (int j = 0; j < m.getItemCount(); j++)
				if (m.getItem(j).getLabel().trim().equals(item)) return m.getItem(j);
		}
		fail("no menu item " + menu + " > " + item);
		return null;
	}

	/** Picks an entry of the Choice in the frame with this title, dispatching its ItemEvent as a click does. */
	protected void choose(String title, String entry) throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && title.equals(f.getTitle()))
					for (Component c : f.getComponents())
						if (c instanceof Choice) {
							Choice ch = (Choice) c;
							ch.select(entry);
							ch.dispatchEvent(new ItemEvent(ch, ItemEvent.ITEM_STATE_CHANGED, entry, ItemEvent.SELECTED));
							return;
						}
			fail("no Choice in a frame titled " + title);
		});
	}

	private static JFileChooser showingChooser() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()) {
				JFileChooser c = find((Container) w);
				if (c != null) return c;
			}
		return null;
	}

	private static JFileChooser find(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JFileChooser) return (JFileChooser) child;
			if (child instanceof Container) {
				JFileChooser found = find((Container) child);
				if (found != null) return found;
			}
		}
		return null;
	}

	protected static File write(String name, String... lines) throws IOException {
		File f = new File(name);
		Files.write(f.toPath(), Arrays.asList(lines));
		return f.getAbsoluteFile();
	}

	protected static List<String> read(String name) throws IOException {
		return Files.readAllLines(new File(name).toPath());
	}

	/** Writes the first sheet of an .xls: a Number cell for each Number, a Label for anything else. */
	protected static File xls(String name, Object[][] rows) throws Exception {
		File f = new File(name);
		jxl.write.WritableWorkbook book = jxl.Workbook.createWorkbook(f);
		jxl.write.WritableSheet sheet = book.createSheet("test", 0);
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < rows[r].length; c++) {
				Object v = rows[r][c];
				if (v instanceof Number) sheet.addCell(new jxl.write.Number(c, r, ((Number) v).doubleValue()));
				else if (v != null) sheet.addCell(new jxl.write.Label(c, r, v.toString()));
			}
		book.write();
		book.close();
		return f.getAbsoluteFile();
	}

	protected static jxl.Sheet sheet(String name) throws Exception {
		return jxl.Workbook.getWorkbook(new File(name)).getSheet(0);
	}
}
