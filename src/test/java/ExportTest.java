/*
 * Exports the shared dataset to Structure and checks each output line: the individual's label,
 * then its genotype in every SNP in order, each followed by a space.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ExportTest extends GWeditDriver {

	@Test
	public void structureWritesOneLinePerIndividual() throws Exception {
		start();
		pick("Export to", "Structure", write("data.ind", IND), write("data.geno", GENO));
		choose("Number of SNPs", "10000");
		assertEquals(61, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(Arrays.asList("A 2 0 2 9 2 ", "B 2 2 2 0 0 ", "C 0 0 2 0 2 ", "D 9 2 2 2 0 "), read("ExportStructure.txt"));
		assertEquals(4, frame.nindividuals);
		assertEquals(5, frame.h);
	}
}
