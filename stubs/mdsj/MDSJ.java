/*
 * Stand-in for the MDSJ library (mdsj.MDSJ), which no registry serves. It holds only the member
 * that GWedit calls and does classical (Torgerson) multidimensional scaling, handing the eigen
 * work to Apache Commons Math.
 */
package mdsj;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;

public class MDSJ {

	/**
	 * Writes coordinate k of point i into x[k][i] for every k < x.length: squares d, double-centres
	 * it and takes the eigenvectors of the largest eigenvalues, each scaled by the square root of
	 * its eigenvalue (0 for a negative one). Rows k from n on, past the n eigenvectors, are 0.
	 * stress is not used.
	 */
	public static void distanceScaling(double[][] d, double[][] x, double stress) {
		int n = d.length;
		double[][] b = new double[n][n];
		double[] rowmean = new double[n];
		double mean = 0.0;
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				b[i][j] = d[i][j] * d[i][j];
				rowmean[i] += b[i][j] / n;
			}
			mean += rowmean[i] / n;
		}
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				b[i][j] = -0.5 * (b[i][j] - rowmean[i] - rowmean[j] + mean);
		EigenDecomposition eigen = new EigenDecomposition(new Array2DRowRealMatrix(b, false));
		double[] values = eigen.getRealEigenvalues();
		boolean[] used = new boolean[n];
		for (int k = 0; k < x.length; k++) {
			int best = -1;
			for (int i = 0; i < n; i++)
				if (!used[i] && (best < 0 || values[i] > values[best])) best = i;
			if (best < 0) {
				java.util.Arrays.fill(x[k], 0, n, 0.0);
				continue;
			}
			used[best] = true;
			double scale = values[best] > 0 ? Math.sqrt(values[best]) : 0.0;
			double[] vector = eigen.getEigenvector(best).toArray();
			for (int i = 0; i < n; i++) x[k][i] = vector[i] * scale;
		}
	}
}
