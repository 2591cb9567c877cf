/*
 * Runs the Import from menu items on small VCF and .csv inputs and checks the .ind, .snp and .geno
 * files they write. Other VCF reads its sample list from a chosen samples.xls whose A1 holds the
 * count. 1000 Genomes reads G1000Samples.xls from the working directory, so those tests write or
 * delete it before starting. The family tree items match .csv SNPs against data.snp and append one
 * genotype column for the tree's individual.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class ImportTest extends GWeditDriver {

	/**
	 * Nine fixed VCF columns, then samples S1 and S2; PHASED adds S3.
	 */
	static final String HEADER = "#CHROM\tPOS\tID\tREF\tALT\tQUAL\tFILTER\tINFO\tFORMAT\tS1\tS2";

	@Test
	public void otherVcfConvertsUnphasedGenotypes() throws Exception {
		start();
		pick("Import from", "Other VCF", xls("samples.xls", new Object[][] { { 2 }, { "S1", "L1" }, { "S2", "L2" } }),
				write("data.vcf", "##fileformat=VCFv4.2", HEADER, "1\t100\trs1\tA\tG\t.\tPASS\t.\tGT\t0/0\t0/1",
						"1\t200\trs2\tC\tT\t.\tPASS\t.\tGT\t1/1\t./."));
		assertEquals(0, frame.errors);
		assertEquals(2, frame.nsnps);
		assertEquals(Arrays.asList("             S1 N L1", "             S2 N L2"), read("VCF.ind"));
		assertEquals(Arrays.asList("           rs1     1        0.000000          100 A G",
				"           rs2     1        0.000000          200 C T"), read("VCF.snp"));
		// Each genotype line holds one character per sample, the count of REF alleles or 9 for a
		// missing call: 0/0 gives 2, 0/1 gives 1, 1/1 gives 0 and ./. gives 9.
		assertEquals(Arrays.asList("21", "09"), read("VCF.geno"));
	}

	@Test
	public void otherVcfWithPhasedGenotypesEndsOnError741() throws Exception {
		start();
		pick("Import from", "Other VCF", xls("samples.xls", new Object[][] { { 2 }, { "S1", "L1" }, { "S2", "L2" } }),
				write("phased.vcf", HEADER, "1\t100\trs1\tA\tG\t.\tPASS\t.\tGT\t0|0\t0|1"));
		assertEquals(99, frame.opcion);
		// A phased call written with | makes this importer end on option 99 with error 741.
		assertEquals(741, frame.errors);
	}

	static final String[] CSV = { "name,chromosome,position,genotype", "rs1,1,100,AG", "rs3,1,300,--", "rs4,1,400,GG",
			"rs9,1,900,AA" };

	@Test
	public void familyTreeMergesMatchedSnpsWithCodedGenotype() throws Exception {
		start();
		pick("Import from", "Family tree", write("tree.csv", CSV), write("data.snp", SNP), write("data.ind", IND),
				write("data.geno", GENO));
		assertEquals(71, frame.opcion);
		assertEquals(0, frame.errors);
		// rs1 and rs4 match data.snp; rs3 with its -- genotype is not counted, and rs9 is absent
		// from data.snp.
		assertEquals(2, frame.snpcompare);
		assertEquals(Arrays.asList(SNP[0], SNP[3]), read("ftreemerg.snp"));
		assertEquals(Arrays.asList(IND[0], IND[1], IND[2], IND[3], "                 Ft  N Ft"), read("ftreemerg.ind"));
		// The appended code counts the first allele of data.snp: AG against A G gives 1, and GG
		// against G C gives 2.
		assertEquals(Arrays.asList(GENO[0] + "1", GENO[3] + "2"), read("ftreemerg.geno"));
	}

	@Test
	public void otherVcfWithTextInA1EndsOnErrorScreen() throws Exception {
		start();
		pick("Import from", "Other VCF", xls("samples.xls", new Object[][] { { "two" }, { "S1", "L1" }, { "S2", "L2" } }),
				write("data.vcf", HEADER, "1\t100\trs1\tA\tG\t.\tPASS\t.\tGT\t0/0\t0/1"));
		assertEquals(99, frame.opcion);
		assertEquals(1, frame.errors);
		// Text in A1 ends on option 99 with one error and this message in place of a numbered
		// code.
		assertEquals("No data in A1: Number of individuals", frame.errortext);
	}

	static final String[] PHASED = { "##fileformat=VCFv4.2", HEADER + "\tS3", "1\t100\trs1\tA\tG\t.\tPASS\t.\tGT\t0|0\t0|1\t1|1",
			"1\t200\trs2\tC\tT\t.\tPASS\t.\tGT\t1|0\t1|1\t0|0", "2\t300\trs3\tG\tA\t.\tPASS\t.\tGT\t0|0\t.|.\t0|1" };

	@Test
	public void thousandGenomesConvertsPhasedGenotypesWithLabelsFromSamples() throws Exception {
		// Rows need no count in A1 and may come in any order: S3 is listed first, yet the .ind
		// file follows the VCF's sample order.
		xls("G1000Samples.xls", new Object[][] { { "S3", "L3" }, { "S1", "L1" }, { "S2", "L2" } });
		start();
		pick("Import from", "1000 Genomes", write("phased.vcf", PHASED));
		assertEquals(72, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(3, frame.nsnps);
		assertEquals(3, frame.nindividuals);
		assertEquals(Arrays.asList("             S1 N L1", "             S2 N L2", "             S3 N L3"), read("1000G.ind"));
		assertEquals(Arrays.asList("           rs1     1        0.000000          100 A G",
				"           rs2     1        0.000000          200 C T", "           rs3     2        0.000000          300 G A"),
				read("1000G.snp"));
		// Per SNP, samples in order: rs2 reads 1|0, 1|1, 0|0, giving 1, 0 and 2; .|. becomes 9.
		assertEquals(Arrays.asList("210", "102", "291"), read("1000G.geno"));
		// A sample that G1000Samples.xls lacks keeps its own ID as label.
		xls("G1000Samples.xls", new Object[][] { { "S3", "L3" }, { "S1", "L1" } });
		pick("Import from", "1000 Genomes", write("phased.vcf", PHASED));
		assertEquals(Arrays.asList("             S1 N L1", "             S2 N S2", "             S3 N L3"), read("1000G.ind"));
	}

	@Test
	public void thousandGenomesWithoutSamplesEndsOnError723() throws Exception {
		// Deleting the file makes sure no earlier test left one behind.
		new File("G1000Samples.xls").delete();
		start();
		pick("Import from", "1000 Genomes", write("phased.vcf", PHASED));
		assertEquals(99, frame.opcion);
		assertEquals(723, frame.errors);
	}

	/** rs1 AG, rs4 GG and rs5 AA against the reference alleles A, G and T; rs5 is the last reference SNP. */
	static final String[] CSV2 = { "name,chromosome,position,genotype", "rs1,1,100,AG", "rs3,1,300,--", "rs4,1,400,GG",
			"rs5,1,500,AA", "rs9,1,900,AA" };

	@Test
	public void familyTreeAllSnpsWritesAGenotypeLinePerMatch() throws Exception {
		start();
		pick("Import from", "Family tree all SNPs", write("tree.csv", CSV2), write("data.snp", SNP), write("data.ind", IND),
				write("data.geno", GENO));
		assertEquals(71, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(3, frame.snpcompare);
		// rs5, the last line of data.snp, matches too; AA against T A gives code 0.
		assertEquals(Arrays.asList(SNP[0], SNP[3], SNP[4]), read("ftreemerg2.snp.txt"));
		assertEquals(Arrays.asList(GENO[0] + "1", GENO[3] + "2", GENO[4] + "0"), read("ftreemerg.geno.txt"));
		// A later .csv with no match copies no reference line.
		pick("Import from", "Family tree all SNPs", write("tree.csv", CSV2[0], CSV2[5]), write("data.snp", SNP),
				write("data.ind", IND), write("data.geno", GENO));
		assertEquals(Arrays.asList(), read("ftreemerg2.snp.txt"));
	}

	@Test
	public void familyTreeByPositionWritesAGenotypeLinePerMatch() throws Exception {
		start();
		pick("Import from", "Family tree by position", write("tree.csv", CSV2), write("data.snp", SNP), write("data.ind", IND),
				write("data.geno", GENO));
		assertEquals(73, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(3, frame.snpcompare);
		// Each line holds the position, then 0, 1 and 2 for the three matches in order, then the
		// match's zero-based line in data.snp.
		assertEquals(Arrays.asList("100 0 0", "400 1 3", "500 2 4"), read("ftreemerg.snp"));
		assertEquals(Arrays.asList(GENO[0] + "1", GENO[3] + "2", GENO[4] + "0"), read("ftreemerg.geno"));
		pick("Import from", "Family tree by position", write("tree.csv", CSV2[0], CSV2[5]), write("data.snp", SNP),
				write("data.ind", IND), write("data.geno", GENO));
		assertEquals(Arrays.asList(), read("ftreemerg2.snp"));
	}
}
