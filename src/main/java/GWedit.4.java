import java.awt.event.ActionListener;
import javax.swing.JFrame;

/*  The container for the entire editor application.
 */
public class GWedit extends JFrame implements ActionListener {

    public static void main(String[] args) {
        GWedit editor = new GWedit();
        editor.pack();
        // Replaces the size pack just computed, so the window opens at 1000x600.
        editor.setSize(1000,600);
        editor.setVisible(true);

    }
}
