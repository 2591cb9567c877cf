import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ImportTest extends GWeditDriver {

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
		assertEquals(Arrays.asList("21", "09"), read("VCF.geno"));
	}

	@Test
	public void otherVcfWithPhasedGenotypesEndsOnError741() throws Exception {
		start();
		pick("Import from", "Other VCF", xls("samples.xls", new Object[][] { { 2 }, { "S1", "L1" }, { "S2", "L2" } }),
				write("phased.vcf", HEADER, "1\t100\trs1\tA\tG\t.\tPASS\t.\tGT\t0|0\t0|1"));
		assertEquals(99, frame.opcion);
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
		assertEquals(2, frame.snpcompare);
		assertEquals(Arrays.asList(SNP[0], SNP[3]), read("ftreemerg.snp"));
		assertEquals(Arrays.asList(IND[0], IND[1], IND[2], IND[3], "                 Ft  N Ft"), read("ftreemerg.ind"));
		assertEquals(Arrays.asList(GENO[0] + "1", GENO[3] + "2"), read("ftreemerg.geno"));
	}
}
