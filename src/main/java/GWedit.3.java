import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import javax.swing.JFrame;

/**
 * Main window of the tool. paint draws one fixed screen, chosen by opcion, and reads the counters
 * below as they stand at each repaint.
 */
public class GWedit extends JFrame implements ActionListener {
	String version = new String("0.7"); 
	String year = new String("2023");   
	/**
	 * These limits are printed on the start screen (opcion 0). maxsnps appears twice there, as
	 * 700000, once for merge and once for family-tree import.
	 */
	int maxsnps = 700000;
	int maxind = 1000;
	int maxind2 = 1000;
	int maxselect = 1000;
    /**
     * Screen selector for paint. 0 is the start screen, 11 to 73 are end-of-task summaries, 81 is
     * the help text and 99 is the error screen. Any other value leaves just the header, the rule
     * and the white background.
     */
    int opcion=0;
    /**
     * Any value above zero turns every summary screen into the numbered error message. Screen 99
     * shows the message whatever the value, including zero.
     */
    int errors;
	/**
	 * Starts empty, so nothing shows under the error line until a value is stored here.
	 */
	String errortext=new String();
	/**
	 * h is shown as the SNP count only on screen 61. k is the individual count on screens 41
	 * (selected) and 43 (deleted).
	 */
	int h=0;
	int k=0;
    int nindividuals=0;
    int nsnps=0;
	/**
	 * nsnps2 and difale appear only on the merge screens 31 and 32. snpcompare appears on screen
	 * 31 and on the family-tree screens 71 and 73.
	 */
	int nsnps2=0;
	int snpcompare=0;
	int difale=0;
	
    /**
     * Repaints the whole window from the fields alone and does not call super.paint, so the white
     * rectangle below is what erases the previous screen. Each branch sets its own font and colour
     * because the Graphics state carries over from the lines drawn before it.
     */
    @Override
    public void paint(Graphics g) { 
		Font f1 = new Font("Arial", Font.BOLD, 10);
		Font f2 = new Font("Arial", Font.BOLD, 14);
		Font f5 = new Font("Arial", Font.BOLD, 24);
		Font f6 = new Font("Arial", Font.BOLD, 8);
		Font f7 = new Font("Courier", Font.BOLD, 14);
		Font f8 = new Font("Arial Narrow", Font.BOLD, 14);
		g.setColor(Color.white);
		// Clears only a 1000 by 600 box. Anything drawn outside it, such as errortext at y 780 or
		// the lower parts of the ovals, is not cleared by this call.
		g.fillRect(0,0,1000,600); 
		g.setColor(Color.blue);
		g.setFont(f2);	
  	    // The header sits at x 700, y 73, for example "GWedit v0.7 2023", above the rule at y 85.
  	    g.drawString("GWedit v"+version+" "+ year, 700,73);
		g.setFont(f1);
		g.setColor(new Color(28,146,176));
		g.drawLine(0,85,1000,85);  
		g.setColor(Color.blue);  
		if (opcion == 0) {
		    g.setColor(new Color(28,146,176));
		    // The bounding boxes start at (600,400), (500,400) and (600,300) and are 1000 by 800,
		    // so only their upper-left arcs fall inside the 1000 by 600 area. The same three ovals
		    // are drawn on every screen except the header-only case.
		    g.drawOval(600,400,1000,800);
		    g.drawOval(500,400,1000,800);
		    g.drawOval(600,300,1000,800);
			g.setFont(f2);
		    g.setColor(Color.red);
			g.drawString("Search for SNPs. Limit of individuals: "+ maxind2, 150,140);
			g.drawString("Count SNPs in individuals. Limit of individuals: "+ maxind2, 150,160);
			g.drawString("Merge files. Limit of SNPs: "+ maxsnps, 150,180);
			g.drawString("Extract, delete, sort files. Limit of individuals: "+ maxselect, 150,200);
			g.drawString("Matrix distances. Limit of individuals: "+ maxind, 150,220);
			g.drawString("Import from 1000G. Limit of individuals: "+ maxind2, 150,240);
			g.drawString("Import from Family tree. Limit of SNPs: "+ maxsnps, 150,260);
		} 
		// Every summary screen has the same layout. It draws the separator, then either the error
		// pair or an "End of ..." line with counts at x 150 and output file names at x 500, in
		// 20-pixel rows from y 500.
		if (opcion == 11) {
		    // An exception prints its message to standard output and skips the rest of this
		    // screen. The later opcion checks still run, but none of them can match.
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				// The branch depends on errors, not on opcion. A task that sets errors above zero
				// keeps its own screen number, and the error text replaces the counts and file
				// names.
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Search for SNPs ", 150,500);
					g.drawString("Output files: ", 500,500);
					g.drawString("snposition.xls ", 500,520);
					g.drawString("individuals.xls ", 500,540);
					g.drawString("genotypes.xls ", 500,560);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}
		if (opcion == 21) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Count SNPs ", 150,500);
					// Counts are concatenated as plain ints, so 1234 gives "1234 SNPs", with no
					// grouping or decimals.
					g.drawString(nsnps+" SNPs", 150,520);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}
		if (opcion == 22) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Count individuals ", 150,500);
					g.drawString(nindividuals+" individuals", 150,520);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}
		if (opcion == 23) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Count SNPs in individuals ", 150,500);
					g.drawString(nindividuals+" individuals", 150,520);
					g.drawString("Output file: ", 500,500);
					g.drawString("snpsbyinds.xls ", 500,520);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}
		if (opcion == 31) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Step 1 ", 150,500);
					g.drawString(nsnps+" SNPs file 1", 150,520);
					g.drawString(nsnps2+" SNPs file 2", 150,540);
					g.drawString(snpcompare+" SNPs in merged file ", 150,560);
					g.drawString("Differences in alleles of "+ difale+ " SNPs", 150,580);
					g.drawString("Output files: ", 500,500);
					g.drawString("merged.snp ", 500,520);
					g.drawString("merged2.snp ", 500,540);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}
		if (opcion == 32) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Step 2 ", 150,500);
					g.drawString("Differences in alleles of "+ difale+ " SNPs", 150,520);
					g.drawString(nsnps+" SNPs ", 150,540);
					g.drawString(nindividuals+" individuals ", 150,560);
					g.drawString("Output files: ", 500,500);
					g.drawString("merged.ind ", 500,520);
					g.drawString("merged.geno ", 500,540);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 41) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Extract ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					// k is the number of individuals picked for extraction. The same field holds
					// the deleted count on screen 43.
					g.drawString(k+" individuals selected", 150,560);
					g.drawString("Output files: ", 500,500);
					g.drawString("extract.ind ", 500,520);
					g.drawString("extract.geno ", 500,540);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 43) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Delete ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					g.drawString(k+" individuals deleted", 150,560);
					g.drawString("Output files: ", 500,500);
					g.drawString("delete.ind ", 500,520);
					g.drawString("delete.geno ", 500,540);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		// Screen 42 (sort) is checked after 43. The order does not matter, because each test is an
		// exact match on one opcion value.
		if (opcion == 42) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Sort ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					g.drawString("Output files: ", 500,500);
					g.drawString("sort.ind ", 500,520);
					g.drawString("sort.geno ", 500,540);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 44) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Reduce ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					g.drawString("Output files: ", 500,500);
					g.drawString("reduce.snp ", 500,520);
					g.drawString("reduce.geno ", 500,540);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 45) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of extractSNPs ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString("Output files: ", 500,500);
					g.drawString("extractSNPs.geno ", 500,520);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 51) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of IBS matrix distance / MDS ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					g.drawString("Output files: ", 500,500);
					g.drawString("IBSmatrix.dat ", 500,520);
					g.drawString("MDSIbsCoords.dat ", 500,540);					
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 52) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,500);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Euclidean matrix distance / MDS ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					g.drawString("Output files: ", 500,500);
					g.drawString("Euclideanmatrix.dat ", 500,520);
					g.drawString("MDSEucCoords.dat ", 500,540);					
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 61) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    // Screens 61 to 73 put the error line at y 550 rather than 500.
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,550);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Export to Structure ", 150,500);
					// h, not nsnps, is the SNP count shown for the Structure export.
					g.drawString(h+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					g.drawString("Output file: ", 500,500);
					g.drawString("ExportStructure.txt ", 500,520);					
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 71) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,550);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Import from Family tree ", 150,500);
					// Screens 71 and 73 show only snpcompare, at y 540, which leaves the row at
					// 520 empty.
					g.drawString(snpcompare+" identical SNPs ", 150,540);
					g.drawString("Output files: ", 500,500);
					g.drawString("ftreemerg.snp ", 500,520);					
					g.drawString("ftreemerg.geno ", 500,540);					
					g.drawString("ftreemerg.ind ", 500,560);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 73) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,550);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Import from Family tree by position", 150,500);
					g.drawString(snpcompare+" identical SNPs ", 150,540);
					g.drawString("Output files: ", 500,500);
					g.drawString("ftreemerg.snp ", 500,520);					
					g.drawString("ftreemerg.geno ", 500,540);					
					g.drawString("ftreemerg.ind ", 500,560);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		if (opcion == 72) {
		    try {
		        DecimalFormat df2 = null;
		        df2 = new DecimalFormat();
		        df2.setMaximumFractionDigits(4);
		        df2.applyPattern("#0.0000");
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				if (errors > 0) { 
					g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString(" Oops. Data error (error "+ errors + ") ", 150,550);
			        g.drawString(errortext,150,780);
				} else {
				    g.setFont(f2);
				    g.setColor(Color.red);
				    g.drawString("End of Import from 1000 Genomes ", 150,500);
					g.drawString(nsnps+" SNPs ", 150,520);
					g.drawString(nindividuals+" individuals ", 150,540);
					g.drawString("Output files: ", 500,500);
					g.drawString("1000G.snp ", 500,520);					
					g.drawString("1000G.geno ", 500,540);					
					g.drawString("1000G.ind ", 500,560);
				}
				g.setColor(new Color(28,146,176));
				g.drawOval(600,400,1000,800);
				g.drawOval(500,400,1000,800);
				g.drawOval(600,300,1000,800);
		    } catch(Exception e) {
                System.out.println(e.getMessage());
            }			
		}	
		// The help screen also shows errortext, at y 550.
		if (opcion == 81) {
			g.setColor(new Color(28,146,176));
			g.drawOval(600,400,1000,800);
			g.drawOval(500,400,1000,800);
			g.drawOval(600,300,1000,800);
			g.setFont(f2);
			g.setColor(Color.red);
		    g.drawString("No help yet, sorry ", 150,500);
		    g.drawString("", 150,130);
			g.drawString("", 150,150);
			g.drawString("", 150,170);
	        g.drawString(errortext,150,550);
		}
		// The error screen is drawn whatever errors holds. Here errortext goes at y 550, inside
		// the cleared area, instead of at y 780.
		if (opcion == 99) {
			g.setFont(f1);
			g.setColor(Color.red);
			g.setColor(new Color(28,146,176));
			g.drawOval(600,400,1000,800);
			g.drawOval(500,400,1000,800);
			g.drawOval(600,300,1000,800);
			g.setFont(f2);
			g.setColor(Color.red);
		    g.drawString("Oops. Data error (error "+ errors + ") ", 150,500);
	        g.drawString(errortext,150,550);
		}
    }

  }
