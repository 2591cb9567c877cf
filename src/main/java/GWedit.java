/*
 * Edits and analyses genotype datasets kept as three parallel text files: an individual list
 * (.ind), a SNP list (.snp) and a genotype matrix (.geno) with one line per SNP and one character
 * per individual, where 0, 1 and 2 count copies of the reference allele and 9 marks missing data.
 * One window turns menu picks into jobs that count, search, merge, extract, delete, sort and thin
 * these files, build pairwise distance matrices reduced by MDSJ scaling, write a sampled table,
 * and import VCF and comma-separated genotype files. Jobs share their state through instance
 * fields, so counts and arrays left by one job can be read by the next and are drawn by paint
 * afterwards. Several jobs chain through fixed files in the working directory: Search writes and
 * rereads snposition.xls, Count SNPs in individuals writes snpsbyind.xls, whose third column, read
 * later, drives Extract, Delete and Sort, and Merge Step 1 writes merged2.snp for Step 2.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.StringTokenizer;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

import jxl.Cell;
import jxl.CellType;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.WriteException;

import mdsj.MDSJ;

/**
 * The window is its own listener: every menu item reports to this frame, so one handler must tell
 * the items apart.
 *
 * A JFrame whose single actionPerformed dispatches on the menu item that fired. Each branch picks
 * inputs with JFileChooser starting in the working directory and writes fixed-name outputs there.
 * Each ends by setting opcion to its own code and calling repaint(); on failure it sets opcion to
 * 99 along with errors and errortext.
 *
 * Main window of the tool. paint draws one fixed screen, chosen by opcion, and reads the counters
 * below as they stand at each repaint.
 *
 * The container for the entire editor application.
 */
public class GWedit extends JFrame implements ActionListener {

	/**
	 * Printed by paint near the top right of the window and written into cell A1 of
	 * individuals.xls and genotypes.xls.
	 */
	String version = new String("0.7");
	
	String year = new String("2023");
	
	/**
	 * Capacity limits. The arrays below are sized from them once, when the object is built, so
	 * changing a limit later does not resize any array.
	 *
	 * These limits are printed on the start screen (opcion 0). maxsnps appears twice there, as
	 * 700000, once for merge and once for family-tree import.
	 */
	int maxsnps = 700000;
	int maxind = 1000;
	/**
	 * Sizes memoria7, indlabels, allele and allele2, so it bounds the individuals a job can hold
	 * and the rows loaded from G1000Samples.xls.
	 */
	int maxind2 = 3500;
	/**
	 * Sizes positions, one entry per searched SNP; snpsearch has its own fixed size of 100, which
	 * is the tighter bound on nsearch.
	 */
	int maxale = 1000;
	/**
	 * Sizes select; Extract, Delete and Sort zero all maxselect entries before use, while Count
	 * SNPs in individuals indexes it by individual.
	 */
	int maxselect = 1000;
	/**
	 * Screen code read by paint: 0 is the start screen, 99 the error screen, and other values are
	 * set by the job that just finished; a value paint has no branch for leaves only the title and
	 * rule on screen.
	 */
	int opcion = 0;
    /**
     * Any value above zero turns every summary screen into the numbered error message. Screen 99
     * shows the message whatever the value, including zero.
     *
	 * errors is cleared at the start of most branches; a non-zero value afterwards marks which
	 * step failed.
     */
	int errors;
	
	/**
	 * Text shown under the error number; it is replaced only when a later failure assigns it, so
	 * it can outlive the error count that went with it.
	 */
	String errortext = new String();

	/**
	 * Shared loop and line counters rather than locals, so a job's last values persist: paint
	 * shows k after Extract and Delete and h after the sampled export. Some loops declare locals
	 * with the same names (int i, g, h, j, k, l), which shadow these fields inside those loops
	 * only.
	 */
	int g = 0;
	int h = 0;
	int i = 0;
	int j = 0;
	int k = 0;
	int l = 0;
	int m = 0;
	int n = 0;
	int p = 0;
	
	/**
	 * Only element 0 of each of these six arrays is used, as a buffer for the line just read.
	 */
	String memoria[] = new String[2];
	String memoria2[] = new String[2];
	String memoria3[] = new String[2];
	String memoria4[] = new String[2];
	String memoria5[] = new String[2];
	String memoria6[] = new String[2];
	/**
	 * Holds one string per individual: whole .ind lines in Count SNPs in individuals, labels and
	 * then single genotype characters in Sort, and the column B labels of the sample sheets in the
	 * VCF imports.
	 */
	String memoria7[] = new String[maxind2];
	/**
	 * Extract SNPs stores here the SNP name of each line of the full .snp file, at its 0-based
	 * line index.
	 */
	String memoria8[] = new String[maxsnps];
	
	/**
	 * Scratch holders for the line just read and its tokens; the same field is reused for
	 * different tokens by different jobs.
	 */
	String cadena = new String();
	String cadena1 = new String();
	String cadena2 = new String();
	String cadena21 = new String();
	String cadena22 = new String();
	String cadena23 = new String();
	String cadena24 = new String();
	String cadena25 = new String();
	String cadena3 = new String();
	String cadena4 = new String();
	String cadena41 = new String();
	String cadena42 = new String();
	String cadena43 = new String();
	String cadena44 = new String();
	String cadena45 = new String();
	String cadena5 = new String();
	String cadena6 = new String();
	String cadena61 = new String();
	String cadena62 = new String();
	String cadena63 = new String();

	
	/**
	 * Paths picked in file choosers; the comma-separated imports later set filenamec1 to their own
	 * pairs file so it can be reread.
	 */
	String filename = new String();
	String filename2 = new String();
	String filename3 = new String();
	String filename4 = new String();
	String filenamec1 = new String();
	String filenamec2 = new String();
	String filenamec3 = new String();
	String filenamec4 = new String();
	String filenamec5 = new String();
	String filenamec6 = new String();
	String filenamec7 = new String();

	
	/**
	 * 0-based line index, in the chosen .snp file, of the SNP just matched by Search; it is
	 * written to column B of snposition.xls.
	 */
	int idsnp = 0;
	int searchposition = 0;
	int nindividuals = 0;
	int nsnps = 0;
	int nsnps2 = 0;
	/**
	 * Number of SNPs sampled per individual by the sampled export; starts at 10000 and is replaced
	 * by the value picked in its Choice.
	 */
	int nsnps3 = 10000;
	/**
	 * Count of searched SNPs, read from A1 of snp.xls or snposition.xls; it indexes snpsearch (100
	 * entries) and positions (maxale entries).
	 */
	int nsearch = 0;
	/**
	 * Number of matched SNPs in the merge and import jobs, which is also how many leading entries
	 * of reconst, and of snpsmerge3 in one import, are valid.
	 */
	int snpcompare = 0;
	int indfile2 = 0;
	int indselect = 0;
	/**
	 * Count of SNPs whose names match but whose allele fields differ in Merge Step 1; screens 31
	 * and 32 show it, and Step 2 does not reset it.
	 */
	int difale = 0;
	
	/**
	 * Names from snp.xls or from column A of snposition.xls, in sheet order.
	 */
	String[] snpsearch = new String[100];
	/**
	 * 0-based .snp line indexes from column B of snposition.xls, one per searched SNP; Search
	 * compares each .geno line index against them.
	 */
	int [] positions = new int[maxale];	
	/**
	 * Reused per job: non-missing genotype counts per individual in Count SNPs in individuals,
	 * ascending row indexes to keep or drop in Extract and Delete, and ranks from column C in
	 * Sort.
	 */
	int [] select = new int[maxselect];	
	String[] indlabels = new String[maxind2];
	/**
	 * One .geno line parsed per individual as 0, 1, 2 or 9; the distance jobs overwrite
	 * heterozygous entries while comparing.
	 */
	double [] allele = new double[maxind2];
	double [] allele2 = new double[maxind2];
	/**
	 * These three maxind by maxind matrices take about 20 MB together: 1000 x 1000 x 4 bytes for
	 * the ints, plus 8 MB for each double matrix.
	 *
	 * ibsmatrixn counts compared SNPs (or alleles) per pair, and ibsmatrix the summed differences.
	 * Only [k][l] with l < k is accumulated.
	 */
	int[][] ibsmatrixn = new int[maxind][maxind];
	double[][] ibsmatrix = new double[maxind][maxind];
	double[][] ibsmatrix2 = new double[maxind][maxind];
	/**
	 * One row per scaling dimension and one column per individual; the coordinate files read only
	 * rows 0 to 3.
	 */
	double[][] coordsMDS = new double[10][maxind];
	double stress;
	/**
	 * Each row holds up to maxsnps (700000) entries, so these four arrays dominate memory even
	 * when the loaded data are small.
	 *
	 * Row 0 holds SNP names or match keys and row 1 allele fields, indexed by position in the
	 * loaded list.
	 */
	String[][] snpsmerge1 = new String[2][maxsnps];
	String[][] snpsmerge2 = new String[2][maxsnps];
	/**
	 * Used only by the name-matching import of all SNPs: row 0 holds the index in the
	 * comma-separated file and row 1 the index in the reference .snp for each match.
	 */
	int[][] snpsmerge3 = new int[2][maxsnps];
	/**
	 * Indexes of matched lines, filled in match order; the copy loops that walk a file once need
	 * them ascending, and Extract SNPs uses them as .geno line numbers.
	 */
	int[] reconst = new int[maxsnps];
		
	double maxcoord = 0.0;
	double maxcoord2 = 0.0;
	double maxcoord3 = 0.0;
	double abs1 = 0.0;
	
	double stress1 = 0.0;
	double stress2 = 0.0;
	double stressr = 0.0;

 
	 /**
	  * Choice shown by the sampled export; label only relays the selected item's text to parseInt.
	  */
	 Choice ch;
 	 Label label = new Label("");
 	 private JPanel pane = new JPanel();
 	 private MenuBar mbar;
	 private Menu menuPrinc1,menuPrinc2,menuPrinc4,menuPrinc5,menuPrinc6,menuPrinc7,menuPrinc8,menuPrinc9;
	 
	 private MenuItem item11,item21,item22,item23,item31b,item31,item32,item41,item42,item43,item44,item45;
	 private MenuItem item51,item52,item53,item54,item61,item71,item71b,item72,item73,item74,item81,item99;
	 
	 private GridBagLayout gBL;
	 private GridBagConstraints gBC;
	 
	 // Constructor de GWedit
	 
	 public GWedit() {
	  super("GWedit"); 


	  // A new local MenuBar, not the field of the same name; setMenuBar installs this local, and
	  // the field stays null.
	  MenuBar mbar = new MenuBar();
	  menuPrinc1 = new Menu("Search for");
	  menuPrinc2 = new Menu("Count");	
	  menuPrinc4 = new Menu("Files");
	  menuPrinc5 = new Menu("Multivariate analysis");
	  menuPrinc6 = new Menu("Export to");
	  menuPrinc7 = new Menu("Import from");
	  menuPrinc8 = new Menu("Help");
	  menuPrinc9 = new Menu("Finish");
	  item11 = new MenuItem("SNPs");
	  item21 = new MenuItem("SNPs");
	  item22 = new MenuItem("Individuals ");
	  item23 = new MenuItem("SNPs in individuals ");
	  item31 = new MenuItem("Merge files Step 1");
	  item31b = new MenuItem("Merge files Step 1 including missing alleles");
	  item32 = new MenuItem("Merge files Step 2 ");
	  item41 = new MenuItem("Extract individuals");
	  item43 = new MenuItem("Delete individuals");
	  item42 = new MenuItem("Sort individuals");
	  item44 = new MenuItem("Reduce to 150000 SNPs");
	  item45 = new MenuItem("Extract SNPs");
	  item51 = new MenuItem("IBS matrix distance / MDS");
	  item52 = new MenuItem("Euclidean matrix distance / MDS");
	  item53 = new MenuItem("IBS matrix distance / MDS by alleles");
	  item54 = new MenuItem("Euclidean matrix distance / MDS by alleles");
	  item61 = new MenuItem("Structure");
	  item72 = new MenuItem("1000 Genomes");
	  item74 = new MenuItem("Other VCF");
	  item71 = new MenuItem("Family tree");
	  item71b = new MenuItem("Family tree all SNPs");
	  item73 = new MenuItem("Family tree by position");
	  item81 = new MenuItem("Help");
	  item99 = new MenuItem("Exit");
	  // Items appear in add order, so the Files menu lists Extract, Delete, then Sort; the
	  // numbering of the item fields does not follow menu order.
	  menuPrinc1.add(item11);
	  menuPrinc2.add(item21);
	  menuPrinc2.add(item22);
	  menuPrinc2.add(item23);
	  menuPrinc4.add(item31);
	  menuPrinc4.add(item31b);
	  menuPrinc4.add(item32);
	  menuPrinc4.add(item41);
	  menuPrinc4.add(item43);
	  menuPrinc4.add(item42);
	  menuPrinc4.add(item44);
	  menuPrinc4.add(item45);
	  menuPrinc5.add(item51);
	  menuPrinc5.add(item52);
	  menuPrinc5.add(item53);
	  menuPrinc5.add(item54);
	  menuPrinc6.add(item61);
	  menuPrinc7.add(item72);
	  menuPrinc7.add(item74);
	  menuPrinc7.add(item71);
	  menuPrinc7.add(item71b);
	  menuPrinc7.add(item73);
	  menuPrinc8.add(item81);
	  menuPrinc9.add(item99);
	  mbar.add(menuPrinc1);
	  mbar.add(menuPrinc2);
	  mbar.add(menuPrinc4);
	  mbar.add(menuPrinc5);
	  mbar.add(menuPrinc6);
	  mbar.add(menuPrinc7);
	  mbar.add(menuPrinc8);
	  mbar.add(menuPrinc9);
	  // Adding a menu item needs a listener line here as well as a matching Source branch in
	  // actionPerformed; without the branch its event is ignored.
	  item11.addActionListener(this);
	  item21.addActionListener(this);
	  item22.addActionListener(this);
	  item23.addActionListener(this);
	  item31.addActionListener(this);
	  item31b.addActionListener(this);
	  item32.addActionListener(this);
	  item41.addActionListener(this);
	  item43.addActionListener(this);
	  item42.addActionListener(this);
	  item44.addActionListener(this);
	  item45.addActionListener(this);
	  item51.addActionListener(this);
	  item52.addActionListener(this);
	  item53.addActionListener(this);
	  item54.addActionListener(this);
	  item61.addActionListener(this);
	  item72.addActionListener(this);
	  item74.addActionListener(this);
	  item71.addActionListener(this);
	  item71b.addActionListener(this);
	  item73.addActionListener(this);
	  item81.addActionListener(this);
	  item99.addActionListener(this);
	  // Installs the AWT menu bar; no components are added to this frame, so its body is drawn
	  // entirely by paint.
	  setMenuBar(mbar);
	 }

	/**
	 * Runs on the AWT event thread, so a job blocks the window until it returns; repaint only
	 * queues a request, so paint sees whatever opcion and errors hold when the handler finishes,
	 * not the values at each repaint call.
	 */
	public void actionPerformed(ActionEvent e) {

		// Compared by identity against the item fields; the branches are separate if statements,
		// and only the one whose item fired matches.
		Object Source = e.getSource();
		
		if (Source == item11) {

			//Create single frame and TextArea for process information
			errors = 0;
			// Status window used by most jobs: a small AWT Frame whose TextArea names the current
			// step; the setVisible(true) calls after each setText re-show it between steps.
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Reading snp.xls ", 2, 50);
	    frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

			// Reading snp file to search
			try  {
		    // snp.xls is read from the working directory: A1 holds the number of SNPs to search
		    // and A2 downward their names.
		    jxl.Workbook workbook3 = jxl.Workbook.getWorkbook(new File("snp.xls"));
		    // Get the first sheet
		    jxl.Sheet sheet = workbook3.getSheet(0);
		    jxl.Cell a1 = sheet.getCell(0,0);
		    // When A1 is not numeric, nsearch keeps the value from the previous job, and that many
		    // names are still read.
		    if (a1.getType() == jxl.CellType.NUMBER) {
		    	jxl.NumberCell nc =  (jxl.NumberCell) a1;
		    	nsearch = (int) nc.getValue();
		    }
		    	
		    for (i=0; i < nsearch; i++) {
		    		jxl.Cell a2 = sheet.getCell(0,i+1);		    	
		    		snpsearch[i] = a2.getContents(); }
	    
		    // Closing workbook3
		    workbook3.close(); 	
	     
		  } catch (BiffException biffE)  {
	   		System.out.println("Error reading the file snp.xls ");
	   		errortext = "Error reading the file snp.xls ";
	   		// A read failure records the error and the job continues; later steps still ask for
	   		// files and run with whatever names were loaded.
	   		opcion = 99; errors = 111;	repaint();
		  } catch (IOException ioe) {
	   		System.out.println("Error reading the file snp.xls ");
	   		errortext = "Error reading the file snp.xls ";
	   		opcion = 99; errors = 112;	repaint();
			}

		  // Write output to Excel
			textArea.setText("Open .snp file");
			frame.setVisible(true);	

			try {
				// snposition.xls gets, per searched SNP at row index 1+j, the name in column A,
				// the .snp line index in B and five further tokens in C to G; A1 holds nsearch and
				// C1 the total line count.
				jxl.write.WritableWorkbook workbook4 = Workbook.createWorkbook(new File("snposition.xls"));
				jxl.write.WritableSheet sheet1 = workbook4.createSheet("GWedit", 0);
		  	
		  	sheet1.addCell(new jxl.write.Number(0,0, nsearch));
	
			try {
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose
				
				// The .snp file; its 0-based line index i is what later steps treat as the SNP's
				// row in the matching .geno file.
				filename2 = fileSelect.getSelectedFile().getAbsolutePath();
	  		BufferedReader in = new BufferedReader(new FileReader(filename2) ); 
   		    i=0;
   		    k=0;
   		    while ((cadena1 = in.readLine()) != null) {
	   		    
   		    	// Updates the status text once every 100 lines, since k restarts at 1 after each
   		    	// update.
   		    	if (k == 100) { textArea.setText("SNP " + i); k = 0;	}
   		    	k++;
   		    	
	   		    	// The SNP name is the first space-separated word of the first tab-separated
	   		    	// field; for a line "rs5 22 0.0 160 A G" with no tabs the name is "rs5", and
	   		    	// columns C to G get "22", "0.0", "160", "A" and "G".
	   		    	StringTokenizer tok3 = new StringTokenizer(cadena1,"\t");
	   		    	cadena = tok3.nextToken(); 	   		    	
	   		    	StringTokenizer tok4 = new StringTokenizer(cadena," ");	
	   		    	cadena2 = tok4.nextToken(); 		   		    	
	   		    	j = 0;
	   		    	// Each search name is tested, so a name listed twice in snp.xls fills both
	   		    	// rows; a name that never matches leaves its row empty.
	   		    	while (j < nsearch) {	   		    		
	   		    		if (cadena2.equals(snpsearch[j]) ) {   		    			
	   		    			idsnp = i; 
	   		  		    sheet1.addCell(new jxl.write.Label(0, 1+j, snpsearch[j]));
	   		  		    sheet1.addCell(new jxl.write.Number(1, 1+j, idsnp));
	   		    			
	   		    		  // A matched line needs five tokens after the name; a shorter line makes
	   		    		  // nextToken throw NoSuchElementException, caught below as error 113.
	   		    		  cadena3 = tok4.nextToken(); sheet1.addCell(new jxl.write.Label(2, 1+j, cadena3));
	   		    		  cadena3 = tok4.nextToken(); sheet1.addCell(new jxl.write.Label(3, 1+j, cadena3));
	   		    		  cadena3 = tok4.nextToken(); sheet1.addCell(new jxl.write.Label(4, 1+j, cadena3));
	   		    		  cadena3 = tok4.nextToken(); sheet1.addCell(new jxl.write.Label(5, 1+j, cadena3));
	   		    		  cadena3 = tok4.nextToken(); sheet1.addCell(new jxl.write.Label(6, 1+j, cadena3));
	   		    			
	   		    		} // if equals   		    		
	   		    		j++;	   		    	
	   		    	}	   		    		
	   		    	i++;
   		    	nsnps = i;
  		    }
   		    in.close();
   		    // Written after the loop, so C1 holds the number of lines read, whatever matched.
   		    sheet1.addCell(new jxl.write.Number(2,0, nsnps));
					 	
				}	catch (Exception exc)	{
	      System.out.println("Error in data file:"+exc);
	      errortext = "Error in SNP data file: "+exc;
   		  opcion = 99; errors = 113;	repaint();
			}			
			
			// Runs after the inner try, so snposition.xls is still written, with the rows filled
			// so far, when reading the .snp file failed.
			workbook4.write();
			workbook4.close(); 	
		  	
			} catch (IOException exc)	{
	      System.out.println("Error in data file:"+exc);
	      errortext = "Error writing the file snposition.xls "+exc;
   		  opcion = 99; errors = 114;	repaint();
			} catch (WriteException ex) { 
				// A WriteException here prints a message only; errors and opcion are left as they
				// were.
				System.out.println("Error writing the file snposition.xls");
			}

			frame.setVisible(false);

	// Reading individuals file
			textArea.setText("Open .ind file");
			frame.setVisible(true);	

			try {
				// individuals.xls: version in A1, headers in row index 1, then one row per .ind
				// line from row index 2.
				jxl.write.WritableWorkbook workbook2 = Workbook.createWorkbook(new File("individuals.xls"));
				jxl.write.WritableSheet sheet1 = workbook2.createSheet("GWedit", 0);
		  	
		  	sheet1.addCell(new jxl.write.Label(0,0, "GWedit v."+version+" "+year));		  	
		  	sheet1.addCell(new jxl.write.Label(0,1, "Individual"));
		  	sheet1.addCell(new jxl.write.Label(1,1, "Sex"));
		  	sheet1.addCell(new jxl.write.Label(2,1, "Origin"));

				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose
				
				filename = fileSelect.getSelectedFile().getAbsolutePath();
	  		BufferedReader in = new BufferedReader(new FileReader(filename) );
	  		
   		    i=0;
	  		while ((cadena1 = in.readLine()) != null) {
	  			// The first tab-separated field is split on spaces into label, sex and origin; the
	  			// label is also kept in indlabels[i] for genotypes.xls, so indlabels follows the
	  			// .ind file order.
	  			StringTokenizer tok1 = new StringTokenizer(cadena1,"\t");
	  			cadena = tok1.nextToken();
	  			
   		    StringTokenizer tok2 = new StringTokenizer(cadena," ");
   		    cadena2 = tok2.nextToken();
   		    sheet1.addCell(new jxl.write.Label(0, 2+i, cadena2));
   		    indlabels[i] = cadena2;
   		 		cadena2 = tok2.nextToken();
   		 		sheet1.addCell(new jxl.write.Label(1, 2+i, cadena2));
   		 		cadena2 = tok2.nextToken();
   		 		sheet1.addCell(new jxl.write.Label(2, 2+i, cadena2));
		  		
   		 		i = i+1;
   		 		nindividuals = i;
	  		}
	  		in.close();
	  	
	  		workbook2.write();
	  		workbook2.close(); 	
	  		
			} catch (IOException exc)	{
	      System.out.println("Error in data file:"+exc);
	      errortext = "Error writing the file individuals.xls "+exc;
   		  opcion = 99; errors = 115;	repaint();
			} catch (WriteException ex) { 
				System.out.println("Error writing the file individuals.xls");
			}

			frame.setVisible(false);

		  // Reading SNP position file and write column names to genotypes file
			textArea.setText("Open .geno file ... Revise snposition.xls! ");
			frame.setVisible(true);	

			try  {
					// Reread from disk rather than taken from memory, so names and row indexes
					// come from the sheet just written: column A gives names, column B the .snp
					// line indexes.
					jxl.Workbook workbook5 = jxl.Workbook.getWorkbook(new File("snposition.xls"));
					// Get the first sheet
					jxl.Sheet sheet = workbook5.getSheet(0);
					jxl.Cell a1 = sheet.getCell(0,0);
					if (a1.getType() == jxl.CellType.NUMBER) {
						jxl.NumberCell nc =  (jxl.NumberCell) a1;
						nsearch = (int) nc.getValue(); }
						
					// A non-numeric cell in column B leaves positions[i] as it was from an earlier
					// job.
					for (i=0; i < nsearch; i++) {
						jxl.Cell a2 = sheet.getCell(0,i+1); snpsearch[i] = a2.getContents(); 
						jxl.Cell a3 = sheet.getCell(1,i+1); 
						if (a3.getType() == jxl.CellType.NUMBER) {
							jxl.NumberCell nc =  (jxl.NumberCell) a3;
							positions[i] = (int) nc.getValue(); }
					}

					// Closing workbook5
					workbook5.close(); 	
					} catch (BiffException biffE)  {
						System.out.println("Error reading the file snposition.xls ");
						errortext = "Error reading the file snposition.xls ";
						opcion = 99; errors = 116;	repaint();
					} catch (IOException ioe) {
						System.out.println("Error reading the file snposition.xls ");
						errortext = "Error reading the file snposition.xls ";
						opcion = 99; errors = 117;	repaint();
					}						

				try {
					// genotypes.xls layout: a legend for codes 0, 1, 2 and 9 in column C, rows 1
					// to 4; SNP names across row index 6 from column B; individual labels down
					// column A from row index 7.
					jxl.write.WritableWorkbook workbook1 = Workbook.createWorkbook(new File("genotypes.xls"));
					jxl.write.WritableSheet sheet1 = workbook1.createSheet("GWedit", 0);
			  	
			  	sheet1.addCell(new jxl.write.Label(0,0, "GWedit v."+version+" "+year));
			  	sheet1.addCell(new jxl.write.Label(0,6, "Individual"));
			  	sheet1.addCell(new jxl.write.Label(1,5, "SNP"));
			  	sheet1.addCell(new jxl.write.Label(2,1, "0: 0 copies reference allele"));
			  	sheet1.addCell(new jxl.write.Label(2,2, "1: 1 copies reference allele"));
			  	sheet1.addCell(new jxl.write.Label(2,3, "2: 2 copies reference allele (1 if hemizygote)"));
			  	sheet1.addCell(new jxl.write.Label(2,4, "9: Missing data"));
			  	j = 0;
			  	while (j < nindividuals) { sheet1.addCell(new jxl.write.Label(0, 7+j, indlabels[j] )); j++; }; 			  	
			  	k = 0;
			  	while (k < nsearch) { sheet1.addCell(new jxl.write.Label(1+k, 6, snpsearch[k] )); k++; }; 

					JFileChooser fileSelect = new JFileChooser(); // Choose 	
					fileSelect.setCurrentDirectory(new java.io.File("."));
					fileSelect.showOpenDialog(null);   // Choose
					
					filename3 = fileSelect.getSelectedFile().getAbsolutePath();
		  		BufferedReader in3 = new BufferedReader(
		  				new InputStreamReader(new FileInputStream(filename3))); 
		  		
	   		    i=0; g=0;
		  		while ((cadena1 = in3.readLine()) != null) {
		  			
		  			if (g == 100) { textArea.setText("SNP " + i); g = 0;	}
		  			g++;		  			
		  			
		  				k = 0;
		  				while (k < nsearch) {
		  					if (i == positions[k]) {
		    		    StringTokenizer tok5 = new StringTokenizer(cadena1,"\t");
			    		    cadena = tok5.nextToken();
			    		    
			    		    for (j=0; j<nindividuals; j++) {
			    		    	// One character per individual, so the first tab-separated field
			    		    	// must be at least nindividuals characters long.
			    		    	cadena2 = cadena.substring(j,j+1);
			    		    	sheet1.addCell(new jxl.write.Label(1+k, 7+j, cadena2 ));
			    		    } }	
		  				   k++;
		  				} // While k
		  				i++; 
		  		}; // While i
		  		in3.close();
		  			
		  		workbook1.write();
		  		workbook1.close(); 	
		  	
				} catch (IOException exc)	{
		      System.out.println("Error in data file:"+exc);
		      errortext = "Error in data file: "+exc;
	   		  opcion = 99; errors = 118;	repaint();
				} catch (WriteException ex) { 
		      System.out.println("Error in data file:"+ex);
		      errortext = "Error in data file: "+ex;
	   		  opcion = 99; errors = 119;	repaint();
				}

			frame.setVisible(false);
			// A failure above set opcion to 99, but this final value replaces it; screen 11 still
			// shows the error because errors stays above zero.
			opcion = 11; repaint();
	  } // Action
		
	  if (Source == item21) {
			errors = 0;
	
			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Searching .snp file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

	    // Counting lines
			try {
				textArea.setText("Select .snp file  ");
				frame.setVisible(true);
					
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();
			
				BufferedReader in = new BufferedReader(new FileReader(filename) );
				// Counts lines as SNPs; memoria[0] only buffers each line, and an empty file gives
				// 0.
				i = 0;
				
			  while ((memoria[0] = in.readLine()) != null) i++;
			  nsnps = i;
			  in.close(); 
		
		  } catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		  	errortext = "Error in data file: "+excComp;
	   		opcion = 99; errors = 21;	repaint();
		  }
		  
		  frame.setVisible(false);
		  opcion = 21; repaint();
	  } // Action
		
		if (Source == item22) {
			errors = 0;
	
			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Searching .ind file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

	    // Counting lines
			try {
				textArea.setText("Select .ind file  ");
				frame.setVisible(true);
					
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();
			
				BufferedReader in = new BufferedReader(new FileReader(filename) );
				// Counts .ind lines as individuals; memoria[0] only buffers each line, and an
				// empty file gives 0.
				i = 0;
				
			  while ((memoria[0] = in.readLine()) != null) i++;
			  nindividuals = i;
			  in.close(); 
		
		  } catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		  	errortext = "Error in data file: "+excComp;
	   		opcion = 99; errors = 22;	repaint();
		  }
		  
		  frame.setVisible(false);
		  opcion = 22; repaint();
		}

		if (Source == item23) {
			errors = 0;
	
			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Searching .ind file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

	    // Counting genotyped SNPs by individual
			try {
				textArea.setText("Select .ind file  ");
				frame.setVisible(true);
					
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();
			
				textArea.setText("Select .geno file");
				frame.setVisible(true);
				
				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filename2 = fileSelect2.getSelectedFile().getAbsolutePath();
			
				BufferedReader in = new BufferedReader(new FileReader(filename) );
				i = 0;
				k = 0;
				// Clears counts and stored lines for indexes below nindividuals, which at this
				// point still holds the previous job's count.
				while (k < nindividuals) { select[k] = 0; memoria7[k]=""; k++;}
				
			  // Whole .ind lines are stored and later written as labels, so the label column of
			  // snpsbyind.xls holds the full line.
			  while ((cadena = in.readLine()) != null) {
			  	memoria7[i] = cadena;
			  	i++;          
			  }
			  nindividuals = i;
			  in.close(); 

			  i=0; g=0;
			  BufferedReader in2 = new BufferedReader(new FileReader (filename2) ); 
				// Each .geno line is one SNP; for each individual k whose character is not '9' its
				// count rises by one. With three individuals and lines "019" and "999", the counts
				// end as 1, 1 and 0.
				while ((cadena2 = in2.readLine()) != null) {
	  		
					
					if (g == 100) { textArea.setText("SNP: " + i)	; g = 0;	}
					i++; g++;
					k = 0;
		  			
					while (k < nindividuals) {
	    		    cadena21 = cadena2.substring(k,k+1);
	    		    if (!cadena21.equals("9")) select[k] = select[k]+1;  
	    		    k++; }			    				
				}; // While 	   		
			  in2.close();
	  		
			// Create a writable workbook
			try {
					// snpsbyind.xls: A1 holds the individual count and B1 a header; each row from
					// index 1 has the .ind line in column A and the count in B. Extract, Delete
					// and Sort reread this file and also read a number from column C, which this
					// job leaves empty.
					jxl.write.WritableWorkbook workbook4 = Workbook.createWorkbook(new File("snpsbyind.xls"));
					jxl.write.WritableSheet sheet1 = workbook4.createSheet("GWedit", 0);
			  	
			  	sheet1.addCell(new jxl.write.Number(0,0, nindividuals));
			  	sheet1.addCell(new jxl.write.Label(1,0, "N of SNPs"));
			  	j = 0;
			  	while (j < nindividuals) { sheet1.addCell(new jxl.write.Label(0, j+1, memoria7[j] )); 
			  	sheet1.addCell(new jxl.write.Number(1, j+1, select[j] )); j++; }; 
	
			  	workbook4.write();
	  			workbook4.close(); 	
					} catch (IOException exc)	{
						System.out.println("Error in data file:"+exc);
						errortext = "Error writing the file .xls "+exc;
						opcion = 99; errors = 231;	repaint();
					} catch (WriteException ex) { 
			      System.out.println("Error writing the file .xls");
					}
			
		  } catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		  	errortext = "Error in data file: "+excComp;
		  	opcion = 99; errors = 232;	repaint();
		  }
			
			frame.setVisible(false);
			opcion = 23; repaint();
		}

		if (Source == item31b)	{  // Merge two datasets including missing alleles
			errors = 0;
	  	
	  	//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Searching .snp files ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

	    // Both .snp files are chosen before anything is read.
	    textArea.setText("Select .snp file 1 ");
			frame.setVisible(true);

			JFileChooser fileSelect = new JFileChooser(); // Choose 	
			fileSelect.setCurrentDirectory(new java.io.File("."));
			fileSelect.showOpenDialog(null);   // 	Choose

			filename = fileSelect.getSelectedFile().getAbsolutePath();
			
			// Choose the second dataset
		  textArea.setText("Select .snp file 2 ");
			frame.setVisible(true);
			
			JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
			fileSelect2.setCurrentDirectory(new java.io.File("."));
			fileSelect2.showOpenDialog(null);   // Choose

			filenamec2 = fileSelect2.getSelectedFile().getAbsolutePath();
			
		  // Read names and alleles of the first snp file
			try {
				BufferedReader in = new BufferedReader(new FileReader(filename) );
				i = 0;
				j = 0;				
		    
			  while ((cadena1 = in.readLine()) != null) {
			   
		      if (j == 10000) { textArea.setText("SNP file 1 " + i)	; j = 0;	}
		      
			    // Space-separated tokens: the first is the SNP name and the fifth the allele field
			    // compared between files (in the layout the VCF imports write, the reference
			    // allele).
			    StringTokenizer tokcb = new StringTokenizer(cadena1," ");	
			    cadena2 = tokcb.nextToken(); 
			    cadena21 = tokcb.nextToken();
			    cadena22 = tokcb.nextToken();
			    cadena23 = tokcb.nextToken();
			    cadena24 = tokcb.nextToken();
			    snpsmerge1[0][i] = cadena2;
			    snpsmerge1[1][i] = cadena24;
			    
				  i++; j++;
			  }
			  nsnps = i;
			  in.close();
			  
		  } catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		  	errortext = "Error in data file: "+excComp;
		  	opcion = 99; errors = 311;	repaint();
		  }
			
			// Read the second dataset and save file when snp entries matched with the 1st dataset
			try {
				l = 0;
				// merged2.snp gets one line per match, "name g l": g is the line index in file 1
				// and l in file 2; Merge Step 2 reads these indexes.
				FileWriter os = new FileWriter("merged2.snp");				
				snpcompare = 0;
				difale = 0;
				BufferedReader in2 = new BufferedReader(new FileReader(filenamec2) ); 
				i = 0;
				j = 0; 
			  while ((cadena1 = in2.readLine()) != null) {
		      // Status shows the file 2 line count l and the matches so far, every 10 lines.
		      if (j == 10) { textArea.setText("SNP file 2: " + l + " . Equals: " + snpcompare)	; j = 0;	}

				    StringTokenizer tokc2b = new StringTokenizer(cadena1," ");	
				    cadena4 = tokc2b.nextToken(); cadena41 = tokc2b.nextToken(); 	
				    cadena42 = tokc2b.nextToken(); cadena43 = tokc2b.nextToken(); 	
				    cadena44 = tokc2b.nextToken();
				    
				  try {				
					  i = 0;
				  	// Scans file 1 for the first line with the same name; equal allele fields
				  	// record a match, different ones only add to difale, and the break stops at
				  	// that first name either way, so a repeated name later in file 1 is never
				  	// compared.
				  	for (int g=0; g<nsnps; g++) {

				  		if (snpsmerge1[0][g].equals(cadena4)) {
				  			if (snpsmerge1[1][g].equals(cadena44))  {
				  				os.write(snpsmerge1[0][g] + " " + g + " " + l); 
				  				os.write("\n");
				  				// Matches are recorded in file 2 order, so reconst is ascending
				  				// only when the matched SNPs appear in the same relative order in
				  				// both files.
				  				reconst[snpcompare] = g;
				  				snpcompare++;
				  			}
				  			
				  			if (!snpsmerge1[1][g].equals(cadena44)) 
				  			{ System.out.println("Difference in alleles, SNP: " + snpsmerge1[0][g]); difale++; }
				  			break;
				  		}	
			    	} // for g
				  } catch (Exception excComp) {
				  	System.out.println("Error in data file:"+excComp);
				  	errortext = "Error in data file: "+excComp;
				  	opcion = 99; errors = 313;	repaint();
				  }
				  
				  i++; l++;	j++;	
			  } // While 
			  nsnps2 = i;
			  in2.close();
			  os.close();
		  } catch (IOException excComp2) { 
		  	System.out.println("Error in data file:"+excComp2);
		  	errortext = "Error in data file: "+excComp2;
		  	opcion = 99; errors = 313;	repaint();
		  }
			
			// Taking out the SNPs from first dataset that did not matched with the seconds dataset
			
			try {
				// Copies to merged.snp the file 1 lines whose indexes are in reconst, walking file
				// 1 once.
				FileWriter os2 = new FileWriter("merged.snp");				
				i = 0;
				j = 0;
				k = 0;

				try {
					BufferedReader in = new BufferedReader(new FileReader(filename) );
					
				  while ((memoria[0] = in.readLine()) != null) {
				  			if (j == 100) { textArea.setText("merged.snp " + i)	; j = 0;	}
				  				if (k < snpcompare && reconst[k] == i) {
				   		    os2.write(memoria[0]);
				    		  os2.write("\n");
				    		  k++;
				  			}	
				  		i++;
				  	j++;
				    }
			  	in.close();
			  } catch (Exception excComp) {
			  	System.out.println("Error in ***:"+excComp);
			  	errortext = "Error in ***: "+excComp;
			  	opcion = 99; errors = 315;	repaint();
			  }
			
			os2.close();
		} catch (IOException merged) { 
			System.out.println("Error writing the file merged "+merged);
			errortext = "Error writing the file merged "+merged;
	  	opcion = 99; errors = 316;	repaint();
		}

			frame.setVisible(false);

			opcion = 317; repaint(); 	 	

	 } // Action
		
		if (Source == item31)	{  // Merge two datasets excluding missing alleles	 
			errors = 0;
	  	
	  	//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Searching .snp files ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

	    textArea.setText("Select .snp file 1 ");
			frame.setVisible(true);

			JFileChooser fileSelect = new JFileChooser(); // Choose 	
			fileSelect.setCurrentDirectory(new java.io.File("."));
			fileSelect.showOpenDialog(null);   // 	Choose

			filename = fileSelect.getSelectedFile().getAbsolutePath();
			
			// Choose the second dataset
		  textArea.setText("Select .snp file 2 ");
			frame.setVisible(true);
			
			JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
			fileSelect2.setCurrentDirectory(new java.io.File("."));
			fileSelect2.showOpenDialog(null);   // Choose

			filenamec2 = fileSelect2.getSelectedFile().getAbsolutePath();
			
		  // Read names and alleles of the first snp file
			try {
				BufferedReader in = new BufferedReader(new FileReader(filename) );
				i = 0;
				j = 0;				
		    
			  // File 1 is loaded whole: name and fifth token per line into snpsmerge1, with nsnps
			  // counting lines, at most maxsnps.
			  while ((cadena1 = in.readLine()) != null) {
			   
		      if (j == 10000) { textArea.setText("SNP file 1 " + i)	; j = 0;	}
		      
			    StringTokenizer tokcb = new StringTokenizer(cadena1," ");	
			    cadena4 = tokcb.nextToken(); cadena41 = tokcb.nextToken(); 	
			    cadena42 = tokcb.nextToken(); cadena43 = tokcb.nextToken(); 	
			    cadena44 = tokcb.nextToken();
			    snpsmerge1[0][i] = cadena4;
			    snpsmerge1[1][i] = cadena44;
			    
				  i++; j++;
			  }
			  nsnps = i;
			  in.close();
			  
		  } catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		  	errortext = "Error in data file: "+excComp;
		  	opcion = 99; errors = 311;	repaint();
		  }
			
			// Read names and alleles of the second snp file
			try {
				// File 2 is loaded the same way into snpsmerge2, with nsnps2 lines.
				BufferedReader in2 = new BufferedReader(new FileReader(filenamec2) ); 
				i = 0;
				j = 0;
			  while ((cadena1 = in2.readLine()) != null) {
			   
		      if (j == 10000) { textArea.setText("SNP file 2 " + i)	; j = 0;	}
		      
				    StringTokenizer tokc2b = new StringTokenizer(cadena1," ");	
				    cadena4 = tokc2b.nextToken(); cadena41 = tokc2b.nextToken(); 	
				    cadena42 = tokc2b.nextToken(); cadena43 = tokc2b.nextToken(); 	
				    cadena44 = tokc2b.nextToken();
				    snpsmerge2[0][i] = cadena4;
				    snpsmerge2[1][i] = cadena44;
			    
				  i++; j++;
			  }
			  nsnps2 = i;
			  in2.close();
		  } catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		  	errortext = "Error in data file: "+excComp;
		  	opcion = 99; errors = 313;	repaint();
		  }
			
			difale = 0;
			snpcompare = 0;
			j = 0;
			
			try {
				FileWriter os = new FileWriter("merged2.snp");				
				try {
					i = 0;
					// For each file 1 SNP g, file 2 is scanned from the start for the first equal
					// name h, so the work grows with nsnps times nsnps2. Because g rises, reconst
					// comes out ascending and merged.snp receives each match in file 1 order.
					for (int g=0; g<nsnps; g++) {
						if (j == 100) { textArea.setText("SNP " + g + " equals:" + snpcompare); j = 0;	}
						
						l=0;
						for (int h=0; h<nsnps2; h++) {
			  			// Name match first; matching alleles write "name g h" and record g,
			  			// different alleles only count in difale, and the break keeps one
			  			// comparison per file 1 SNP.
			  			if (snpsmerge1[0][g].equals(snpsmerge2[0][h])) {
			  				if (snpsmerge1[1][g].equals(snpsmerge2[1][h])) {
			  					// Example: file 1 lists rs1, rs2, rs3 and file 2 lists rs3, rs1
			  					// with equal alleles; merged2.snp gets "rs1 0 1" then "rs3 2 0",
			  					// and Step 2 reports the second line because its file 2 index goes
			  					// down.
			  					os.write(snpsmerge1[0][g] + " " + g + " " + h); os.write("\n");
			  					reconst[snpcompare] = g;
			  					snpcompare++;
			  				} 
			  				
			  				if (!snpsmerge1[1][g].equals(snpsmerge2[1][h])) 
			  				{ System.out.println("Difference in alleles, SNP: " + snpsmerge1[0][g]); difale++; }
			  				break;	
			  			}
			    	} // for h
				  j++; 
				  }
				  } catch (Exception excComp) {
				  	System.out.println("Error in data file:"+excComp);
				  	errortext = "Error in data file: "+excComp;
				  	opcion = 99; errors = 313;	repaint();
				  }
				


			os.close();
		} catch (IOException merged) { 
			System.out.println("Error writing the file merged2 "+merged);
			errortext = "Error writing the file merged2 "+merged;
	  	opcion = 99; errors = 314;	repaint();
		}
			
			// Taking out the SNPs from first dataset that did not matched with the seconds dataset
			
			try {
				// Same single pass as the other Step 1 variant; with reconst strictly ascending
				// here, all matched file 1 lines are copied in order.
				FileWriter os2 = new FileWriter("merged.snp");				
				i = 0;
				j = 0;
				k = 0;

				try {
					BufferedReader in = new BufferedReader(new FileReader(filename) );
					
				  while ((memoria[0] = in.readLine()) != null) {
				  			if (j == 100) { textArea.setText("merged.snp " + i)	; j = 0;	}
				  				if (k < snpcompare && reconst[k] == i) {
				   		    os2.write(memoria[0]);
				    		  os2.write("\n");
				    		  k++;
				  			}	
				  		i++;
				  	j++;
				    }
			  	in.close();
			  } catch (Exception excComp) {
			  	System.out.println("Error in ***:"+excComp);
			  	errortext = "Error in ***: "+excComp;
			  	opcion = 99; errors = 315;	repaint();
			  }
			
			os2.close();
		} catch (IOException merged) { 
			System.out.println("Error writing the file merged "+merged);
			errortext = "Error writing the file merged "+merged;
	  	opcion = 99; errors = 316;	repaint();
		}

			frame.setVisible(false);

			opcion = 31; repaint(); 	 	

	 } // Action

		if (Source == item32)	{ 
			errors = 0;
	  	
	  	//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");
			
			TextArea textArea = new TextArea("Searching .snp files ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);
		
			try {
			// Both outputs are opened before the inputs are chosen and closed at the end even when
			// the inner work failed.
			FileWriter os2 = new FileWriter ("merged.ind");
			FileWriter os3 = new FileWriter ("merged.geno");

			try {
				
				// Select the merged snp list
					
				textArea.setText("Select merged2.snp file");
				frame.setVisible(true);
				
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				// Expects merged2.snp from Step 1, whose lines "name j k" give the line index in
				// .geno file 1 and in .geno file 2.
				filenamec1 = fileSelect.getSelectedFile().getAbsolutePath();

				// Merge ind dataset 1 and ind dataset 2
				
				textArea.setText("Select .ind file 1");
				frame.setVisible(true);
				
				JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
				fileSelect3.setCurrentDirectory(new java.io.File("."));
				fileSelect3.showOpenDialog(null);   // Choose

				filenamec3 = fileSelect3.getSelectedFile().getAbsolutePath();
				
				textArea.setText("Select .ind file 2");
				frame.setVisible(true);
				
				JFileChooser fileSelect4 = new JFileChooser(); // Choose 	
				fileSelect4.setCurrentDirectory(new java.io.File("."));
				fileSelect4.showOpenDialog(null);   // Choose

				filenamec4 = fileSelect4.getSelectedFile().getAbsolutePath();
				
				textArea.setText("Select .geno file 1");
				frame.setVisible(true);
				
				JFileChooser fileSelect5 = new JFileChooser(); // Choose 	
				fileSelect5.setCurrentDirectory(new java.io.File("."));
				fileSelect5.showOpenDialog(null);   // Choose

				filenamec5 = fileSelect5.getSelectedFile().getAbsolutePath();

				textArea.setText("Select .geno file 2");
				frame.setVisible(true);
				
				JFileChooser fileSelect6 = new JFileChooser(); // Choose 	
				fileSelect6.setCurrentDirectory(new java.io.File("."));
				fileSelect6.showOpenDialog(null);   // Choose

				filenamec6 = fileSelect6.getSelectedFile().getAbsolutePath();
				
			  nindividuals = 0;

			  // merged.ind is .ind file 1 followed by .ind file 2, so nindividuals is their sum
			  // and the column order of each merged genotype line matches it.
			  BufferedReader in3 = new BufferedReader(new FileReader (filenamec3) ); 
				while ((memoria3[0] = in3.readLine()) != null) {       
					os2.write(memoria3[0]);
				  os2.write("\n");	 
				  nindividuals++;
				}; // While 	   		

			  BufferedReader in4 = new BufferedReader(new FileReader (filenamec4) ); 
				while ((memoria4[0] = in4.readLine()) != null) {       
					os2.write(memoria4[0]);
				  os2.write("\n");	 
				  nindividuals++;
				}; // While 	   		
			  				
					l = 0; m = 0; g = 0; h=0; n=0; p=0;
					
					// Both .geno readers move forward only; g and h count the lines already
					// consumed from file 1 and file 2.
					BufferedReader in1 = new BufferedReader(new FileReader (filenamec1) ); 
		  		BufferedReader in5 = new BufferedReader(new FileReader (filenamec5) ); 
		  		BufferedReader in6 = new BufferedReader(new FileReader (filenamec6) ); 
				  while ((memoria[0] = in1.readLine()) != null) {
				  	
					    if (m == 100) { textArea.setText("Genotype " + l)	; m = 0;	}

				    	StringTokenizer tokc1b = new StringTokenizer(memoria[0]," ");	
				    	cadena2 = tokc1b.nextToken(); 	
				    	// These locals shadow the fields j and k inside this loop; parseInt throws
				    	// NumberFormatException on a non-numeric index, which the catch below
				    	// records as error 321.
				    	cadena21 = tokc1b.nextToken(); int j = Integer.parseInt(cadena21);
				    	cadena22 = tokc1b.nextToken(); int k = Integer.parseInt(cadena22);
				    	// Indexes must not go down from one line to the next, since the readers
				    	// cannot go back; a drop records error 323 and the loop carries on.
				    	if (n > j | p > k) { 
			  			System.out.println("The SNPs are in a different order"); 
			  			errortext = "The SNPs are in a different order ";
			  			opcion = 99; errors = 323;	repaint(); }
				    		
							for(int i = 0; i < j+1; i++) { memoria5[0] = in5.readLine();
				    		if (g == j ) {
				    			os3.write(memoria5[0]);
				    			g++; break; } 
				    			g++;
				    		}
							// Same for .geno file 2 up to line k; its line is appended after file
							// 1's and ended with a newline, so each output line holds file 1
							// individuals then file 2 individuals, the order of merged.ind.
							for(int i = 0; i < k+1; i++) { memoria6[0] = in6.readLine();
				    		if (h == k ) {
				    			os3.write(memoria6[0]);
				    			os3.write("\n");
				    			h++; break; } 
				    			h++;
				    		}
							
// n and p keep this line's indexes for the next order check; nsnps counts the merged2.snp lines
// processed.
l++; m++; n=j; p=k;	}; nsnps = l;	in1.close();	in5.close();	in6.close();	in3.close();	in4.close();
				  	
				} catch (Exception excComp) { 
				  	System.out.println("Error in data file:"+excComp);
				  	errortext = "Error in data file: "+excComp;
				  	opcion = 99; errors = 321;	repaint();
				}
			
				os2.close();
				os3.close();

		} catch (IOException merged) { 
			System.out.println("Error writing the file merged "+merged);
			errortext = "Error writing the file merged "+merged;
	  	opcion = 99; errors = 322;	repaint();
		}
		
		frame.setVisible(false);
	
		opcion = 32; repaint(); }

		if (Source == item41)	{ 
			errors = 0;
			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Reading data ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

		  // select must start at 0. Only its first k entries, the kept indexes, are compared.
		  for (int i=0; i < maxselect; i++) {
		  	select[i] = 0;	}
		  
			try {						
				// extract.ind receives the kept labels and extract.geno the kept genotype columns.
				FileWriter os2 = new FileWriter ("extract.ind");
				FileWriter os3 = new FileWriter ("extract.geno");
			  
						textArea.setText("Select .geno file");
						frame.setVisible(true);
						JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
						fileSelect3.setCurrentDirectory(new java.io.File("."));
						fileSelect3.showOpenDialog(null);   // Choose

						filename3 = fileSelect3.getSelectedFile().getAbsolutePath();

					// Reading individuals file from xls file
						textArea.setText("Reading data");
					  
						try {
							// Reads snpsbyind.xls from Count SNPs in individuals: A1 gives the
							// individual count, column A the labels and column C a number filled
							// in to select rows.
							jxl.Workbook workbook3 = jxl.Workbook.getWorkbook(new File("snpsbyind.xls"));
					  	// Get the first sheet
					  	jxl.Sheet sheet = workbook3.getSheet(0);
					  	i = 0; j = 0; 
					  	jxl.Cell a1 = sheet.getCell(0,0);
					  	if (a1.getType() == jxl.CellType.NUMBER) {
					  		jxl.NumberCell nc =  (jxl.NumberCell) a1;
					  		nindividuals = (int) nc.getValue(); }
					
					  	// Rows with a positive number in column C are kept: their row index goes
					  	// to select[j] and their label to extract.ind. With C values 0, 2 and 1
					  	// for three rows, select becomes 1, 2 and k ends as 2.
					  	for (i=0; i < nindividuals; i++) {
					    	jxl.Cell a2 = sheet.getCell(0,i+1);	   cadena = a2.getContents();
					    	jxl.Cell a3 = sheet.getCell(2,i+1);
					    	if (a3.getType() == jxl.CellType.NUMBER) {
					    		jxl.NumberCell nc =  (jxl.NumberCell) a3;
					    		k = (int) nc.getValue(); 
					    		if ( k > 0 ) {	select[j] = i;
					    		os2.write(cadena);
					  		  os2.write("\n");
					  		  j++; } }	
					    	// After the loop k is the number kept, used by the genotype pass below
					    	// and shown by screen 41.
					    	k = j;
					    }							
					  	// Closing workbook3
					  	workbook3.close(); 	
					  } catch (BiffException biffE)  {
				    	System.out.println("Error reading the file snpsbyind.xls ");
				    	errortext = "Error reading the file snpsbyind.xls ";
			    		opcion = 99; errors = 412;	repaint();
			    	} catch (IOException ioe) {
			    		System.out.println("Error reading the file snpsbyind.xls ");
			    		errortext = "Error reading the file snpsbyind.xls ";
			    		opcion = 99; errors = 413;	repaint(); }
					  
					  l=0; m=0;
			      BufferedReader in3 = new BufferedReader(new FileReader (filename3) ); 
			      
						// For each .geno line j restarts at 0 and moves through select as i passes
						// each kept index; select is ascending because rows were scanned in order.
						// With select 1, 2 the line "012" becomes "12".
						while ((memoria[0] = in3.readLine()) != null) {
								j=0;
								if (m == 100) { textArea.setText("Extracting genotypes. SNP: " + l)	; m = 0;	}
								i = 0;
								while (i < nindividuals) {
				    			cadena3 = memoria[0].substring(i, i+1);
				    			if ( j < k && i == select[j]) { j++; 
				    			os3.write(cadena3); }
		   			  	i++;
		      		}
			    		os3.write("\n");   	
			    		l++; m++;
						}; // While l		
			      nsnps = l; in3.close();

						os2.close();	
						os3.close();
					} catch (IOException exc)	{
						System.out.println("Error in data file:"+exc);
						errortext = "Error with the file ind.select "+exc;
						opcion = 99; errors = 411;	repaint();
					}

		  frame.setVisible(false);
				  
		  opcion = 41; repaint();	 			
		}
		
		if (Source == item43)	{ 
			errors = 0;
			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Reading data ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

		  for (int i=0; i < maxselect; i++) {
		  	select[i] = 0;	}
		  
			try {						
				FileWriter os2 = new FileWriter ("delete.ind");
				FileWriter os3 = new FileWriter ("delete.geno");
			  
						textArea.setText("Select .geno file");
						frame.setVisible(true);
						JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
						fileSelect3.setCurrentDirectory(new java.io.File("."));
						fileSelect3.showOpenDialog(null);   // Choose

						filename3 = fileSelect3.getSelectedFile().getAbsolutePath();

					// Reading individuals file from xls file
						textArea.setText("Reading data");
					  
						try {
							jxl.Workbook workbook3 = jxl.Workbook.getWorkbook(new File("snpsbyind.xls"));
					  	// Get the first sheet
					  	jxl.Sheet sheet = workbook3.getSheet(0);
					  	i = 0; j = 0; 
					  	jxl.Cell a1 = sheet.getCell(0,0);
					  	if (a1.getType() == jxl.CellType.NUMBER) {
					  		jxl.NumberCell nc =  (jxl.NumberCell) a1;
					  		nindividuals = (int) nc.getValue(); }
					
					  	for (i=0; i < nindividuals; i++) {
					    	jxl.Cell a2 = sheet.getCell(0,i+1);	   cadena = a2.getContents();
					    	jxl.Cell a3 = sheet.getCell(2,i+1);
					    	if (a3.getType() == jxl.CellType.NUMBER) {
					    		jxl.NumberCell nc =  (jxl.NumberCell) a3;
					    		k = (int) nc.getValue(); 
					    		System.out.println("k " + k);
					    		// A positive number in column C marks the individual for removal.
					    		// Rows with no positive number in C are written to delete.ind.
					    		if ( k > 0 ) { select[j] = i;
					  		  j++; } else { os2.write(cadena);
					    		os2.write("\n"); }
					    		} else {
					    		os2.write(cadena);
					    		os2.write("\n"); }
					    	// k ends as the number of dropped rows, used by the genotype pass and
					    	// shown by screen 43.
					    	k = j;
					    }							
					  	// Closing workbook3
					  	workbook3.close(); 	
					  } catch (BiffException biffE)  {
				    	System.out.println("Error reading the file snpsbyind.xls ");
				    	errortext = "Error reading the file snpsbyind.xls ";
			    		opcion = 99; errors = 432;	repaint();
			    	} catch (IOException ioe) {
			    		System.out.println("Error reading the file snpsbyind.xls ");
			    		errortext = "Error reading the file snpsbyind.xls ";
			    		opcion = 99; errors = 433;	repaint(); }
					  
					  l=0; m=0;
			      BufferedReader in3 = new BufferedReader(new FileReader (filename3) ); 
			      
						while ((memoria[0] = in3.readLine()) != null) {
								j=0;
								if (m == 100) { textArea.setText("Extracting genotypes. SNP: " + l)	; m = 0;	}
								i = 0;
								while (i < nindividuals) {
				    			cadena3 = memoria[0].substring(i, i+1);
				    			// Characters at dropped indexes are skipped and the rest written;
				    			// with select 1 and line "012" the output is "02".
				    			if ( j < k && i == select[j]) { j++; 
				    			} else os3.write(cadena3); 
		   			  	i++;
		      		}
			    		os3.write("\n");   	
			    		l++; m++;
						}; // While l		
			      nsnps = l; in3.close();

						os2.close();	
						os3.close();
					} catch (IOException exc)	{
						System.out.println("Error in data file:"+exc);
						errortext = "Error with the file ind.select "+exc;
						opcion = 99; errors = 431;	repaint();
					}

		  frame.setVisible(false);
				  
		  opcion = 43; repaint();	 			
		}
		
		if (Source == item42)	{ 
			errors = 0;
		  //Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Reading data ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

		  for (int i=0; i < maxselect; i++) {
		  	select[i] = 0;	}
		  
			try {						
				FileWriter os2 = new FileWriter ("sort.ind");
				FileWriter os3 = new FileWriter ("sort.geno");

				textArea.setText("Select .snp file");
				frame.setVisible(true);
				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filename2 = fileSelect2.getSelectedFile().getAbsolutePath();
			  
				textArea.setText("Select .geno file");
				frame.setVisible(true);
				JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
				fileSelect3.setCurrentDirectory(new java.io.File("."));
				fileSelect3.showOpenDialog(null);   // Choose

				filename3 = fileSelect3.getSelectedFile().getAbsolutePath();

					// Reading individuals file from xls file
						textArea.setText("Reading data");
					  
						try {
							jxl.Workbook workbook3 = jxl.Workbook.getWorkbook(new File("snpsbyind.xls"));
					  	// Get the first sheet
					  	jxl.Sheet sheet = workbook3.getSheet(0);
					  	i = 0; j = 0; 
					  	jxl.Cell a1 = sheet.getCell(0,0);
					  	if (a1.getType() == jxl.CellType.NUMBER) {
					  		jxl.NumberCell nc =  (jxl.NumberCell) a1;
					  		nindividuals = (int) nc.getValue(); }
					
					  	for (i=0; i < nindividuals; i++) {
					    	jxl.Cell a2 = sheet.getCell(0,i+1);	   cadena = a2.getContents(); 
					    	// Each row's label is kept at its own row index, whatever column C
					    	// holds.
					    	memoria7[i] = cadena; 
					    	jxl.Cell a3 = sheet.getCell(2,i+1);
					    	if (a3.getType() == jxl.CellType.NUMBER) {
					    		jxl.NumberCell nc =  (jxl.NumberCell) a3;
					    		k = (int) nc.getValue(); 
					    		// Ranks are stored compactly: select[j] holds the column C value
					    		// of the j-th row with a positive value, not of row i. The two
					    		// indexes coincide only when every row has a positive rank.
					    		if ( k > 0 ) {	select[j] = k;
					  		  j++; } }	
					    	k = j;
					    }							
					  	// Closing workbook3
					  	workbook3.close(); 	
					  } catch (BiffException biffE)  {
				    	System.out.println("Error reading the file snpsbyind.xls ");
				    	errortext = "Error reading the file snpsbyind.xls ";
			    		opcion = 99; errors = 412;	repaint();
			    	} catch (IOException ioe) {
			    		System.out.println("Error reading the file snpsbyind.xls ");
			    		errortext = "Error reading the file snpsbyind.xls ";
			    		opcion = 99; errors = 413;	repaint(); }

					// Organizing individuals
					j = 0; k = 0;
					textArea.setText("Sorting individuals ");	
					// For rank i from 1 to nindividuals, h becomes the last g whose rank is i and
					// memoria7[h] is written. The result is a reordering of the labels only when
					// ranks 1 to nindividuals each appear once; for a rank no row has, h keeps its
					// previous value and that label is written again.
					for (i=1; i < nindividuals+1; i++) {					
						for (g=0; g<nindividuals; g++) {
							if (select[g] == i) { h = g;}
						  }
						os2.write(memoria7[h] + "\n");
					}; // for i (nindividuals)
					
					// Marker sort
					textArea.setText("Sorting genotypes ");
					BufferedReader in3 = new BufferedReader(new FileReader (filename3) ); 
					h = 0; j = 0;
				  while ((memoria[0] = in3.readLine()) != null) {					  	
				  	
				      if (j == 1000) { textArea.setText("Sorting genotypes " + h)	; j = 0;	}				  	
				  	h++; j++;
				  	
				  	// memoria7 now holds this line's characters; the labels were already written
				  	// to sort.ind.
				  	for (g=0; g<nindividuals; g++) {
				  		memoria7[g] = memoria[0].substring(g,g+1); }
				  	
				  	
				  	// Writes the characters in rank order. With ranks 2, 3, 1 and line "abc", rank
				  	// 1 picks individual 2 ('c'), rank 2 individual 0 ('a') and rank 3 individual
				  	// 1 ('b'), giving "cab"; sort.ind likewise lists the labels of rows 2, 0, 1.
				  	for (i=0; i < nindividuals; i++) {				  		
				  		for (g=0; g<nindividuals; g++) {
				  			if (select[g] == i+1) {		  				
				  				os3.write(memoria7[g]); }		  					
				  		}					  		
				  	}
				  	os3.write("\n");
				  }
					nsnps = h;
					in3.close();				
				
					os2.close();	
					os3.close();	
				}	catch (IOException exc)	{
				      System.out.println("Error in data file:"+exc);
				      errortext = "Error with the file ind.select "+exc;
			   		  opcion = 99; errors = 41;	repaint();
				}

		  frame.setVisible(false);
		  opcion = 42; repaint();				
		}
		
		if (Source == item44)	{ 
			errors = 0;
		  //Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Select .snp file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);
			
			try {
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();

				textArea.setText("Select .geno file");
				frame.setVisible(true);

				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filename2 = fileSelect2.getSelectedFile().getAbsolutePath();

			// Tabulate number of lines of the geno file
				textArea.setText("Reading SNPs ");
				frame.setVisible(true);
								
				// Counts .geno lines to choose a step: nsnps2 = nsnps / 150000 by integer
				// division, or 0 under 150000 lines.
				BufferedReader in1 = new BufferedReader(new FileReader (filename2) ); 
				nsnps = 0;
	  	  while ((cadena21 = in1.readLine()) != null) {	   
		  	   	nsnps++; }
	  	  nsnps2 = nsnps / 150000;
	  	  if (nsnps < 150000) nsnps2 = 0; 
				in1.close();
				
				textArea.setText("Reading genotypes ");
				frame.setVisible(true);
	  		BufferedReader in = new BufferedReader(new FileReader (filename) ); 
	  	  BufferedReader in2 = new BufferedReader(new FileReader (filename2) ); 

	  	  // reduce.snp and reduce.geno are filtered with the same counter rule, so their kept
	  	  // lines stay paired as long as both inputs have the same number of lines.
	  	  FileWriter os1 = new FileWriter ("reduce.snp");
	  	  FileWriter os2 = new FileWriter ("reduce.geno");

	  	  g=0;
	  	  while ((cadena21 = in.readLine()) != null) {

	  	  	l=0;
	  	  	
	  			 if (l == 100) { textArea.setText("SNP " + i + " / ")	; frame.setVisible(true); l = 0;	}
	  	  	 l++;
	  			 
	         	if (g >= nsnps2) { os1.write(cadena21); os1.write("\n");	g = 0; };	         	         
	  			 g++; }	       
		  	 
	  	  in.close();
	  	  os1.close();
	  		
	  	  // Same rule on the .geno file; nsnps still holds the line count before thinning, which
	  	  // screen 44 shows.
	  	  g=0;
	  	  while ((cadena21 = in2.readLine()) != null) {
	         	if (g >= nsnps2) { os2.write(cadena21); os2.write("\n");	g = 0; };	         	         
	  			 g++; }	       
		  	 
	  	  in2.close() ;
	  	  os2.close();

	 		} catch (IOException exc) {
			System.out.println("Error in Reduce SNPs: "+exc);
	    errortext = "Error in Reduce SNPs: "+exc;
      opcion = 99; errors = 441;	repaint();
      }
		  	 
		  	 frame.setVisible(false);
		  	 opcion = 44; repaint();
		}


		if (Source == item45)	{ 
			errors = 0;
		  //Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Select .snp file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);
			
			try {
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();

				textArea.setText("Select Reduced .snp file");
				frame.setVisible(true);

				JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
				fileSelect3.setCurrentDirectory(new java.io.File("."));
				fileSelect3.showOpenDialog(null);   // Choose

				filename3 = fileSelect3.getSelectedFile().getAbsolutePath();
			  
				textArea.setText("Reading Reduced SNPs ");
				frame.setVisible(true);
								
				textArea.setText("Select .geno file");
				frame.setVisible(true);

				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filename2 = fileSelect2.getSelectedFile().getAbsolutePath();
			  
			// Tabulate number of Reduced lines of snp file
				textArea.setText("Reading SNPs ");
								
				// nsnps counts the lines of the reduced .snp file and nsnps2 those of the full
				// .snp file.
				BufferedReader in1 = new BufferedReader(new FileReader (filename3) ); 
				nsnps = 0;
	  	  while ((cadena21 = in1.readLine()) != null) nsnps++;
				in1.close();

			// Tabulate number of lines of first snp file
				BufferedReader in4 = new BufferedReader(new FileReader (filename) ); 
				nsnps2 = 0;
	  	  while ((cadena21 = in4.readLine()) != null) nsnps2++;
				in4.close();
				
	  		
	  		
				textArea.setText("Reading genotypes ");
				frame.setVisible(true);
	  		BufferedReader in = new BufferedReader(new FileReader (filename) ); 
	  	  BufferedReader in2 = new BufferedReader(new FileReader (filename2) ); 
	  	  BufferedReader in3 = new BufferedReader(new FileReader (filename3) ); 

	  	  FileWriter os2 = new FileWriter ("extractSNPs.geno");
	  	  
	  	  k = 0;
	  	  // Names from the full .snp file, taken as in Search (first space word of the first tab
	  	  // field), stored by line index in memoria8.
	  	  while ((cadena4 = in.readLine()) != null) {
		      textArea.setText("Reading SNPs " + k)	;
	    	  StringTokenizer tok3 = new StringTokenizer(cadena4,"\t");
	    	  cadena41 = tok3.nextToken(); 	   		    	
	    	  StringTokenizer tok4 = new StringTokenizer(cadena41," ");	
	    	  cadena42 = tok4.nextToken(); 		
	    	  memoria8[k] = cadena42;
 	         	k++;	}

	  	  n=0;
	  	  // For each reduced line, every full-file line with the same name is appended to reconst,
	  	  // so n counts matches and a duplicated name adds several entries.
	  	  while ((cadena2 = in3.readLine()) != null) {	  	  	
		  	  l = 0;
		  	  if (l == 10) { textArea.setText("Extracting SNPs (1) " + i + " / " + nsnps)	; l = 0;	}
		  	  l++;
		    	StringTokenizer tok1 = new StringTokenizer(cadena2,"\t");
		    	cadena21 = tok1.nextToken();
		    	StringTokenizer tok2 = new StringTokenizer(cadena21," ");
		    	cadena22 = tok2.nextToken();
	  	  	for (i=0; i < nsnps2; i++) {
	  	  		if (cadena22.equals((memoria8[i])) ) {
	  	  			reconst[n] = i; 	n++;	}
	        }
	  	  } // while reduced snps
	  	  
	  		m=0;	  
	  		// Each .geno line m is written once for each of the first nsnps reconst entries equal
	  		// to m, taking only its first tab field; the output follows .geno order, not the order
	  		// of the reduced file.
	  		while ((cadena6 = in2.readLine()) != null) {
	  			for (i=0; i < nsnps; i++) {
	  				if (reconst[i] == m) {
	    		    StringTokenizer tok5 = new StringTokenizer(cadena6,"\t");
	    		    cadena61 = tok5.nextToken();
	    		      os2.write(cadena61);
	    		    os2.write("\n"); }
	  				}
		  		m++;
	  		}; // While genotypes

	  	  in.close();
	  	  in2.close();
	  	  in3.close();
	  	  os2.close();
	  		
	 		} catch (IOException exc) {
			System.out.println("Error in Extract SNPs: "+exc);
	    errortext = "Error in Extract SNPs: "+exc;
      opcion = 99; errors = 441;	repaint();
      }
		  	 
		  	 frame.setVisible(false);
		  	 opcion = 45; repaint();
		}
		
		if (Source == item51)	{
			errors = 0; 		
			// applyPattern replaces the earlier fraction setting, so values print with exactly
			// three decimals, 0.25 as "0.250"; DecimalFormat uses the default locale's symbols, so
			// the separator may be a comma.
			DecimalFormat df1 = new DecimalFormat();
  		df1.setMaximumFractionDigits(1);
  		df1.applyPattern("#0.000");
  				
   		// Create a frame and TextArea
			Frame frame = new Frame("Work in progress");
	    TextArea textArea = new TextArea("Select .ind file ", 2, 50);
	    frame.add(textArea);
	    frame.setLayout(new FlowLayout());
	    frame.setSize(500, 100);
	    frame.setVisible(true);

	 // Resetting matrices
	    try {
	    	// Clears the whole maxind by maxind area, not just the part the last run used, because
	    	// counts are accumulated by addition.
	    	i = 0;
		    	while (i < maxind) {
		    		j = 0;
			    	while (j < maxind) {
			    		ibsmatrixn[i][j] = 0;
			    		ibsmatrix[i][j] = 0.0;
			    		j++;
		    		}
		    		i++;	    	
	    	}		    	

			JFileChooser fileSelect = new JFileChooser(); // Choose 	
			fileSelect.setCurrentDirectory(new java.io.File("."));
			fileSelect.showOpenDialog(null);   // Choose

			filename = fileSelect.getSelectedFile().getAbsolutePath();
		    
			textArea.setText("Select .geno file");
			frame.setVisible(true);
			JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
			fileSelect2.setCurrentDirectory(new java.io.File("."));
			fileSelect2.showOpenDialog(null);   // Choose

			filename2 = fileSelect2.getSelectedFile().getAbsolutePath();

			textArea.setText("Reading individuals ");
			frame.setVisible(true);
			
				BufferedReader in = new BufferedReader(new FileReader (filename) ); 
	  		i = 0;
	  		// The label is the third space-separated token, the last field of the "ID N label"
	  		// lines the VCF imports write; nindividuals is the .ind line count.
	  		while ((cadena21 = in.readLine()) != null) {
	  		  textArea.setText("Reading individuals " + i)	;
	   		    frame.setVisible(true);	

   		    StringTokenizer tok = new StringTokenizer(cadena21," ");
   		    cadena = tok.nextToken(); 	
   		    cadena = tok.nextToken(); 	
   		    cadena = tok.nextToken(); 		

   		    indlabels[i] = cadena;		    	
		  		i = i+1;
		  		}
	  		nindividuals = i;
		  	in.close();
 
	  		BufferedReader in2 = new BufferedReader(new FileReader (filename2) ); 
		    j = 0;
		    i = 0;
		    textArea.setText("Reading genotypes ");
		    frame.setVisible(true);
		    
		  // Each .geno line is one SNP; character k parses to individual k's value, 0, 1, 2 or 9.
		  // The status updates every 100 lines.
		  while ((cadena21 = in2.readLine()) != null) {
	   		      if (i == 100) { textArea.setText("SNP " + j); i = 0;	}
	   		      i++; 				   
		    		k = 0;
		    		while (k < nindividuals) {
	    		    cadena2 = cadena21.substring(k,k+1);
	    		    allele[k] = Double.parseDouble(cadena2);
	    		    k++; }			    				
		    		j++;
		    		
// Calculation of matrices
		    k = 0;
		    // Only pairs with l < k are compared, filling the lower triangle; a pair where either
		    // value is 9 is skipped and not counted.
		    while (k < nindividuals) {
		    	l = 0;
		    	while (l < k) 	{
		    		if (allele[k] != 9 & allele[l] != 9) {
		    			
			    		ibsmatrixn[k][l] = ibsmatrixn[k][l] + 1;
			    		
			    		// A heterozygote 1 becomes 2 or 0 with equal odds: (int)(Math.random()*10)
			    		// gives 0 to 9, and 0 to 4 give 2. The change is written into allele, so
			    		// the same pick is used for every later pair on this SNP.
			    		if (allele[k] == 1) {
			    			g = (int) (Math.random () * 10);
			    			if (g<5) allele[k] = 2; else allele[k] = 0;	    			
			    			}
			    		if (allele[l] == 1) {
			    			g = (int) (Math.random () * 10);
			    		if (g<5) allele[l] = 2; else allele[l] = 0;
			    			}
			    		
		    			// Unequal homozygous values count one difference.
		    			if (allele[k] != allele[l]) {
		    				ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		    			}
	
		    		}
		    		l++;
		    	}
		    k++;
		    }
		  }
		  nsnps = j;
		  in2.close();

			// Calculating the mean by number of snps evaluated
			k = 0;
			while (k < nindividuals) {
				l = 0;
				while (l < k) {
				 	// Distance is differences over SNPs compared; 3 differences in 12 comparisons
				 	// give 0.25. A pair with no comparable SNP gives 0.0 / 0, which is NaN in
				 	// double arithmetic.
				 	ibsmatrix[k][l] = ibsmatrix[k][l] / ibsmatrixn[k][l];
					l++;
				}
				k++;
			}
		  
			// Completing the symmetric part of the matrix
			l = 0;
			// Copies the lower triangle into the upper one; the diagonal stays at the zero set by
			// the reset.
			while (l < nindividuals) {
				k = 0;
				while (k < l) {
					ibsmatrix[k][l] = ibsmatrix[l][k];
					k++;
				}
				l++;
			}
			
			// Writing matrix ibsmatrix
			
			FileWriter os1 = new FileWriter ("IBSmatrix.dat");
			try  {
			  // IBSmatrix.dat: a "." corner and the labels across the first line, then one
			  // tab-separated line per individual, starting with its label.
			  os1.write(".\t");
			  l = 0;
				while (l < nindividuals) {
					os1.write(indlabels[l] + "\t");
					l++;
				}
			  os1.write("\n");
			  
			  l = 0;
				while (l < nindividuals) {
   				os1.write(indlabels[l] + "\t");
					k = 0;
					while (k < nindividuals) {
					 	// Line l is printed from entries [k][l]; the matrix is symmetric by now,
					 	// so this equals row l.
					 	os1.write(df1.format(ibsmatrix[k][l]) + "\t");
						k++;
					}
   		 		os1.write("\n");
					l++;
				}
			} catch (Exception excComp) { 
		    System.out.println("Error in IBSmatrix.dat file:"+excComp);
		    errortext = "Error in IBSmatrix.dat file: "+excComp;
	  		opcion = 99; errors = 511;	repaint();
		  }
		   os1.close();

			} catch (IOException exc)	{
	      System.out.println("Error in IBS matrix distance: "+exc);
	      errortext = "Error in IBS matrix distance: "+exc;
   		  opcion = 99; errors = 512;	repaint();
			}
			
	    // The next call receives the nindividuals by nindividuals part of ibsmatrix. stress is a
	    // double passed by value, so this field keeps its value after the call.
	    textArea.setText("MDS Analysis ");
			frame.setVisible(true);			

    // calc the coordinates	
	    double[][] matriz = new double[nindividuals][];
	    for (l = 0; l < nindividuals; l++) matriz[l] = java.util.Arrays.copyOf(ibsmatrix[l], nindividuals);
	    MDSJ.distanceScaling(matriz, coordsMDS, stress);

		// Write MDS coordinates
		
	  try {
	  // Writes the first four dimensions of coordsMDS, one line per individual with its label, in
	  // .ind order.
	  FileWriter os2 = new FileWriter ("MDSIbsCoords.dat");
	  os2.write(".\tFactorI\tFactorII\tFactorIII\tFactorIV\n");
	  l = 0;
	  while (l < nindividuals) {
		  os2.write(indlabels[l]+"\t");
			os2.write(df1.format(coordsMDS[0][l]) + "\t" + df1.format(coordsMDS[1][l]) + "\t" + df1.format(coordsMDS[2][l])
					+ "\t" + df1.format(coordsMDS[3][l]) + "\n");
			l++;
		} 
			os2.close();
		} catch (Exception excComp) { 
		    System.out.println("Error in MDSIbsCoords.dat file:"+excComp);
		    errortext = "Error in MDSIbsCoords.dat file: "+excComp;
		  	opcion = 99; errors = 513;	repaint();
		}
			
		frame.setVisible(false);

		opcion = 51; repaint();
		}

		
		if (Source == item53)	{
			
			i = 0;
			  while (i < maxind) {
			  	j = 0;
			  	while (j < maxind) {
			  		ibsmatrixn[i][j] = 0;
			  		ibsmatrix[i][j] = 0.0;
			  		j++; }
			  	i++;	    	
			  }

			errors = 0; 		
			DecimalFormat df1 = new DecimalFormat();
  		df1.setMaximumFractionDigits(1);
  		df1.applyPattern("#0.000");
  				
   		// Create a frame and TextArea
			Frame frame = new Frame("Work in progress");
	    TextArea textArea = new TextArea("Select .ind file ", 2, 50);
	    frame.add(textArea);
	    frame.setLayout(new FlowLayout());
	    frame.setSize(500, 100);
	    frame.setVisible(true);

	 // Resetting matrices
	    try {
	    	i = 0;
		    	while (i < maxind) {
		    		j = 0;
			    	while (j < maxind) {
			    		ibsmatrixn[i][j] = 0;
			    		ibsmatrix[i][j] = 0.0;
			    		j++;
		    		}
		    		i++;	    	
	    	}		    	

			JFileChooser fileSelect = new JFileChooser(); // Choose 	
			fileSelect.setCurrentDirectory(new java.io.File("."));
			fileSelect.showOpenDialog(null);   // Choose

			filename = fileSelect.getSelectedFile().getAbsolutePath();
		    
			textArea.setText("Select .geno file");
			frame.setVisible(true);
			JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
			fileSelect2.setCurrentDirectory(new java.io.File("."));
			fileSelect2.showOpenDialog(null);   // Choose

			filename2 = fileSelect2.getSelectedFile().getAbsolutePath();

			textArea.setText("Reading individuals ");
			frame.setVisible(true);
			
				BufferedReader in = new BufferedReader(new FileReader (filename) ); 
	  		i = 0;
	  		while ((cadena21 = in.readLine()) != null) {
	  		  textArea.setText("Reading individuals " + i)	;
	   		    frame.setVisible(true);	

   		    StringTokenizer tok = new StringTokenizer(cadena21," ");
   		    cadena = tok.nextToken(); 	
   		    cadena = tok.nextToken(); 	
   		    cadena = tok.nextToken(); 		

   		    indlabels[i] = cadena;		    	
		  		i = i+1;
		  		}
	  		nindividuals = i;

		  	in.close();
 
	  		BufferedReader in2 = new BufferedReader(new FileReader (filename2) ); 
		    j = 0;
		    i = 0;
		    textArea.setText("Reading genotypes ");
		    frame.setVisible(true);
		    
		  while ((cadena21 = in2.readLine()) != null) {
	   		      if (i == 1000) { textArea.setText("SNP " + j); i = 0;	}
	   		      i++; 				   
		    		k = 0;
		    		while (k < nindividuals) {
	    		    cadena2 = cadena21.substring(k,k+1);
	    		    allele[k] = Double.parseDouble(cadena2);
	    		    k++; }			    				
		    		j++;
		    		
// Calculation of matrices
		    k = 0;
		    while (k < nindividuals) {
		    	l = 0;
		    	while (l < k) 	{
		    		if (allele[k] != 9 & allele[l] != 9) {
		    			
			    		// Counts two alleles per compared SNP, so the distance below is the share
			    		// of differing alleles.
			    		ibsmatrixn[k][l] = ibsmatrixn[k][l] + 2;
			    		
			    		// Differences count allele copies: 2 against 0 adds 2, a 1 against 0 or 2
			    		// adds 1, equal values add 0; no random choice is made here.
			    		if (allele[k] == 2 & allele[l] == 0) ibsmatrix[k][l] = ibsmatrix[k][l]+2;
		    			if (allele[k] == 0 & allele[l] == 2) ibsmatrix[k][l] = ibsmatrix[k][l]+2;
		    			if (allele[k] == 2 & allele[l] == 1) ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		    			if (allele[k] == 1 & allele[l] == 2) ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		    			if (allele[k] == 0 & allele[l] == 1) ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		    			if (allele[k] == 1 & allele[l] == 0) ibsmatrix[k][l] = ibsmatrix[k][l]+1;
	
		    		}
		    		l++;
		    	}
		    k++;
		    }
		  }
		  nsnps = j;
		  in2.close();

			// Calculating the mean by number of snps evaluated
			k = 0;
			while (k < nindividuals) {
				l = 0;
				while (l < k) {
				 	// For example, one SNP at 2 against 0 and one at 1 against 2 give (2 + 1) / 4
				 	// = 0.75.
				 	ibsmatrix[k][l] = ibsmatrix[k][l] / ibsmatrixn[k][l];
					l++;
				}
				k++;
			}
		  
			// Completing the symmetric part of the matrix
			l = 0;
			while (l < nindividuals) {
				k = 0;
				while (k < l) {
					ibsmatrix[k][l] = ibsmatrix[l][k];
					k++;
				}
				l++;
			}
			
			// Writing matrix ibsmatrix
			
			FileWriter os1 = new FileWriter ("IBSmatrix.dat");
			try  {
			  os1.write(".\t");
			  l = 0;
				while (l < nindividuals) {
					os1.write(indlabels[l] + "\t");
					l++;
				}
			  os1.write("\n");
			  
			  l = 0;
				while (l < nindividuals) {
   				os1.write(indlabels[l] + "\t");
					k = 0;
					while (k < nindividuals) {
					 	os1.write(df1.format(ibsmatrix[k][l]) + "\t");
						k++;
					}
   		 		os1.write("\n");
					l++;
				}
			} catch (Exception excComp) { 
		    System.out.println("Error in IBSmatrix.dat file:"+excComp);
		    errortext = "Error in IBSmatrix.dat file: "+excComp;
	  		opcion = 99; errors = 531;	repaint();
		  }
		   os1.close();

			} catch (IOException exc)	{
	      System.out.println("Error in IBS matrix distance: "+exc);
	      errortext = "Error in IBS matrix distance: "+exc;
   		  opcion = 99; errors = 532;	repaint();
			}
			
	    textArea.setText("MDS Analysis ");
			frame.setVisible(true);			

    // calc the coordinates	
	    double[][] matriz = new double[nindividuals][];
	    for (l = 0; l < nindividuals; l++) matriz[l] = java.util.Arrays.copyOf(ibsmatrix[l], nindividuals);
	    MDSJ.distanceScaling(matriz, coordsMDS, stress);

		// Write MDS coordinates
		
	  try {
	  FileWriter os2 = new FileWriter ("MDSIbsCoords.dat");
	  os2.write(".\tFactorI\tFactorII\tFactorIII\tFactorIV\n");
	  l = 0;
	  while (l < nindividuals) {
		  os2.write(indlabels[l]+"\t");
			os2.write(df1.format(coordsMDS[0][l]) + "\t" + df1.format(coordsMDS[1][l]) + "\t" + df1.format(coordsMDS[2][l])
					+ "\t" + df1.format(coordsMDS[3][l]) + "\n");
			l++;
		} 
			os2.close();
		} catch (Exception excComp) { 
		    System.out.println("Error in MDSIbsCoords.dat file:"+excComp);
		    errortext = "Error in MDSIbsCoords.dat file: "+excComp;
		  	opcion = 99; errors = 533;	repaint();
		}
			
		frame.setVisible(false);

		// Shares screen 51 and the output files of the SNP-based IBS job, so running either
		// replaces the other's results.
		opcion = 51; repaint();
		}

		
		
		if (Source == item52)	{
			
			  i = 0;
				  while (i < maxind) {
				  	j = 0;
				  	while (j < maxind) {
				  		ibsmatrixn[i][j] = 0;
				  		ibsmatrix[i][j] = 0.0;
				  		j++; }
				  	i++;	    	
				  }

					errors = 0; 		
			
			DecimalFormat df1 = new DecimalFormat();
	  		df1.setMaximumFractionDigits(1);
	  		// Five fixed decimals; 0.03 prints as "0.03000".
	  		df1.applyPattern("#0.00000");
	  				
	   		// Create a frame and TextArea
				Frame frame = new Frame("Work in progress");
		    TextArea textArea = new TextArea("Select .ind file ", 2, 50);
		    frame.add(textArea);
		    frame.setLayout(new FlowLayout());
		    frame.setSize(500, 100);
		    frame.setVisible(true);
	
    // Resetting matrices
	    try {
			    	i = 0;
				    	while (i < maxind) {
				    		j = 0;
					    	while (j < maxind) {
					    		ibsmatrixn[i][j] = 0;
					    		ibsmatrix[i][j] = 0.0;
					    		j++;
				    		}
				    		i++;	    	
			    	}		    	

					JFileChooser fileSelect = new JFileChooser(); // Choose 	
					fileSelect.setCurrentDirectory(new java.io.File("."));
					fileSelect.showOpenDialog(null);   // Choose

					filename = fileSelect.getSelectedFile().getAbsolutePath();
				    
					textArea.setText("Select .geno file");
					frame.setVisible(true);
					JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
					fileSelect2.setCurrentDirectory(new java.io.File("."));
					fileSelect2.showOpenDialog(null);   // Choose

					filename2 = fileSelect2.getSelectedFile().getAbsolutePath();

					textArea.setText("Reading individuals ");
					frame.setVisible(true);
					
						BufferedReader in = new BufferedReader(new FileReader (filename) ); 
			      		i = 0;
			      		while ((cadena21 = in.readLine()) != null) {
			      		  textArea.setText("Reading individuals " + i)	;
			       		    frame.setVisible(true);	

			       		    StringTokenizer tok = new StringTokenizer(cadena21," ");
			       		    cadena = tok.nextToken(); 	
			       		    cadena = tok.nextToken(); 	
			       		    cadena = tok.nextToken(); 		

			       		    indlabels[i] = cadena;		    	
				      		i = i+1;
				      		}
			      		nindividuals = i;

				      	in.close();
	         
			      		BufferedReader in2 = new BufferedReader(new FileReader (filename2) ); 
				      j = 0;
				      i = 0;
				      textArea.setText("Reading genotypes ");
				      frame.setVisible(true);
				      
				    while ((cadena21 = in2.readLine()) != null) {
			       		      if (i == 1000) { textArea.setText("SNP " + j); i = 0;	}
			       		      i++; 				   
				    		k = 0;
				    		while (k < nindividuals) {
			    		    cadena2 = cadena21.substring(k,k+1);
			    		    allele[k] = Double.parseDouble(cadena2);
	    		    k++; }			    				
		    		j++;
		    		
// Calculation of matrices
		    k = 0;
		    while (k < nindividuals) {
		    	l = 0;
		    	while (l < k) 	{
		    		if (allele[k] != 9 & allele[l] != 9) {
		    			
			    		ibsmatrixn[k][l] = ibsmatrixn[k][l] + 1;
			    		
			    		if (allele[k] == 1) {
			    			g = (int) (Math.random () * 10);
			    			if (g<5) allele[k] = 2; else allele[k] = 0;	    			
			    			}
			    		if (allele[l] == 1) {
			    			g = (int) (Math.random () * 10);
			    		if (g<5) allele[l] = 2; else allele[l] = 0;
			    			}
			    		
		    			if (allele[k] != allele[l]) {
		    				ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		    			}
	
		    		}
		    		l++;
		    	}
		    k++;
		    }
		  }
		  nsnps = j;
		  in2.close();

			// Square root of the differences divided by number of snps evaluated
		   	k = 0;
			while (k < nindividuals) {
				l = 0;
				while (l < k) {
					// Square root of the difference count divided by SNPs compared: 9 differences
					// over 100 SNPs give 3 / 100 = 0.03.
					ibsmatrix[k][l] = Math.sqrt(ibsmatrix[k][l]);
				 	ibsmatrix[k][l] = ibsmatrix[k][l] / ibsmatrixn[k][l];
					l++;
				}					
				k++;
			}
		  
			// Completing the symmetric part of the matrix
			l = 0;
			while (l < nindividuals) {
				k = 0;
				while (k < l) {
					ibsmatrix[k][l] = ibsmatrix[l][k];
					k++;
				}
				l++;
			}
			
				// Writing matrix ibsmatrix
				
				FileWriter os1 = new FileWriter ("Euclideanmatrix.dat");
				try  {
				  os1.write(".\t");
				  l = 0;
					while (l < nindividuals) {
						os1.write(indlabels[l] + "\t");
						l++;
					}
				  os1.write("\n");
				  
				  l = 0;
					while (l < nindividuals) {
	   				os1.write(indlabels[l] + "\t");
						k = 0;
						while (k < nindividuals) {
						 	os1.write(df1.format(ibsmatrix[k][l]) + "\t");
							k++;
						}
	   		 		os1.write("\n");
						l++;
					}
				} catch (Exception excComp) { 
			    System.out.println("Error in Euclideanmatrix.dat file:"+excComp);
			    errortext = "Error in Euclideanmatrix.dat file: "+excComp;
		  		// Uses the same code 511 as the IBS job; errortext names the file.
		  		opcion = 99; errors = 511;	repaint();
			  }
			   os1.close();
	
				} catch (IOException exc)	{
		      System.out.println("Error in Euclidean matrix distance: "+exc);
		      errortext = "Error in Euclidean matrix distance: "+exc;
	   		  opcion = 99; errors = 512;	repaint();
				}

	    textArea.setText("MDS Analysis ");
			frame.setVisible(true);			

    // calc the coordinates	
	    double[][] matriz = new double[nindividuals][];
	    for (l = 0; l < nindividuals; l++) matriz[l] = java.util.Arrays.copyOf(ibsmatrix[l], nindividuals);
	    MDSJ.distanceScaling(matriz, coordsMDS, stress);

		// Write MDS coordinates
		
	   	  try {
	   	  FileWriter os2 = new FileWriter ("MDSEucCoords.dat");
	   	  os2.write(".\tFactorI\tFactorII\tFactorIII\tFactorIV\n");
	   	  l = 0;
	   	  while (l < nindividuals) {
	 		  os2.write(indlabels[l]+"\t");
				os2.write(df1.format(coordsMDS[0][l]) + "\t" + df1.format(coordsMDS[1][l]) + "\t" + df1.format(coordsMDS[2][l])
						+ "\t" + df1.format(coordsMDS[3][l]) + "\n");
				l++;
			} 
				os2.close();
			} catch (Exception excComp) { 
			    System.out.println("Error in MDSEucCoords.dat file:"+excComp);
			    errortext = "Error in MDSEucCoords.dat file: "+excComp;
			  	opcion = 99; errors = 513;	repaint();
			}
				
			frame.setVisible(false);

			opcion = 52; repaint();
		}

		if (Source == item54)	{
			
			
	  i = 0;
		  while (i < maxind) {
		  	j = 0;
		  	while (j < maxind) {
		  		ibsmatrixn[i][j] = 0;
		  		ibsmatrix[i][j] = 0.0;
		  		j++; }
		  	i++;	    	
		  }

			errors = 0; 		
	
	DecimalFormat df1 = new DecimalFormat();
		df1.setMaximumFractionDigits(1);
		df1.applyPattern("#0.00000");
				
 		// Create a frame and TextArea
		Frame frame = new Frame("Work in progress");
    TextArea textArea = new TextArea("Select .ind file ", 2, 50);
    frame.add(textArea);
    frame.setLayout(new FlowLayout());
    frame.setSize(500, 100);
    frame.setVisible(true);

// Resetting matrices
    try {
		    	i = 0;
			    	while (i < maxind) {
			    		j = 0;
				    	while (j < maxind) {
				    		ibsmatrixn[i][j] = 0;
				    		ibsmatrix[i][j] = 0.0;
				    		j++;
			    		}
			    		i++;	    	
		    	}		    	

				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();
				    
				textArea.setText("Select .geno file");
				frame.setVisible(true);
				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filename2 = fileSelect2.getSelectedFile().getAbsolutePath();

				textArea.setText("Reading individuals ");
				frame.setVisible(true);
					
				BufferedReader in = new BufferedReader(new FileReader (filename) ); 
			      		i = 0;
			      		while ((cadena21 = in.readLine()) != null) {
			      		  textArea.setText("Reading individuals " + i)	;
			       		    frame.setVisible(true);	

			       		    StringTokenizer tok = new StringTokenizer(cadena21," ");
			       		    cadena = tok.nextToken(); 	
			       		    cadena = tok.nextToken(); 	
			       		    cadena = tok.nextToken(); 		

			       		    indlabels[i] = cadena;		    	
				      		i = i+1;
				      		}
			      		nindividuals = i;

				   	in.close();
         
			      		BufferedReader in2 = new BufferedReader(new FileReader (filename2) ); 
	     		    j = 0;
	     		    i = 0;
	     		    textArea.setText("Reading genotypes ");
	     		    frame.setVisible(true);
	     		    
	     		  while ((cadena21 = in2.readLine()) != null) {
	   	       		      if (i == 1000) { textArea.setText("SNP " + j); i = 0;	}
	   	       		      i++; 				   
	     		    		k = 0;
	     		    		while (k < nindividuals) {
	   	    		    cadena2 = cadena21.substring(k,k+1);
	   	    		    allele[k] = Double.parseDouble(cadena2);
	    		    k++; }			    				
	    		j++;
	    		
	     		// Calculation of matrices
	     		    k = 0;
	     		    while (k < nindividuals) {
	     		    	l = 0;
	     		    	while (l < k) 	{
	     		    		if (allele[k] != 9 & allele[l] != 9) {
	     		    			
	     		    			// Two alleles per compared SNP, as in the allele-based IBS job.
	     		    			ibsmatrixn[k][l] = ibsmatrixn[k][l] + 2;
	     			    		
	     			    		if (allele[k] == 2 & allele[l] == 0)  ibsmatrix[k][l] = ibsmatrix[k][l]+2;
	     		    			if (allele[k] == 0 & allele[l] == 2) ibsmatrix[k][l] = ibsmatrix[k][l]+2;
					    		if (allele[k] == 2 & allele[l] == 1)  ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		     		    		if (allele[k] == 1 & allele[l] == 2)  ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		     		    		if (allele[k] == 0 & allele[l] == 1) ibsmatrix[k][l] = ibsmatrix[k][l]+1;
		     		    		if (allele[k] == 1 & allele[l] == 0) ibsmatrix[k][l] = ibsmatrix[k][l]+1;
	     	
	     		    		}
	     		    		l++;
	     		    	}
	     		    k++;
	     		    }
	     		  }
	     		  nsnps = j;
	     		  in2.close();

	     			// Square root of the differences divided by number of alleles evaluated
	     		   	k = 0;
	     			while (k < nindividuals) {
	     				l = 0;
	     				while (l < k) {
	     		// Square root of allele differences over alleles compared: 16 differences over 50
	     		// SNPs give 4 / 100 = 0.04.
	     		ibsmatrix[k][l] = Math.sqrt(ibsmatrix[k][l]);
	     				 	ibsmatrix[k][l] = ibsmatrix[k][l] / ibsmatrixn[k][l];
	     					l++;
	     				}					
	     				k++;
	     			}
	     		  
	     			// Completing the symmetric part of the matrix
	     			l = 0;
	     			while (l < nindividuals) {
	     				k = 0;
	     				while (k < l) {
	     					ibsmatrix[k][l] = ibsmatrix[l][k];
	     					k++;
	     				}
	     				l++;
	     			}
	     			
	     				// Writing matrix ibsmatrix
		    				 			
				FileWriter os1 = new FileWriter ("Euclideanmatrix.dat");
			  try  {
			  os1.write(".\t");
			  l = 0;
				while (l < nindividuals) {
					os1.write(indlabels[l] + "\t");
					l++;
				}
			  os1.write("\n");
			  
			  l = 0;
				while (l < nindividuals) {
						os1.write(indlabels[l] + "\t");
					k = 0;
					while (k < nindividuals) {
					 	os1.write(df1.format(ibsmatrix[k][l]) + "\t");
						k++;
					}
			 		os1.write("\n");
					l++;
				}
				} catch (Exception excComp) { 
			    System.out.println("Error in Euclideanmatrix.dat file:"+excComp);
			    errortext = "Error in Euclideanmatrix.dat file: "+excComp;
		  		opcion = 99; errors = 511;	repaint();
			  }
			   os1.close();
	
				} catch (IOException exc)	{
		      System.out.println("Error in Euclidean matrix distance: "+exc);
		      errortext = "Error in Euclidean matrix distance: "+exc;
	   		  opcion = 99; errors = 512;	repaint();
				}

		    textArea.setText("MDS Analysis ");
				frame.setVisible(true);			

	    // calc the coordinates	
		    double[][] matriz = new double[nindividuals][];
		    for (l = 0; l < nindividuals; l++) matriz[l] = java.util.Arrays.copyOf(ibsmatrix[l], nindividuals);
		    MDSJ.distanceScaling(matriz, coordsMDS, stress);

			// Write MDS coordinates
			
		   	  try {
		   	  FileWriter os2 = new FileWriter ("MDSEucCoords.dat");
		   	  os2.write(".\tFactorI\tFactorII\tFactorIII\tFactorIV\n");
		   	  l = 0;
		   	  while (l < nindividuals) {
		 		  os2.write(indlabels[l]+"\t");
					os2.write(df1.format(coordsMDS[0][l]) + "\t" + df1.format(coordsMDS[1][l]) + "\t" + df1.format(coordsMDS[2][l])
							+ "\t" + df1.format(coordsMDS[3][l]) + "\n");
					l++;
				} 
					os2.close();
				} catch (Exception excComp) { 
				    System.out.println("Error in MDSEucCoords.dat file:"+excComp);
				    errortext = "Error in MDSEucCoords.dat file: "+excComp;
				  	opcion = 99; errors = 513;	repaint();
				}
					
				frame.setVisible(false);
				// Shares screen 52 and its output files with the SNP-based Euclidean job.
				opcion = 52; repaint();
			}
			



		
		if (Source == item61) {  
			
			errors=0; 		
			
	  				
	   		// Create a frame and TextArea
			Frame frame = new Frame("Work in progress");
	    TextArea textArea = new TextArea("Select .ind file ", 2, 50);
	    frame.add(textArea);
	    frame.setLayout(new FlowLayout());
	    frame.setSize(500, 100);
	    frame.setVisible(true);

			JFileChooser fileSelect = new JFileChooser(); // Choose 	
			fileSelect.setCurrentDirectory(new java.io.File("."));
			fileSelect.showOpenDialog(null);   // Choose

			filename = fileSelect.getSelectedFile().getAbsolutePath();
		    
			textArea.setText("Select .geno file");
				frame.setVisible(true);
			JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
			fileSelect2.setCurrentDirectory(new java.io.File("."));
			fileSelect2.showOpenDialog(null);   // Choose

			filename2 = fileSelect2.getSelectedFile().getAbsolutePath();

			textArea.setText("Reading individuals ");
			
				frame.setVisible(true);
			
			// For selecting number of snps
			
			ch = new Choice();
			// The "label" is the component that we use to
			// show the result of our selection
			ch.add("Select");
			// The first item is a prompt; picking one of the numbers sets how many SNPs are
			// sampled per individual.
			ch.add("10000");
			ch.add("20000");
			ch.add("30000");
			ch.add("40000");
			ch.add("50000");
			
			
			
			// frame2 is used inside the listener below, so it must stay effectively final.
			Frame frame2 = new Frame ("Number of SNPs");
			JLabel lblSearch = new JLabel("Select the number of SNPs");
			lblSearch.setText("Select the number of SNPs");
			frame2.add(ch);
			frame2.add(lblSearch);
			frame2.setLayout(new FlowLayout());
			frame2.setSize(500, 100);
			frame2.setVisible(true);
			
	    // The export runs in this listener when an item is picked, after actionPerformed has
	    // returned; the branch itself only shows the dialog.
	    ch.addItemListener(new ItemListener() {
				  public void itemStateChanged(ItemEvent ie)
				  {
				    label.setText(ch.getSelectedItem());
				    
				    // label relays the selected text, and parseInt turns it into nsnps3.
				    nsnps3 = Integer.parseInt(label.getText());
				    frame2.setVisible(false);
				    
				  	try {
							BufferedReader in = new BufferedReader(new FileReader (filename) ); 
				  		i = 0;
				  		while ((cadena21 = in.readLine()) != null) {
				  		  textArea.setText("Reading individuals " + (i+1))	;

				   		    StringTokenizer tok = new StringTokenizer(cadena21," ");
				   		    cadena = tok.nextToken(); 	
				   		    cadena = tok.nextToken(); 	
				   		    cadena = tok.nextToken(); 		
		
				   		    indlabels[i] = cadena;		    	
				   		    i=i+1;
				  		}
				  		nindividuals = i;
				  		in.close();
				  	
	  		// Counts .geno lines before the sampling step is chosen.
	  		BufferedReader in1 = new BufferedReader(new FileReader (filename2) );
	  		nsnps = 0;
	  	  while ((cadena21 = in1.readLine()) != null) nsnps++;
	  	  // Step = nsnps / nsnps3 - 1, or 0 when there are fewer lines than nsnps3; for 100000
	  	  // lines and 10000 wanted the step is 9.
	  	  nsnps2 = nsnps / nsnps3;
	  	  
	  	  nsnps2 = nsnps2 -1; 
	  	  
	  	  if (nsnps < nsnps3) nsnps2 = 0;
	  	  in1.close();

	  	  textArea.setText("Reading genotypes ");
	  	  frame.setVisible(true);
	  	  FileWriter os1 = new FileWriter ("ExportStructure.txt");

	  	  l = 0; i=0; 				
	    	// One output line per individual: its label, then its sampled values separated by
	    	// spaces; the whole .geno file is reread for each individual.
	    	while (i < nindividuals) {
	    		g=0;
	    		h=0;
	    		os1.write(indlabels[i] + " "); 

	    		if (j == 10) { textArea.setText("Individual " + i + " / " + nindividuals); j = 0;	}
		  	  j++;
		  
			  	BufferedReader in2 = new BufferedReader(new FileReader (filename2) );
			  	while ((cadena21 = in2.readLine()) != null) {
			   		
			  		if (g == nsnps2 & h < nsnps3 ) { 
		    			k = 0;
		    			// The loop ends with cadena2 holding character i, this individual's value
		    			// on the line.
		    			while (k < i+1) {
		    		    cadena2 = cadena21.substring(k,k+1);
		    		    k++; }			    				
		    			// A heterozygote 1 becomes 2 or 0 with equal odds, drawn anew for each
		    			// individual and SNP.
		    			if (cadena2.equals("1"))    {
		    			l = (int) (Math.random () * 10);
		    			if (l<5) cadena2 = "2"; else cadena2 = "0";
		    			}
		    			os1.write(cadena2 + " "); 
		    			h++;	    			
		    			g=-1; 
		      		 	} 
			    	g++; }; // While 
		  		in2.close();
		  		os1.write("\n");
		  		i++;
		  	};  // While individuals
	  	  os1.close();
			  	 
			  	 frame.setVisible(false);
			  	 opcion = 61; repaint();					    
		    } catch (IOException exc)	{
			      System.out.println("Error in Export to Structure: "+exc);
			      errortext = "Error in Export to Structure: "+exc;
		   		  opcion = 99; errors = 612;	repaint();
		    }

				  }		  

				
			}); //Choice
		    
	  	// Hides the status window and sets the screen code without repainting; the listener later
	  	// shows the window again and repaints with 61 itself.
	  	frame.setVisible(false);
			opcion = 61; 
			
		};


		if (Source == item72) {  
		  
			errors=0; 		
			// opcion is set first, so any failure below replaces it with 99 before the final
			// repaint.
			opcion = 72;
			
			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Reading 1000G data ... ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

			// Reading data from xls file; labels left from an earlier job are cleared first.
			for (i=0; i < maxind2; i++) indlabels[i] = null;

			try {
	  			// G1000Samples.xls is read from the working directory: column A holds sample IDs
	  			// and column B the labels written next to them.
	  			jxl.Workbook workbook13a = jxl.Workbook.getWorkbook(new File("G1000Samples.xls"));
	  			// Get the first sheet
	  			jxl.Sheet sheet = workbook13a.getSheet(0);
			
	  			// Rows are loaded from row 0 with no count cell, so the sheet may hold at most
	  			// maxind2 rows.
	  			for (i=0; i < sheet.getRows(); i++) {
					jxl.Cell z1 = sheet.getCell(0,i); 
					jxl.Cell z2 = sheet.getCell(1,i);
					indlabels[i] = z1.getContents();				
					memoria7[i] = z2.getContents(); }
				// Closing workbook13a 
				workbook13a.close(); 	
			} catch ( BiffException biffE )	{
						biffE.printStackTrace();
						System.out.println("Error in data file");
						errortext = "Error in data file ";
			  		opcion = 99; errors = 722;	repaint();	}
				catch ( IOException ioe )	{
						ioe.printStackTrace();
						System.out.println("No such file G1000Samples.xls");
						errortext = "No such file G1000Samples.xls";
			  		opcion = 99; errors = 723;	repaint();	}

			try {
				FileWriter os13a = new FileWriter("1000G.ind");
				FileWriter os13b = new FileWriter("1000G.snp");
				FileWriter os13c = new FileWriter("1000G.geno");
				
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();
				BufferedReader in = new BufferedReader(new FileReader(filename) );
				nindividuals = 0;
				nsnps=0; n=0;
				l = 0 ; g=0;
				// VCF lines are split on tabs; n counts all lines, l and nsnps only data lines.
				while ((memoria[0] = in.readLine()) != null) {
					n++;

    		  StringTokenizer tok1 = new StringTokenizer(memoria[0],"\t");
    		  cadena = tok1.nextToken();
    		  
    		  // cadena2 keeps the first character of the first field: "#" marks header lines, and
    		  // on data lines it is written to the .snp file in the chromosome place.
    		  cadena2 = cadena.substring(0, 1);
    		  // The column header line: after #CHROM come POS, ID, REF, ALT, QUAL, FILTER, INFO
    		  // and FORMAT at i 0 to 7, and from i = 8 the sample IDs, one individual each.
    		  if (cadena.equals("#CHROM")) {
    		  	i = 0; k = 0;	
    		  	while (tok1.hasMoreTokens()) {
    		  	cadena = tok1.nextToken();

    		    if (i > 7) {
    		     cadena3 = cadena;
    		     for (j=0; j<maxind2; j++) {
    		    	// Each sample ID is looked up in column A of G1000Samples.xls, and the label
    		    	// from column B is written with it; an ID missing there stands as its own label.
    		    	if (cadena.equals(indlabels[j])) cadena3 = memoria7[j]; }
  		  	// A newline goes before each line but the first, so 1000G.ind has no trailing newline;
  		  	// the .snp and .geno files follow the same rule through g.
  		  	if(k > 0) os13a.write("\n");
    		    // Each .ind line is "ID N label", the layout whose third token the distance jobs
    		    // and the sampled export take as the label.
    		    os13a.write("             " + cadena + " N " + cadena3);
    		    nindividuals++;
  		    	k++;
    		    }; i++; }; }
    		      	
	    	// Data lines: the eight fields after CHROM are consumed, keeping POS (i = 0), ID (i =
	    	// 1), REF (i = 2) and ALT (i = 3).
	    	if (!cadena2.equals("#")) {
	    		l++;
	    		nsnps++;
					textArea.setText("SNP " + l)	; 

      	if (g > 0) { os13b.write("\n"); os13c.write("\n"); };
      	
      	
      	i = 0;
				while (i < 8) {					
	    	 	cadena = tok1.nextToken();
     		  if (i == 0) cadena21 = cadena;
    	  	// The .snp line becomes "ID c 0.000000 POS REF ALT", padded with spaces, where c is
    	  	// the chromosome field's first character; REF is therefore the fifth token that the
    	  	// merge and import jobs compare.
    	  	if (i == 1) {os13b.write("           " + cadena); 
					os13b.write("     " + cadena2 + "        0.000000"); 
					os13b.write("          "	+ cadena21); }
     		  if (i == 2) os13b.write(" " + cadena);
     		  if (i == 3) os13b.write(" " + cadena);
    	  	i++; }; 

    	  m = 0;    	
    	  i = 0;
    	  // Sample fields follow in header order; the line must have at least as many as the
    	  // header had samples.
    	  while (i < nindividuals) {   	  	
    	  	cadena = tok1.nextToken();
    	  		// Genotypes are split on "|"; a field without it has no second token, and the
    	  		// NoSuchElementException ends the import through the catch below with error 721.
    	  		StringTokenizer tok2 = new StringTokenizer(cadena,"|");
    	  	cadena61 = tok2.nextToken();
    	  	cadena62 = tok2.nextToken();
    	  	
    	  	// Codes count reference alleles: 0|0 gives "2", 0|1 or 1|0 gives "1", 1|1 gives "0",
    	  	// and anything else, such as 1|2, gives "9".
    	  	if (cadena61.equals("0") & cadena62.equals("0")) { os13c.write("2"); m++; }
    	  	 else if (cadena61.equals("0") & cadena62.equals("1")) { os13c.write("1"); m++; }
    	  	 else if (cadena61.equals("1") & cadena62.equals("0")) { os13c.write("1"); m++; }
    	  	 else if (cadena61.equals("1") & cadena62.equals("1")) { os13c.write("0"); m++; }
    	  	 else { os13c.write("9");	m++; }
    	  	
    	  i++; }
    	  g++; }; };
    	  
				in.close();
				os13a.close();
				os13b.close();
				os13c.close();
					
				frame.setVisible(false);
				
			} catch (Exception exc)	{
				System.out.println("Error in data file:"+exc);
				errortext = "Error in data file: "+exc;
					opcion = 99; errors = 721;	repaint();
			}
			
			repaint(); 
		}

		if (Source == item74) {  
			
			errors=0; 		
			opcion = 74;
			// opcion is set first, so any failure below replaces it with 99; nindividuals starts
			// at 0 so a failed sheet read writes no individuals.
			nindividuals = 0;
			
			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("Reading xls file of individuals ...", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);

			// Reading data from xls file

			try {
					
					
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				// The filter lists folders and names ending in ".xls", case-insensitively.
				fileSelect.setFileFilter(new FileFilter() {			    
					public String getDescription() { return "XLS Files (*.xls)"; }
			    public boolean accept(File f) { 
			       if (f.isDirectory()) { return true; }
			       String filename = f.getName().toLowerCase();
			       return filename.endsWith(".xls") ;  }
			       	});
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose
			
				filename = fileSelect.getSelectedFile().getAbsolutePath();
						
			  Workbook workbook74 = Workbook.getWorkbook(new File(filename));
				// Get the first sheet
				Sheet sheet = workbook74.getSheet(0);
				// A1 must hold the number of individuals; without a number the job records error 1
				// and carries on with no individuals.
				Cell a1 = sheet.getCell(0,0);
				if (a1.getType() == CellType.NUMBER) {
					NumberCell na1 =  (NumberCell) a1;
					nindividuals = (int) na1.getValue(); }
				else {
					opcion = 99; errors = 1;
					errortext = "No data in A1: Number of individuals";
					repaint();
				}
	
				// Rows from index 1: column A the ID and column B the label, the same two columns
				// as G1000Samples.xls.
				for (i=0; i < nindividuals; i++) {
					Cell z1 = sheet.getCell(0,i+1); 
					Cell z2 = sheet.getCell(1,i+1);
					indlabels[i] = z1.getContents();				
					memoria7[i] = z2.getContents(); }
				// Closing workbook74 
				workbook74.close(); 	
			} catch ( BiffException biffE )	{
						biffE.printStackTrace();
						System.out.println("Error in data file");
						errortext = "Error in data file ";
			  		opcion = 99; errors = 722;	repaint();	}
				catch ( IOException ioe )	{
						ioe.printStackTrace();
						System.out.println("No such xls file of individuals");
						errortext = "No such xls file of individuals";
			  		opcion = 99; errors = 723;	repaint();	}
			
			try {
				textArea.setText("Reading vcf file");
				frame.setVisible(true);

				FileWriter os13a = new FileWriter("VCF.ind");
				FileWriter os13b = new FileWriter("VCF.snp");
				FileWriter os13c = new FileWriter("VCF.geno");
				
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename = fileSelect.getSelectedFile().getAbsolutePath();
				BufferedReader in = new BufferedReader(new FileReader(filename) );
				
				i=0;
				// VCF.ind is written from the sheet, not from the VCF header, so the sheet's row
				// order must match the VCF sample columns.
				while (i < nindividuals) {
				os13a.write("             " + indlabels[i] + " N " + memoria7[i]);
	  		os13a.write("\n");
	  		i++; }		
				
				nsnps=0; n=0;
				l = 0 ; g=0;
				
				while ((memoria[0] = in.readLine()) != null) {
					n++;

    		  StringTokenizer tok1 = new StringTokenizer(memoria[0],"\t");
    		  cadena = tok1.nextToken();
    		  
    		  cadena2 = cadena.substring(0, 1);
    		      	
	    	// Lines starting with "#" are skipped entirely, the #CHROM header included.
	    	if (!cadena2.equals("#")) {
	    		nsnps++;
					textArea.setText("Reading SNP " + nsnps)	; 
					  frame.setVisible(true);	

      	
      	i = 0;
				while (i < 8) {					
	    	 	cadena = tok1.nextToken();
     		  if (i == 0) cadena21 = cadena;
    	  	if (i == 1) {os13b.write("           " + cadena); 
					os13b.write("     " + cadena2 + "        0.000000"); 
					os13b.write("          "	+ cadena21); }
     		  if (i == 2) os13b.write(" " + cadena);
     		  if (i == 3) os13b.write(" " + cadena);
    	  	i++; }; 
				  // Here each .snp and .geno line ends with a newline, unlike the other VCF
				  // import.
				  os13b.write("\n");

    	  m = 0;    	
    	  i = 0;
    	  while (i < nindividuals) {   	  	
    	  	cadena = tok1.nextToken();
		    	  System.out.println("cadena " + cadena);
    	  		// Genotypes are split on "/"; as in the other import, a field without it ends the
    	  		// job through the catch, here with error 741.
    	  		StringTokenizer tok2 = new StringTokenizer(cadena,"/");
    	  	cadena61 = tok2.nextToken();
    	  	cadena62 = tok2.nextToken();
    	  	
    	  	if (cadena61.equals("0") & cadena62.equals("0")) { os13c.write("2"); m++; }
    	  	 else if (cadena61.equals("0") & cadena62.equals("1")) { os13c.write("1"); m++; }
    	  	 else if (cadena61.equals("1") & cadena62.equals("0")) { os13c.write("1"); m++; }
    	  	 else if (cadena61.equals("1") & cadena62.equals("1")) { os13c.write("0"); m++; }
    	  	 else { os13c.write("9");	m++; }
    	  	
    	  i++; }
      	os13c.write("\n");
    	  g++;  
    	  }; };
    	  
				in.close();
				os13a.close();
				os13b.close();
				os13c.close();
					
				frame.setVisible(false);
				
			} catch (Exception exc)	{
				System.out.println("Error in data file:"+exc);
				errortext = "Error in data file: "+exc;
					opcion = 99; errors = 741;	repaint();
			}
			
			repaint(); 
		}
		
		
		

		if (Source == item71b)	{  // All snps with missing
			errors = 0;

			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("First delete quotation marks in .csv file. After that, select .csv file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);			
			
	 // Read .csv file with all family tree snps
			try {
				
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename	= fileSelect.getSelectedFile().getAbsolutePath();	
				
				textArea.setText("Select .snp file ref ");
				frame.setVisible(true);		
				
				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filenamec2	= fileSelect2.getSelectedFile().getAbsolutePath();							
                
				BufferedReader in = new BufferedReader(new FileReader(filename));  				
				
				// Reference snps in family tree csv file
				
				nsnps = 0; j=0; i = 0;
				// The first line of the comma-separated file is skipped as a header.
				cadena = in.readLine();
				
				while ((cadena = in.readLine()) != null)	{
	    
					if (j == 100) { textArea.setText("Reading file Family tree, SNP " + nsnps)	; j = 0;	}
   				
		    	// The first field is the SNP name and the fourth the genotype, read later as two
		    	// characters; a line whose genotype starts with "-" is left out, and i counts only
		    	// kept lines.
		    	StringTokenizer tok1 = new StringTokenizer(cadena,",");
		    	cadena41 = tok1.nextToken(); 
		    	cadena42 = tok1.nextToken();
		    	cadena43 = tok1.nextToken(); 
		    	cadena44 = tok1.nextToken();
		    	cadena61 = cadena44.substring(0,1);
		    	if (!cadena61.equals("-")) {		    		
		    		snpsmerge1[0][i] = cadena41;
		  			snpsmerge1[1][i] = cadena44;
		  			nsnps++; 
		  			i++; }
		    	j++; }; // While genotype markers
		    
  		  in.close();  
  		  
		  // Read marker file 2 
  			BufferedReader in2 = new BufferedReader (new FileReader(filenamec2));	 
  			i = 0; j=0;
	  	  while ((memoria2[0] = in2.readLine()) != null) {
	  	  	
		  	  if (j == 100) { textArea.setText("SNP file ref "  + i)	; j = 0;	}

		  	   // The reference .snp file: name from the first token and allele from the fifth, as
		  	   // in the merge jobs.
		  	   StringTokenizer tokc2b = new StringTokenizer(memoria2[0]," ");	
		  	   cadena4 = tokc2b.nextToken(); 	
		  	   cadena41 = tokc2b.nextToken(); 
		  	   cadena42 = tokc2b.nextToken();
		  	   cadena43= tokc2b.nextToken(); 	
		  	   cadena44 = tokc2b.nextToken();
		  	   
		  	   snpsmerge2[0][i] = cadena4;
		  	   
		  	   snpsmerge2[1][i] = cadena44;
			    
				  i++; j++;
			  } // while reference snps
	  		  nsnps2 = i;
	  		  in2.close();

			} catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		      errortext = "Error in data file: "+excComp;
		  	opcion = 99; errors = 711;	repaint();
		  }
		  difale = 0; snpcompare = 0; j=0;
		  
		  // Take out missing snps
			
			try {
				// ftreemerg.snp.txt receives one "name g h" line per pair, g indexing the kept
				// file SNPs and h the reference lines.
				FileWriter os = new FileWriter("ftreemerg.snp.txt");				
				try {
					i = 0;
					for (int g=0; g<nsnps; g++) {
						if (j == 100) { textArea.setText("SNP " + g + " equals:" + snpcompare); j = 0;	}
						
						l=0;
						// Matching is by name only; alleles enter later, when the genotype code is
						// built. Each file SNP takes the first reference line with its name, and h
						// is kept in reconst.
						for (int h=0; h<nsnps2; h++) {
			  			if (snpsmerge1[0][g].equals(snpsmerge2[0][h])) {
			  					os.write(snpsmerge1[0][g] + " " + g + " " + h); os.write("\n");
			  					reconst[snpcompare] = h;
			  					snpcompare++;

			  					break;
			  				} 
			    	} // for h
				  j++; 
				  }
				  }
				  catch (Exception excComp) { 
				  	System.out.println("Error in ftreemerg.snp.txt file:"+excComp);
				      errortext = "Error in ftreemerg.snp.txt file: "+excComp;
				  	opcion = 99; errors = 712;	repaint();
				  }

			os.close();
		} catch (IOException merged) { 
			System.out.println("Error writing the file merged "+merged);
				errortext = "Error writing the file merged "+merged;
		  	opcion = 99; errors = 713;	repaint();
		}
			
	/* Reading Snp file 2 as reference for snps selections */
		
		try {
			// ftreemerg2.snp.txt receives the matched reference .snp lines.
			FileWriter os2 = new FileWriter("ftreemerg2.snp.txt");				
			i = 0;
			j = 0;
			k = 0;

			try {
				BufferedReader in2 = new BufferedReader(new FileReader(filenamec2) );
				
			  while ((memoria2[0] = in2.readLine()) != null) {
			  	if (j == 100) { textArea.setText("ftreemerg2.snp.txt " + i)	; j = 0;	}
			  	// One forward pass over the reference .snp file, so only an ascending run of
			  	// reconst is copied.
			  	if (k < snpcompare && reconst[k] == i) {
			  		os2.write(memoria2[0]);
			  		os2.write("\n");
			  		k++; }	
			  	i++; 
			  	j++; }
		  	in2.close();
		  }
		  catch (Exception excComp) {
		  	System.out.println("Error in ftreemerg2.snp.txt:"+excComp);
		      errortext = "Error in ftreemerg2.snp.txt: "+excComp;
		  	opcion = 99; errors = 714;	repaint();
		  }
			
			os2.close();
		} catch (IOException merged) { 
			System.out.println("Error writing the file ftreemerg2.snp.txt "+merged);
				errortext = "Error writing the file ftreemerg2.snp.txt "+merged;
		  	opcion = 99; errors = 715;	repaint();
		}

		try {
			FileWriter os2 = new FileWriter ("ftreemerg.ind.txt");
			FileWriter os3 = new FileWriter ("ftreemerg.geno.txt");

			try {
	  					
  			// The genotype pass reads the pairs just written to ftreemerg.snp.txt instead of
  			// asking for a file.
  			filenamec1 = "ftreemerg.snp.txt";
  			
  			textArea.setText("Select .ind file ref");
  			frame.setVisible(true);
  			JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
  			fileSelect3.setCurrentDirectory(new java.io.File("."));
  			fileSelect3.showOpenDialog(null);   // Choose

  			filenamec3 = fileSelect3.getSelectedFile().getAbsolutePath();

  			textArea.setText("Select .geno file ref");
  			frame.setVisible(true);
  			JFileChooser fileSelect5 = new JFileChooser(); // Choose 	
  			fileSelect5.setCurrentDirectory(new java.io.File("."));
  			fileSelect5.showOpenDialog(null);   // Choose

  			filenamec5 = fileSelect5.getSelectedFile().getAbsolutePath();
				
  			nindividuals = 0;

  			BufferedReader in3 = new BufferedReader(new FileReader (filenamec3) ); 
  			while ((memoria3[0] = in3.readLine()) != null) {       
  				os2.write(memoria3[0]);
  				os2.write("\n");	 
  				nindividuals++;
  			}; // While 	   		

  			// Adds one individual after the reference ones, written without a trailing newline,
  			// for the genotype character appended to each line below.
  			os2.write("                 Ft  M Ft");
  			nindividuals = nindividuals + 1;
			
  			l = 0; m = 0; g = 0; h=0; n=0; p=0;
  			filenamec1 = "ftreemerg.snp.txt";

  			BufferedReader in1 = new BufferedReader(new FileReader (filenamec1) ); 
  			BufferedReader in5 = new BufferedReader(new FileReader (filenamec5) ); 				
  			while ((memoria[0] = in1.readLine()) != null) {

  				if (m == 100) { textArea.setText("Genotype " + l)	; m = 0;	}

  				StringTokenizer tokc1b = new StringTokenizer(memoria[0]," ");	
  				cadena2 = tokc1b.nextToken(); 	
  				cadena21 = tokc1b.nextToken(); int j = Integer.parseInt(cadena21);
  				cadena22 = tokc1b.nextToken(); int k = Integer.parseInt(cadena22);
  				if (n > j | p > k) { 
  					System.out.println("The SNPs are in a different order"); 
  					errortext = "The SNPs are in a different order ";
  					opcion = 99; errors = 718;	repaint(); }
  					// Reads reference .geno lines forward until g reaches k, with continue
  					// skipping the lines before it; a k lower than an earlier one reads k+1 lines
  					// without writing, as the order check above warns.
  					for(int i = 0; i < k+1; i++) { memoria5[0] = in5.readLine();
  					if (g != k ) {
  						g++; continue; } 
  					os3.write(memoria5[0]);
  					// After the reference line, one character is appended for the added
  					// individual: how many of the file's two genotype characters equal the
  					// reference allele. Against "A", genotype "AA" gives "2", "AG" gives "1" and
  					// "GG" gives "0".
  					cadena61 = snpsmerge1[1][j].substring(0, 1);	
  					cadena62 = snpsmerge1[1][j].substring(1, 2);
  					if (cadena61.equals(snpsmerge2[1][k]) & cadena62.equals(snpsmerge2[1][k])) os3.write("2");
  					if (cadena61.equals(snpsmerge2[1][k]) & !cadena62.equals(snpsmerge2[1][k])) os3.write("1");
  					if (!cadena61.equals(snpsmerge2[1][k])& cadena62.equals(snpsmerge2[1][k])) os3.write("1");
  					if (!cadena61.equals(snpsmerge2[1][k]) & !cadena62.equals(snpsmerge2[1][k])) os3.write("0");
  					os3.write("\n");
  					g++;
  					break; }; // for i
		
  					l++; m++; n=j; p=k;	}; nsnps = l;	in1.close();	in5.close();	
		} catch (Exception excComp) { 
			System.out.println("Error in data file:"+excComp);
				errortext = "Error in data file: "+excComp;
	  		opcion = 99; errors = 716;	repaint();
		}
			
			os2.close(); os3.close();
		} catch (IOException merged) { 
			System.out.println("Error writing the file merged "+merged);
				errortext = "Error writing the file merged "+merged;
	  		opcion = 99; errors = 717;	repaint();
		} // ends read ind and geno to merge

		frame.setVisible(false);

		opcion = 71; repaint(); 	 	

	} // Action



		
		if (Source == item71)	{  // Excluding missing snps genotypes
			errors = 0;

			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			
			TextArea textArea = new TextArea("First delete quotation marks in .csv file. After that, select .csv file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);			
			
	 // Read .csv file with all family tree snps
			try {
				
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename	= fileSelect.getSelectedFile().getAbsolutePath();	
				
				textArea.setText("Select .snp file ref ");
				frame.setVisible(true);		
				
				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filenamec2	= fileSelect2.getSelectedFile().getAbsolutePath();							
				
				BufferedReader in = new BufferedReader(new FileReader(filename));  				
				
				// Reference snps in family tree csv file
				
				nsnps = 0; j=0; i = 0;
				cadena =	in.readLine();
				
				while ((cadena = in.readLine()) != null)	{

					if (j == 100) { textArea.setText("Reading file Family tree, SNP " + nsnps)	; j = 0;	}
				
					StringTokenizer tok1 = new StringTokenizer(cadena,",");
					cadena41 = tok1.nextToken(); 
					cadena42 = tok1.nextToken();
					cadena43 = tok1.nextToken(); 
					cadena44 = tok1.nextToken();
					cadena61 = cadena44.substring(0,1);
					if (!cadena61.equals("-")) {		    		
						snpsmerge1[0][i] = cadena41;
						snpsmerge1[1][i] = cadena44;
						nsnps++; 
						i++; }
					j++; }; // While genotype markers
		
	  		in.close(); 
  		  
	  		// Read marker file 2 
	  		BufferedReader in2 = new BufferedReader (new FileReader(filenamec2));	 
	  		i = 0; j=0;
  	  	while ((memoria2[0] = in2.readLine()) != null) {
  	  		if (j == 100) { textArea.setText("SNP file ref "  + i)	; j = 0;	}
  	  		StringTokenizer tokc2b = new StringTokenizer(memoria2[0]," ");	
  	  		cadena4 = tokc2b.nextToken(); 	cadena41 = tokc2b.nextToken(); 
  	  		cadena42 = tokc2b.nextToken();	cadena43= tokc2b.nextToken(); 	
  	  		cadena44 = tokc2b.nextToken();
  	  		snpsmerge2[0][i] = cadena4;
  	  		snpsmerge2[1][i] = cadena44;
  	  		i++; j++;}; // while genome snps
  	  		nsnps2 = i;
  	  		in2.close();
			} catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		      errortext = "Error in data file: "+excComp;
		  	opcion = 99; errors = 711;	repaint();
		  }
		  difale = 0; snpcompare = 0; j=0;
		  try {
		  	// For each file SNP i, the first reference SNP l with the same name is paired;
		  	// snpsmerge3 keeps both indexes and reconst the reference one. These locals i and l
		  	// shadow the fields.
		  	for (int i=0; i<nsnps; i++) {
		  		if (j == 100) { textArea.setText("SNP " + i + " equals:" + snpcompare); j = 0;	}
		  	
		  		for (int l=0; l<nsnps2; l++) {
		  			if (snpsmerge1[0][i].equals(snpsmerge2[0][l])) {
		  				snpsmerge3[0][snpcompare] = i;
		  			  snpsmerge3[1][snpcompare] = l;
		  				reconst[snpcompare] = l;
		  				snpcompare++;
		  				break; 
		  			}
		  		}
		  		j++;
		  	} // for (i)
		  } catch (Exception excComp) {
		  	System.out.println("Error in ftreemerg.snp file:"+excComp);
		  	errortext = "Error in ftreemerg.snp file: "+excComp;
		  	opcion = 99; errors = 712;	repaint();
		  }
		  
		  try {
		  				FileWriter os2 = new FileWriter("ftreemerg.snp");				
		  				i = 0;
		  				j = 0;
		  				k = 0;

		  				try {
		  					BufferedReader in2 = new BufferedReader(new FileReader(filenamec2) );
		  					
		  				  while ((memoria2[0] = in2.readLine()) != null) {
		  				  	if (j == 100) { textArea.setText("ftreemerg.snp " + i)	; j = 0;	}
		  				  	
		  				  	// Each reference line is checked against all pairs, so ftreemerg.snp
		  				  	// follows reference order and a line named by two pairs is written
		  				  	// twice; the work grows with lines times matches.
		  				  	for (int l=0; l < snpcompare; l++) {
		  				  		if (reconst[l] == i) {
		  				  			os2.write(memoria2[0]);
		  				  			os2.write("\n");
		  				  			k++; }	
			  				}
		  				  	i++; 
		  				  	j++; }
		  			  	in2.close();
		  			  }
		  			  catch (Exception excComp) {
		  			  	System.out.println("Error in ftreemerg.snp:"+excComp);
		  			      errortext = "Error in ftreemerg.snp: "+excComp;
		  			  	opcion = 99; errors = 714;	repaint();
		  			  }
		  				
		  				os2.close();
		  			} catch (IOException merged) { 
		  				System.out.println("Error writing the file ftreemerg.snp "+merged);
		  					errortext = "Error writing the file ftreemerg.snp "+merged;
		  			  	opcion = 99; errors = 715;	repaint();
		  			}
      
		  try {
		  	FileWriter os4 = new FileWriter ("ftreemerg.ind");
		  	FileWriter os3 = new FileWriter ("ftreemerg.geno");
		  				
		  	try {
		  		textArea.setText("Select .ind file ref");
		  		frame.setVisible(true);
		  		JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
		  		fileSelect3.setCurrentDirectory(new java.io.File("."));
		  		fileSelect3.showOpenDialog(null);   // Choose

		  		filenamec3 = fileSelect3.getSelectedFile().getAbsolutePath();

		  		textArea.setText("Select .geno file ref");
		  		frame.setVisible(true);
		  		JFileChooser fileSelect5 = new JFileChooser(); // Choose 	
		  		fileSelect5.setCurrentDirectory(new java.io.File("."));
		  		fileSelect5.showOpenDialog(null);   // Choose

		  		filenamec5 = fileSelect5.getSelectedFile().getAbsolutePath();
		  			
		  		nindividuals = 0;

		  		BufferedReader in3 = new BufferedReader(new FileReader (filenamec3) ); 
		  		while ((memoria3[0] = in3.readLine()) != null) {       
		  			os4.write(memoria3[0]);
		  			os4.write("\n");	 
		  			nindividuals++;
		  		}; // While 	   		

		  		// The appended individual, as in the other name import; its line differs only in
		  		// the middle field.
		  		os4.write("                 Ft  N Ft");
		  		nindividuals = nindividuals + 1;
		  			
		  		m = 0;
		  		l = 0;

		  		BufferedReader in5 = new BufferedReader(new FileReader (filenamec5) ); 				
		  		// Walks all nsnps2 reference .geno lines with l as the line index; a line is
		  		// written once per pair naming it, followed by the code character, so .geno rows
		  		// line up with ftreemerg.snp rows without needing ascending indexes.
		  		for (int i=0; i<nsnps2; i++) {
		  			
		  			if (m == 100) { textArea.setText("SNP " + i)	; m = 0;	}
		  		  memoria5[0] = in5.readLine();
	          
			  		for (int j=0; j < snpcompare; j++) {
			        if (snpsmerge3[1][j] == l) {
				        os3.write(memoria5[0]);
				        		
				      	// Same code as the other import: characters 0 and 1 of the file genotype
				      	// are each compared with the reference allele, giving 2, 1 or 0.
				      	cadena61 = snpsmerge1[1][snpsmerge3[0][j]].substring(0, 1);	
				        cadena62 = snpsmerge1[1][snpsmerge3[0][j]].substring(1, 2);
				        if (cadena61.equals(snpsmerge2[1][snpsmerge3[1][j]]) & cadena62.equals(snpsmerge2[1][snpsmerge3[1][j]])) os3.write("2");
				        if (cadena61.equals(snpsmerge2[1][snpsmerge3[1][j]]) & !cadena62.equals(snpsmerge2[1][snpsmerge3[1][j]])) os3.write("1");
				        if (!cadena61.equals(snpsmerge2[1][snpsmerge3[1][j]])& cadena62.equals(snpsmerge2[1][snpsmerge3[1][j]])) os3.write("1");
				        if (!cadena61.equals(snpsmerge2[1][snpsmerge3[1][j]]) & !cadena62.equals(snpsmerge2[1][snpsmerge3[1][j]])) os3.write("0");
				        os3.write("\n");
										}	
			  		} // for j (snps select)
			  		l++;	m++; 			
		  		}; // for i (reference snps)

		  		// nsnps ends as the reference line count, not the number of rows written; screen
		  		// 71 shows snpcompare instead.
		  		nsnps = l;
		  		in5.close();

		  	} catch (Exception excComp) { 
		  		System.out.println("Error in data file:"+excComp);
			      errortext = "Error in data file: "+excComp;
			  		opcion = 99; errors = 716;	repaint();
			  	}
				
		  	os4.close();
		  	os3.close();
		  } catch (IOException merged) { 
		  	System.out.println("Error writing the file merged "+merged);
				errortext = "Error writing the file merged "+merged;
		  	opcion = 99; errors = 717;	repaint();
		  }

			frame.setVisible(false);

			opcion = 71; repaint(); 	 	
	} // Action
		
		
		if (Source == item73)	{  // Reference snp extended
			errors = 0;

			//Create single frame and TextArea for process information
			Frame frame = new Frame("Work in progress");

			TextArea textArea = new TextArea("First delete quotation marks in .csv file. After that, select .csv file ", 2, 50);
			frame.add(textArea);
			frame.setLayout(new FlowLayout());
			frame.setSize(500, 100);
			frame.setVisible(true);			
			
	 // Read .csv file with all family tree snps
			try {
				
				JFileChooser fileSelect = new JFileChooser(); // Choose 	
				fileSelect.setCurrentDirectory(new java.io.File("."));
				fileSelect.showOpenDialog(null);   // Choose

				filename	= fileSelect.getSelectedFile().getAbsolutePath();	
				
				textArea.setText("Select .snp file ref ");
				frame.setVisible(true);		
				
				JFileChooser fileSelect2 = new JFileChooser(); // Choose 	
				fileSelect2.setCurrentDirectory(new java.io.File("."));
				fileSelect2.showOpenDialog(null);   // Choose

				filenamec2	= fileSelect2.getSelectedFile().getAbsolutePath();							
				
				BufferedReader in = new BufferedReader(new FileReader(filename));  				
				
				// Reference snps in family tree csv file
				
				nsnps = 0; j=0; i = 0;
				cadena =	in.readLine();
				
				while ((cadena = in.readLine()) != null)	{

					if (j == 100) { textArea.setText("Reading file Family tree, SNP " + nsnps)	; j = 0;	}
				
					StringTokenizer tok1 = new StringTokenizer(cadena,",");
					cadena41 = tok1.nextToken(); 
					cadena42 = tok1.nextToken();
					cadena43 = tok1.nextToken(); 
					cadena44 = tok1.nextToken();
					cadena61 = cadena44.substring(0,1);
					if (!cadena61.equals("-")) {		    		
						// The matching key is the third comma-separated field, compared with the
						// fourth token of the reference .snp lines (POS in the layout the VCF
						// imports write); the chromosome is not part of the key.
						snpsmerge1[0][i] = cadena43;
						snpsmerge1[1][i] = cadena44;
						nsnps++; 
						i++; }
					j++; }; // While genotype markers
		
	  		in.close(); 
  		  
	  		// Read marker file 2 
	  		BufferedReader in2 = new BufferedReader (new FileReader(filenamec2));	 
	  		i = 0; j=0;
  	  	while ((memoria2[0] = in2.readLine()) != null) {
  	  		if (j == 100) { textArea.setText("SNP file ref "  + i)	; j = 0;	}
  	  		StringTokenizer tokc2b = new StringTokenizer(memoria2[0]," ");	
  	  		cadena4 = tokc2b.nextToken(); 	cadena41 = tokc2b.nextToken(); 
  	  		cadena42 = tokc2b.nextToken();	cadena43= tokc2b.nextToken(); 	
  	  		cadena44 = tokc2b.nextToken();
  	  		// Fourth token as the key and fifth as the allele.
  	  		snpsmerge2[0][i] = cadena43;
  	  		snpsmerge2[1][i] = cadena44;
  	  		i++; j++;}; // while genome snps
  	  		nsnps2 = i;
  	  		in2.close();
			} catch (IOException excComp) { 
		  	System.out.println("Error in data file:"+excComp);
		      errortext = "Error in data file: "+excComp;
		  	opcion = 99; errors = 731;	repaint();
		  }
		  difale = 0; snpcompare = 0; j=0;
		  					  
		  try {
		  				FileWriter os = new FileWriter("ftreemerg.snp");				
		  				try {
		  					i = 0;
		  					for (int g=0; g<nsnps; g++) {
		  						if (j == 100) { textArea.setText("SNP " + g + " equals:" + snpcompare); j = 0;	}
		  						
		  						l=0;
		  						for (int h=0; h<nsnps2; h++) {
		  			  			// Same first-match pairing as the name import of all SNPs, on the
		  			  			// position key; pairs go to ftreemerg.snp as "key g h".
		  			  			if (snpsmerge1[0][g].equals(snpsmerge2[0][h])) {
		  			  					os.write(snpsmerge1[0][g] + " " + g + " " + h); os.write("\n");
		  			  					reconst[snpcompare] = h;
		  			  					snpcompare++;
		  			  					break;
		  			  				} 
		  			    	} // for h
		  				  j++; 
		  				  }
		  				  }
		  				  catch (Exception excComp) { 
		  				  	System.out.println("Error in ftreemerg.snp file:"+excComp);
		  				      errortext = "Error in ftreemerg.snp file: "+excComp;
		  				  	opcion = 99; errors = 732;	repaint();
		  				  }

		  			os.close();
		  		} catch (IOException merged) { 
		  			System.out.println("Error writing the file merged "+merged);
		  				errortext = "Error writing the file merged "+merged;
		  		  	opcion = 99; errors = 733;	repaint();
		  		}
		  			
		  	/* Reading Snp file 2 as reference for snps selections */
		  		
		  		try {
		  			FileWriter os2 = new FileWriter("ftreemerg2.snp");				
		  			i = 0;
		  			j = 0;
		  			k = 0;

		  			try {
		  				BufferedReader in2 = new BufferedReader(new FileReader(filenamec2) );
		  				
		  			  while ((memoria2[0] = in2.readLine()) != null) {
		  			  	if (j == 100) { textArea.setText("ftreemerg2.snp " + i)	; j = 0;	}
		  			  	if (k < snpcompare && reconst[k] == i) {
		  			  		os2.write(memoria2[0]);
		  			  		os2.write("\n");
		  			  		k++; }	
		  			  	i++; 
		  			  	j++; }
		  		  	in2.close();
		  		  }
		  		  catch (Exception excComp) {
		  		  	System.out.println("Error in ftreemerg2.snp:"+excComp);
		  		      errortext = "Error in ftreemerg2.snp: "+excComp;
		  		  	opcion = 99; errors = 734;	repaint();
		  		  }
		  			
		  			os2.close();
		  		} catch (IOException merged) { 
		  			System.out.println("Error writing the file ftreemerg2.snp "+merged);
		  				errortext = "Error writing the file ftreemerg2.snp "+merged;
		  		  	opcion = 99; errors = 735;	repaint();
		  		}
		       
		  try {
		  	FileWriter os2 = new FileWriter ("ftreemerg.ind");
		  	FileWriter os3 = new FileWriter ("ftreemerg.geno");
		  				
		  	try {
		  		// As in the name import of all SNPs, the genotype pass reads the pairs file just
		  		// written; the code character and the forward-only reading are the same.
		  		filenamec1 = "ftreemerg.snp";
		  		
		  		textArea.setText("Select .ind file ref");
		  		frame.setVisible(true);
		  		JFileChooser fileSelect3 = new JFileChooser(); // Choose 	
		  		fileSelect3.setCurrentDirectory(new java.io.File("."));
		  		fileSelect3.showOpenDialog(null);   // Choose

		  		filenamec3 = fileSelect3.getSelectedFile().getAbsolutePath();

		  		textArea.setText("Select .geno file ref");
		  		frame.setVisible(true);
		  		JFileChooser fileSelect5 = new JFileChooser(); // Choose 	
		  		fileSelect5.setCurrentDirectory(new java.io.File("."));
		  		fileSelect5.showOpenDialog(null);   // Choose

		  		filenamec5 = fileSelect5.getSelectedFile().getAbsolutePath();
		  			
		  		nindividuals = 0;

		  		BufferedReader in3 = new BufferedReader(new FileReader (filenamec3) ); 
		  		while ((memoria3[0] = in3.readLine()) != null) {       
		  			os2.write(memoria3[0]);
		  			os2.write("\n");	 
		  			nindividuals++;
		  		}; // While 	   		

		  		os2.write("                 Ft  M Ft");
		  		nindividuals = nindividuals + 1;
		  			
		  		l = 0; m = 0; g = 0; h=0; n=0; p=0;
		  		filenamec1 = "ftreemerg.snp";

		  		BufferedReader in1 = new BufferedReader(new FileReader (filenamec1) ); 
		  		BufferedReader in5 = new BufferedReader(new FileReader (filenamec5) ); 				
		  		while ((memoria[0] = in1.readLine()) != null) {

		  			if (m == 100) { textArea.setText("Genotype " + l)	; m = 0;	}

		  			StringTokenizer tokc1b = new StringTokenizer(memoria[0]," ");	
		  			cadena2 = tokc1b.nextToken(); 	
		  			cadena21 = tokc1b.nextToken(); int j = Integer.parseInt(cadena21);
		  			cadena22 = tokc1b.nextToken(); int k = Integer.parseInt(cadena22);
		  			if (n > j | p > k) { 
		  				System.out.println("The SNPs are in a different order"); 
		  				errortext = "The SNPs are in a different order ";
		  				opcion = 99; errors = 718;	repaint(); }
		  				for(int i = 0; i < k+1; i++) { memoria5[0] = in5.readLine();
		  				if (g != k ) {
		  					g++; continue; } 
		  				os3.write(memoria5[0]);
		  				cadena61 = snpsmerge1[1][j].substring(0, 1);	
		  				cadena62 = snpsmerge1[1][j].substring(1, 2);
		  				if (cadena61.equals(snpsmerge2[1][k]) & cadena62.equals(snpsmerge2[1][k])) os3.write("2");
		  				if (cadena61.equals(snpsmerge2[1][k]) & !cadena62.equals(snpsmerge2[1][k])) os3.write("1");
		  				if (!cadena61.equals(snpsmerge2[1][k])& cadena62.equals(snpsmerge2[1][k])) os3.write("1");
		  				if (!cadena61.equals(snpsmerge2[1][k]) & !cadena62.equals(snpsmerge2[1][k])) os3.write("0");
		  				os3.write("\n");
		  				g++;
		  				break; }; // for i
              
		  				l++; m++; n=j; p=k;	}; nsnps = l;	in1.close();	in5.close();	
		  	} catch (Exception excComp) { 
		  		System.out.println("Error in data file:"+excComp);
			      errortext = "Error in data file: "+excComp;
			  		opcion = 99; errors = 736;	repaint();
			  	}
				
		  	os2.close();
		  	os3.close();
		  } catch (IOException merged) { 
		  	System.out.println("Error writing the file merged "+merged);
				errortext = "Error writing the file merged "+merged;
		  	opcion = 99; errors = 737;	repaint();
		  } 
			frame.setVisible(false);

			opcion = 73; repaint(); 	 	

	} // Action

		
		if (Source == item81) {  
			
			errors=0; 		
			// No job runs; screen 81 is drawn on the repaint below.
			opcion = 81; 

			repaint();			
		};

		
 		if (Source == item99) {	opcion = 99;

	    // gc is only a request to the JVM, made before System.exit below ends the process.
	    Runtime.getRuntime().gc();
	 	
	    addWindowListener(new WindowAdapter() {
	   	   public void windowClosing(WindowEvent e) {
	    	    dispose();
		    		System.exit(0);
	           }
	   	});       	
	 	 	
		  System.exit(0);
		  
		  dispose();
		}
	}

    /**
     * Runs on each repaint: clears a 1000 by 600 white area matching the size set in main, draws
     * the title and rule, then the one screen opcion selects.
     */
    @Override
    public void paint(Graphics g) { 
		Font f1 = new Font("Arial", Font.BOLD, 10);
		Font f2 = new Font("Arial", Font.BOLD, 14);
		g.setColor(Color.white);
		g.fillRect(0,0,1000,600); 
		g.setColor(Color.blue);
		g.setFont(f2);	
  	    g.drawString("GWedit v"+version+" "+ year, 700,73);
		g.setFont(f1);
		g.setColor(new Color(28,146,176));
		g.drawLine(0,85,1000,85);  
		g.setColor(Color.blue);  
		// Start screen: the capacity limits, read from the fields as they stand.
		if (opcion == 0) {
		    g.setColor(new Color(28,146,176));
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
		if (opcion == 11) {
		    try {
				g.setFont(f2);
				g.setColor(new Color(28,146,176));
				g.drawLine(0,85,1000,85);
				// The summary screens share one pattern: with errors above zero the code and
				// errortext replace the results, otherwise the counters the job left are printed.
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
					g.drawString("snpsbyind.xls ", 500,520);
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
					// k is the shared counter Extract leaves as the number of kept individuals.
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
					// k here is the number of dropped individuals left by Delete.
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
		if (opcion == 42) {
		    try {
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
				    g.drawString("End of Export to Structure ", 150,500);
					// h is the number of values written for the last individual by the sampled
					// export.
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
	        // errortext may still hold the message of an earlier failure, since it is never
	        // cleared.
	        g.drawString(errortext,150,550);
		}
		// Shown whatever errors holds, so any job that leaves 99 in opcion ends here.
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

    public static void main(String[] args) {
        GWedit editor = new GWedit();
        // pack and then a fixed size; the size matches the area paint clears and draws on.
        editor.pack();
        editor.setSize(1000,600);
        editor.setVisible(true);

    }
}
