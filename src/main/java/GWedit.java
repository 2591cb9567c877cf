import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionListener;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The window is its own listener: every menu item reports to this frame, so one handler must tell
 * the items apart.
 */
public class GWedit extends JFrame implements ActionListener {

	String version = new String("0.7");
	
	String year = new String("2023");
	
	/**
	 * Capacity limits. The arrays below are sized from them once, when the object is built, so
	 * changing a limit later does not resize any array.
	 */
	int maxsnps = 700000;
	int maxind = 1000;
	int maxind2 = 1000;
	int maxale = 1000;
	int maxselect = 1000;
	int opcion = 0;
	int errors;
	
	String errortext = new String();

	int g = 0;
	int h = 0;
	int i = 0;
	int j = 0;
	int k = 0;
	int l = 0;
	int m = 0;
	int n = 0;
	int p = 0;
	
	String memoria[] = new String[2];
	String memoria2[] = new String[2];
	String memoria3[] = new String[2];
	String memoria4[] = new String[2];
	String memoria5[] = new String[2];
	String memoria6[] = new String[2];
	/**
	 * Field initializers run in declaration order, and a forward reference would not compile, so
	 * the limits above must stay declared before these arrays.
	 */
	String memoria7[] = new String[maxind2];
	String memoria8[] = new String[maxsnps];
	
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

	
	int idsnp = 0;
	int searchposition = 0;
	int nindividuals = 0;
	int nsnps = 0;
	int nsnps2 = 0;
	int nsnps3 = 10000;
	int nsearch = 0;
	int snpcompare = 0;
	int indfile2 = 0;
	int indselect = 0;
	int difale = 0;
	
	String[] snpsearch = new String[100];
	int [] positions = new int[maxale];	
	int [] select = new int[maxselect];	
	String[] indlabels = new String[maxind2];
	double [] allele = new double[maxind2];
	double [] allele2 = new double[maxind2];
	/**
	 * These three maxind by maxind matrices take about 20 MB together: 1000 x 1000 x 4 bytes for
	 * the ints, plus 8 MB for each double matrix.
	 */
	int[][] ibsmatrixn = new int[maxind][maxind];
	double[][] ibsmatrix = new double[maxind][maxind];
	double[][] ibsmatrix2 = new double[maxind][maxind];
	double[][] coordsMDS = new double[10][maxind];
	double stress;
	/**
	 * Each row holds up to maxsnps (700000) entries, so these four arrays dominate memory even
	 * when the loaded data are small.
	 */
	String[][] snpsmerge1 = new String[2][maxsnps];
	String[][] snpsmerge2 = new String[2][maxsnps];
	int[][] snpsmerge3 = new int[2][maxsnps];
	int[] reconst = new int[maxsnps];
		
	double maxcoord = 0.0;
	double maxcoord2 = 0.0;
	double maxcoord3 = 0.0;
	double abs1 = 0.0;
	
	double stress1 = 0.0;
	double stress2 = 0.0;
	double stressr = 0.0;

 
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


	  MenuBar mbar = new MenuBar();
	  menuPrinc1 = new Menu("Search for");
	  menuPrinc2 = new Menu("Count");	
	  menuPrinc4 = new Menu("Files");
	  menuPrinc5 = new Menu("Multivariate analysis");
	  menuPrinc6 = new Menu("Export to");
	  menuPrinc7 = new Menu("Import from");
	  menuPrinc8 = new Menu("Help");
	  menuPrinc9 = new Menu("Finish");
	  // item11 and item21 share the label "SNPs". A MenuItem's action command defaults to its
	  // label, so the command string alone cannot tell them apart.
	  item11 = new MenuItem("SNPs");
	  item21 = new MenuItem("SNPs");
	  // The trailing space is part of this label, so it is also part of the default action
	  // command.
	  item22 = new MenuItem("Individuals ");
	  item23 = new MenuItem("SNPs in individuals ");
	  item31 = new MenuItem("Merge files Step 1");
	  item32 = new MenuItem("Merge files Step 2 ");
	  item41 = new MenuItem("Extract individuals");
	  item43 = new MenuItem("Delete individuals");
	  item42 = new MenuItem("Sort individuals");
	  item44 = new MenuItem("Reduce to 150000 SNPs");
	  item45 = new MenuItem("Extract SNPs");
	  item51 = new MenuItem("IBS matrix distance / MDS");
	  item52 = new MenuItem("Euclidean matrix distance / MDS");
	  item61 = new MenuItem("Structure");
	  item72 = new MenuItem("1000 Genomes");
	  item74 = new MenuItem("Other VCF");
	  item71 = new MenuItem("Family tree");
	  item81 = new MenuItem("Help");
	  item99 = new MenuItem("Exit");
	  menuPrinc1.add(item11);
	  menuPrinc2.add(item21);
	  menuPrinc2.add(item22);
	  menuPrinc2.add(item23);
	  menuPrinc4.add(item31);
	  menuPrinc4.add(item32);
	  menuPrinc4.add(item41);
	  menuPrinc4.add(item43);
	  menuPrinc4.add(item42);
	  menuPrinc4.add(item44);
	  menuPrinc4.add(item45);
	  menuPrinc5.add(item51);
	  menuPrinc5.add(item52);
	  menuPrinc6.add(item61);
	  menuPrinc7.add(item72);
	  menuPrinc7.add(item74);
	  menuPrinc7.add(item71);
	  menuPrinc8.add(item81);
	  menuPrinc9.add(item99);
	  mbar.add(menuPrinc1);
	  mbar.add(menuPrinc2);
	  mbar.add(menuPrinc4);
	  mbar.add(menuPrinc5);
	  mbar.add(menuPrinc6);
	  mbar.add(menuPrinc7);
	  mbar.add(menuPrinc9);
	  // Each item is wired to this frame separately, so an item left out here never produces an
	  // event.
	  item11.addActionListener(this);
	  item21.addActionListener(this);
	  item22.addActionListener(this);
	  item23.addActionListener(this);
	  item31.addActionListener(this);
	  item32.addActionListener(this);
	  item41.addActionListener(this);
	  item43.addActionListener(this);
	  item42.addActionListener(this);
	  item44.addActionListener(this);
	  item45.addActionListener(this);
	  item51.addActionListener(this);
	  item52.addActionListener(this);
	  item61.addActionListener(this);
	  item72.addActionListener(this);
	  item74.addActionListener(this);
	  item71.addActionListener(this);
	  item99.addActionListener(this);
	  setMenuBar(mbar);
	 }

}
