/*
 * Drives each Files menu item on small inputs and checks the files it writes. Extract, delete and
 * sort take their choices from column C of a snpsbyind.xls built here, so each of those tests
 * writes that workbook before starting the job. Merging runs in two steps: step 1 writes
 * merged2.snp with each shared SNP's name and its zero-based lines in both .snp files, and step 2
 * reads that list to join genotype lines.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class FilesTest extends GWeditDriver {

	@Test
	public void mergeStep2JoinsIndividualsAndGenotypeLines() throws Exception {
		start();
		pick("Files", "Merge files Step 2", write("merged2.snp", "rs2 1 0", "rs4 3 2"), write("one.ind", "I1 M A", "I2 F B"),
				write("two.ind", "J1 M C", "J2 F D"), write("one.geno", "20", "02", "22", "90", "22"),
				write("two.geno", "00", "29", "21"));
		assertEquals(32, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(Arrays.asList("I1 M A", "I2 F B", "J1 M C", "J2 F D"), read("merged.ind"));
		assertEquals(Arrays.asList("0200", "9021"), read("merged.geno"));
		assertEquals(2, frame.nsnps);
		assertEquals(4, frame.nindividuals);
	}

	/** snpsbyind.xls as Count > SNPs in individuals writes it, with the user's numbers in column C. */
	private static void snpsbyind(Object... columnC) throws Exception {
		// Row 0 puts 4 in A1; a null in columnC leaves cell C empty, because xls skips nulls.
		Object[][] rows = new Object[5][];
		rows[0] = new Object[] { 4, "N of SNPs" };
		for (int r = 0; r < 4; r++) rows[r + 1] = new Object[] { IND[r], 5, columnC[r] };
		xls("snpsbyind.xls", rows);
	}

	@Test
	public void extractIndividualsKeepsMarkedRows() throws Exception {
		snpsbyind(null, 1, null, 1);
		start();
		pick("Files", "Extract individuals", write("data.geno", GENO));
		assertEquals(41, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(2, frame.k);
		assertEquals(Arrays.asList(IND[1], IND[3]), read("extract.ind"));
		// Each genotype line keeps only the characters of kept individuals 1 and 3, so 2209
		// becomes 29.
		assertEquals(Arrays.asList("29", "22", "22", "02", "00"), read("extract.geno"));
		// None marked (all 0): individual 0 is not kept either.
		snpsbyind(0, 0, 0, 0);
		pick("Files", "Extract individuals", write("data.geno", GENO));
		assertEquals(Arrays.asList("", "", "", "", ""), read("extract.geno"));
	}

	@Test
	public void deleteIndividualsDropsMarkedRows() throws Exception {
		snpsbyind(0, 1, null, 1);
		start();
		pick("Files", "Delete individuals", write("data.geno", GENO));
		assertEquals(43, frame.opcion);
		assertEquals(2, frame.k);
		assertEquals(Arrays.asList(IND[0], IND[2]), read("delete.ind"));
		// The mirror of extract: characters 0 and 2 stay, so 2209 becomes 20.
		assertEquals(Arrays.asList("20", "00", "22", "90", "22"), read("delete.geno"));
		// None marked (all 0): individual 0 stays too.
		snpsbyind(0, 0, 0, 0);
		pick("Files", "Delete individuals", write("data.geno", GENO));
		assertEquals(Arrays.asList(IND), read("delete.ind"));
		assertEquals(Arrays.asList(GENO), read("delete.geno"));
	}

	@Test
	public void sortIndividualsFollowsRanks() throws Exception {
		snpsbyind(3, 1, 4, 2);
		start();
		pick("Files", "Sort individuals", write("data.snp", SNP), write("data.geno", GENO));
		assertEquals(42, frame.opcion);
		assertEquals(Arrays.asList(IND[1], IND[3], IND[0], IND[2]), read("sort.ind"));
		// Ranks 3,1,4,2 put the individuals in the order B, D, A, C, so 2209 becomes 2920.
		assertEquals(Arrays.asList("2920", "2200", "2222", "0290", "0022"), read("sort.geno"));
		assertEquals(5, frame.nsnps);
	}

	@Test
	public void extractSnpsKeepsGenotypeLinesOfReducedNames() throws Exception {
		start();
		pick("Files", "Extract SNPs", write("data.snp", SNP), write("reduced.snp", SNP[3], SNP[1]), write("data.geno", GENO));
		assertEquals(45, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(2, frame.nsnps);
		// Output follows the order of data.snp, not that of reduced.snp, which lists rs4 before
		// rs2.
		assertEquals(Arrays.asList(GENO[1], GENO[3]), read("extractSNPs.geno"));
	}

	/** File 2 of the merge: rs3 with the other allele, rs5 the last SNP of file 1, rs6 only here. */
	static final String[] SNP2 = { "rs2 1 0.0 200 C T", "rs3 1 0.0 300 A G", "rs5 1 0.0 500 T A", "rs6 1 0.0 600 C G" };

	@Test
	public void mergeStep1KeepsMatchesWithTheSameAllele() throws Exception {
		start();
		pick("Files", "Merge files Step 1", write("data.snp", SNP), write("two.snp", SNP2));
		assertEquals(31, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(5, frame.nsnps);
		assertEquals(4, frame.nsnps2);
		// rs2 and rs5 match with the same alleles; rs3 has them swapped, which counts in difale,
		// and rs6 is only in file 2.
		assertEquals(2, frame.snpcompare);
		assertEquals(1, frame.difale);
		assertEquals(Arrays.asList("rs2 1 0", "rs5 4 2"), read("merged2.snp"));
		assertEquals(Arrays.asList(SNP[1], SNP[4]), read("merged.snp"));
		// A later merge with no match copies no line of file 1.
		pick("Files", "Merge files Step 1", write("data.snp", SNP), write("none.snp", "rs7 1 0.0 700 C G"));
		assertEquals(0, frame.snpcompare);
		assertEquals(Arrays.asList(), read("merged.snp"));
	}

	@Test
	public void mergeStep1IncludingMissingAllelesKeepsMatchesWithTheSameAllele() throws Exception {
		start();
		pick("Files", "Merge files Step 1 including missing alleles", write("data.snp", SNP), write("two.snp", SNP2));
		assertEquals(0, frame.errors);
		assertEquals(1, frame.difale);
		assertEquals(Arrays.asList("rs2 1 0", "rs5 4 2"), read("merged2.snp"));
		// With no missing alleles in either file, this variant gives the same matches as the plain
		// step 1.
		assertEquals(Arrays.asList(SNP[1], SNP[4]), read("merged.snp"));
		pick("Files", "Merge files Step 1 including missing alleles", write("data.snp", SNP), write("none.snp", "rs7 1 0.0 700 C G"));
		assertEquals(Arrays.asList(), read("merged.snp"));
	}

	@Test
	public void reduceKeepsASmallFileWhole() throws Exception {
		start();
		pick("Files", "Reduce to 150000 SNPs", write("data.snp", SNP), write("data.geno", GENO));
		assertEquals(44, frame.opcion);
		assertEquals(0, frame.errors);
		// Five SNPs is far below 150000, so both files come back unchanged.
		assertEquals(Arrays.asList(SNP), read("reduce.snp"));
		assertEquals(Arrays.asList(GENO), read("reduce.geno"));
	}
}
