/*
 * Green panel showing four read-only counters in a 4-by-2 grid: Chkoba points, carreaux, sevens
 * and cards. Each setter writes one integer into its field as text.
 */
package tormetro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DonneePartie extends JPanel {
	
	private JTextField sept,carreaux,chko,carte;
	
	private Color c; 
	
	public DonneePartie(){
		super();
		this.setLayout(new GridLayout(4,2));
		this.setOpaque(true);
		// Bright green, shared by the panel and its labels.
		c = new Color(0,200,0);
		this.setBackground(c);
		
		// The HTML break splits the label over two lines inside one grid cell.
		JLabel nbChkoba =new JLabel("<html>Point<br/>Chkoba</html>");
		// GridLayout takes the panel's preferred size from the largest cell preference, so these
		// 10x10 values keep it small; the real cell size follows the space the parent gives.
		nbChkoba.setPreferredSize(new Dimension(10, 10));
		nbChkoba.setBackground(c);
		add(nbChkoba);
		
		chko = new JTextField("0");
		chko.setEditable(false);
		chko.setPreferredSize(new Dimension(10, 10));
		add(chko);
		
		
		JLabel nbCarreaux = new JLabel("Carreaux");
		nbCarreaux.setPreferredSize(new Dimension(10, 10));
		nbCarreaux.setOpaque(true);
		nbCarreaux.setBackground(c);
		add(nbCarreaux);
		
		carreaux = new JTextField("0");
		carreaux.setEditable(false);
		carreaux.setPreferredSize(new Dimension(10, 10));
		add(carreaux);
		
		JLabel nbSept = new JLabel("Les 7");
		nbSept.setPreferredSize(new Dimension(10, 10));
		nbSept.setOpaque(true);
		nbSept.setBackground(c);
		add(nbSept);
		
		sept = new JTextField("0");
		sept.setEditable(false);
		sept.setPreferredSize(new Dimension(10, 10));
		add(sept);
		
		JLabel nbCarte = new JLabel("Cartes");
		nbCarte.setPreferredSize(new Dimension(10, 10));
		nbCarte.setOpaque(true);
		nbCarte.setBackground(c);
		add(nbCarte);
		
		carte = new JTextField("0");
		carte.setEditable(false);
		carte.setPreferredSize(new Dimension(10, 10));
		add(carte);
	}
	
	public void setSept(int nb){
		// The int becomes decimal text; for example, 12 shows as "12".
		sept.setText(""+nb);
	}
	
	public void setCarreaux(int nb){
		carreaux.setText(""+nb);
	}
	
	public void setChkoba(int nb){
		chko.setText(""+nb);
	}
	
	public void setCarte(int nb){
		carte.setText(""+nb);
	}
}
