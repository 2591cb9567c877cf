/*
 * Runs each Count menu item on small files and checks the option code, error count and counters
 * the job leaves on the frame, plus the workbook that the per-individual count writes.
 */
import static org.junit.Assert.assertEquals;

import jxl.Sheet;

import org.junit.Test;

public class CountTest extends GWeditDriver {

	@Test
	public void countSnpsShowsLineCount() throws Exception {
		start();
		pick("Count", "SNPs", write("count.snp", "rs1 1 0.0 100 A G", "rs2 1 0.0 200 C T", "rs3 1 0.0 300 G A"));
		assertEquals(21, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(3, frame.nsnps);
	}

	@Test
	public void countIndividualsShowsLineCount() throws Exception {
		start();
		pick("Count", "Individuals", write("data.ind", IND));
		assertEquals(22, frame.opcion);
		assertEquals(4, frame.nindividuals);
	}

	@Test
	public void countSnpsInIndividualsWritesNonMissingCounts() throws Exception {
		start();
		pick("Count", "SNPs in individuals", write("data.ind", IND), write("data.geno", GENO));
		assertEquals(23, frame.opcion);
		assertEquals(0, frame.errors);
		Sheet sheet = sheet("snpsbyind.xls");
		assertEquals("4", sheet.getCell(0, 0).getContents());
		// Each count leaves out genotype 9: individual A's column of GENO reads 2,0,2,9,2, so A
		// gets 4.
		int[] counts = { 4, 5, 5, 4 };
		for (int r = 0; r < 4; r++) {
			assertEquals(IND[r], sheet.getCell(0, r + 1).getContents());
			assertEquals(String.valueOf(counts[r]), sheet.getCell(1, r + 1).getContents());
		}
	}
}
