import static org.junit.Assert.assertEquals;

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
}
