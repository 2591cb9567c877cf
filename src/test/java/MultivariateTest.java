/*
 * Runs the four distance matrix items on the shared individuals and checks each tab-separated
 * matrix, to three or five decimals, along with the coordinate file that the MDS step writes.
 * Pairs compare only SNPs where neither genotype is 9. The plain rules count differing SNPs, while
 * the by-allele rules sum allele differences, with two alleles per compared SNP.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MultivariateTest extends GWeditDriver {

	/** Checks the coordinate file: a header, then each label with four numbers, centred on the four individuals. */
	static void assertCoords(String name) throws Exception {
		List<String> lines = read(name);
		assertEquals(".\tFactorI\tFactorII\tFactorIII\tFactorIV", lines.get(0));
		assertEquals(5, lines.size());
		double[] sum = new double[4];
		for (int r = 0; r < 4; r++) {
			String[] cells = lines.get(r + 1).split("\t");
			assertEquals(5, cells.length);
			assertEquals("ABCD".substring(r, r + 1), cells[0]);
			for (int c = 1; c < 5; c++) sum[c - 1] += Double.parseDouble(cells[c]);
		}
		// Double centring before scaling puts the centroid of the points at the origin, so each
		// factor column sums to 0 up to the printed rounding.
		for (double s : sum) assertEquals(0.0, s, 0.003);
	}

	@Test
	public void ibsMatrixHoldsSharesOfDifferingSnps() throws Exception {
		start();
		pick("Multivariate analysis", "IBS matrix distance / MDS", write("data.ind", IND), write("data.geno", GENO));
		assertEquals(51, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(Arrays.asList(".\tA\tB\tC\tD\t", "A\t0.000\t0.500\t0.250\t0.667\t", "B\t0.500\t0.000\t0.600\t0.250\t",
				"C\t0.250\t0.600\t0.000\t0.750\t", "D\t0.667\t0.250\t0.750\t0.000\t"), read("IBSmatrix.dat"));
		assertCoords("MDSIbsCoords.dat");
	}

	@Test
	public void euclideanMatrixHoldsRootOfCountOverCompared() throws Exception {
		start();
		pick("Multivariate analysis", "Euclidean matrix distance / MDS", write("data.ind", IND), write("data.geno", GENO));
		assertEquals(52, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(Arrays.asList(".\tA\tB\tC\tD\t", "A\t0.00000\t0.35355\t0.25000\t0.47140\t",
				"B\t0.35355\t0.00000\t0.34641\t0.25000\t", "C\t0.25000\t0.34641\t0.00000\t0.43301\t",
				"D\t0.47140\t0.25000\t0.43301\t0.00000\t"), read("Euclideanmatrix.dat"));
		assertCoords("MDSEucCoords.dat");
	}

	/** Genotypes with heterozygotes (1), which the by-allele rules count as one allele apart. */
	static final String[] GENO1 = { "2109", "0212", "1222", "9012", "2021" };

	@Test
	public void ibsByAllelesHoldsAlleleDifferencesOverAlleles() throws Exception {
		start();
		pick("Multivariate analysis", "IBS matrix distance / MDS by alleles", write("data.ind", IND), write("alleles.geno", GENO1));
		assertEquals(51, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(Arrays.asList(".\tA\tB\tC\tD\t", "A\t0.000\t0.750\t0.500\t0.667\t", "B\t0.750\t0.000\t0.500\t0.375\t",
				"C\t0.500\t0.500\t0.000\t0.375\t", "D\t0.667\t0.375\t0.375\t0.000\t"), read("IBSmatrix.dat"));
		assertCoords("MDSIbsCoords.dat");
	}

	@Test
	public void euclideanByAllelesHoldsRootOfDifferenceOverAlleles() throws Exception {
		start();
		pick("Multivariate analysis", "Euclidean matrix distance / MDS by alleles", write("data.ind", IND),
				write("alleles.geno", GENO1));
		assertEquals(52, frame.opcion);
		assertEquals(0, frame.errors);
		assertEquals(Arrays.asList(".\tA\tB\tC\tD\t", "A\t0.00000\t0.30619\t0.25000\t0.33333\t",
				"B\t0.30619\t0.00000\t0.22361\t0.21651\t", "C\t0.25000\t0.22361\t0.00000\t0.21651\t",
				"D\t0.33333\t0.21651\t0.21651\t0.00000\t"), read("Euclideanmatrix.dat"));
		assertCoords("MDSEucCoords.dat");
	}
}
