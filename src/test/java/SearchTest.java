/*
 * Searches data.snp for the SNPs listed in snp.xls, whose A1 holds their count, and checks the
 * three workbooks the job writes. A missing snp.xls ends the job with error 112.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;

import jxl.Sheet;

import org.junit.Test;

public class SearchTest extends GWeditDriver {

	@Test
	public void searchSnpsWritesPositionsIndividualsAndGenotypes() throws Exception {
		xls("snp.xls", new Object[][] { { 2 }, { "rs2" }, { "rs4" } });
		start();
		pick("Search for", "SNPs", write("data.snp", SNP), write("data.ind", IND), write("data.geno", GENO));
		assertEquals(11, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(5, frame.nsnps);
		assertEquals(4, frame.nindividuals);

		Sheet position = sheet("snposition.xls");
		assertEquals("2", position.getCell(0, 0).getContents());
		assertEquals("5", position.getCell(2, 0).getContents());
		// Per found SNP: its name, its zero-based line in data.snp, then the remaining fields of
		// that line as text.
		String[][] rows = { { "rs2", "1", "1", "0.0", "200", "C", "T" }, { "rs4", "3", "1", "0.0", "400", "G", "C" } };
		for (int r = 0; r < 2; r++)
			for (int c = 0; c < 7; c++) assertEquals(rows[r][c], position.getCell(c, r + 1).getContents());

		Sheet individuals = sheet("individuals.xls");
		// Individuals start on row 2, and their three columns rejoin each .ind line.
		for (int r = 0; r < 4; r++)
			assertEquals(IND[r], individuals.getCell(0, r + 2).getContents() + " " + individuals.getCell(1, r + 2).getContents()
					+ " " + individuals.getCell(2, r + 2).getContents());

		Sheet genotypes = sheet("genotypes.xls");
		assertEquals("rs2", genotypes.getCell(1, 6).getContents());
		assertEquals("rs4", genotypes.getCell(2, 6).getContents());
		for (int j = 0; j < 4; j++) {
			assertEquals("I" + (j + 1), genotypes.getCell(0, 7 + j).getContents());
			assertEquals(GENO[1].substring(j, j + 1), genotypes.getCell(1, 7 + j).getContents());
			assertEquals(GENO[3].substring(j, j + 1), genotypes.getCell(2, 7 + j).getContents());
		}
	}

	@Test
	public void searchSnpsWithoutSnpXlsEndsOnError112() throws Exception {
		new File("snp.xls").delete();
		start();
		pick("Search for", "SNPs", write("data.snp", SNP), write("data.ind", IND), write("data.geno", GENO));
		assertEquals(11, frame.opcion);
		assertEquals(112, frame.errors);
	}
}
