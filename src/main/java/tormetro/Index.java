/*
 * Opens the main menu. The constructor first makes sure that config.txt, stat.txt and
 * affichage.txt exist in the working directory, writing default contents only when a file is
 * missing, then shows an 800 by 600 frame with a background image and six image buttons.
 * actionPerformed routes each click by comparing the event source with the button fields. The
 * create and join buttons hide the menu and hand it to the next window so that window can show it
 * again, while the statistics, configuration and display buttons open their windows on top; quit
 * asks for confirmation.
 */
package tormetro;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 
 * Ecran d'acceuil du jeu.
 *
 */
@SuppressWarnings("serial")
public class Index extends JFrame implements ActionListener{
	
	/**
	 * Attributs
	 */
	private Image image;
	
	/**
	 * Les bouttons
	 */
	private RoundButton boutonCreer;
	private RoundButton boutonJoindre;
	private RoundButton boutonStatistiques;
	private RoundButton boutonConfiguration;
	private RoundButton boutonAffichage;
	private RoundButton boutonQuitter;
	
	/**
	 * Les graphics
	 */
	private Graphics g;
	
	
	
	//Le Constructeur
	/**
	 * s'occupe d'afficher l'index avec les bouttons et de s'assurer si tout est initialise dans les fichiers
	 */
	public Index(){
		
		
		
		//Initialisation des donnees
		
		try {
			// Each file is written only when it is absent, so settings and statistics already on
			// disk survive a restart.
			File config=new File("config.txt");
			if(!config.exists()){
				// FileWriter creates the file; close() flushes the print, since autoflush acts
				// only on println.
				PrintWriter configTxt = new PrintWriter(new FileWriter("config.txt"), true);
				// Tab-separated: four player names, then one number, with no line break, as Config
				// writes it.
				configTxt.print("Alice\tBruno\tCamille\tDenis\t2");
				configTxt.close();
			}
			File stat=new File("stat.txt");
			if(!stat.exists()){
				PrintWriter statTxt = new PrintWriter(new FileWriter("stat.txt"), true);
				// Nine counters, all starting at zero, each followed by a tab, as Stat writes them.
				statTxt.print("0\t0\t0\t0\t0\t0\t0\t0\t0\t");
				statTxt.close();
			}
			File affiche=new File("affichage.txt");
			if(!affiche.exists()){
				PrintWriter afficheTxt = new PrintWriter(new FileWriter("affichage.txt"), true);
				afficheTxt.print("4");
				afficheTxt.close();
			}
			
			
			
		}catch (IOException io){
			System.out.println("Creation des fichiers config.txt et affichage.txt");
		}
		setTitle("Menu");
		setLocation(50,100);
		// With no layout manager, every component needs an explicit size and position, which is
		// why each button below calls setSize and setLocation.
		this.setLayout(null);
		this.setResizable(false);
		this.setSize(800, 600);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		// This path and the icon paths are relative, so they resolve against the working
		// directory, and the program must be started from the folder holding the images.
		AfficherCarte af = new AfficherCarte("./index copie.png");
		add(af);
		this.repaint();
		
		/**
		 * les bouttons et leur implementation
		 */
		
		ImageIcon ic = new ImageIcon("./Skin/BouttonIndex/New.png");
		
		
		boutonCreer=new RoundButton("boutonCreer");
		boutonCreer.setSize(84, 72);
		boutonCreer.setIcon(ic);
		boutonCreer.contains(75,75);
		// The buttons share x = 512 and sit 91 pixels apart, at 33, 124, 215, 306, 397 and 488;
		// the last one ends at 488 + 72 = 560, inside the 600 pixel frame.
		boutonCreer.setLocation(512,33);;
		boutonCreer.addActionListener(this);
		this.add(boutonCreer);
		
		
		ImageIcon ic1 = new ImageIcon("./Skin/BouttonIndex/jeSaisPasQuoi.png");
		
		
		boutonJoindre=new RoundButton("boutonCreer");
		boutonJoindre.setSize(84, 72);
		boutonJoindre.setIcon(ic1);
		boutonJoindre.contains(75,75);
		boutonJoindre.setLocation(512,124);;
		boutonJoindre.addActionListener(this);
		this.add(boutonJoindre);
		

		ImageIcon ic2 = new ImageIcon("./Skin/BouttonIndex/jeSaisPasQuoi2.png");
		
		
		boutonStatistiques=new RoundButton("boutonCreer");
		boutonStatistiques.setSize(84, 72);
		boutonStatistiques.setIcon(ic2);
		boutonStatistiques.contains(75,75);
		boutonStatistiques.setLocation(512,215);;
		boutonStatistiques.addActionListener(this);
		this.add(boutonStatistiques);
		
		
		ImageIcon ic3 = new ImageIcon("./Skin/BouttonIndex/difficult.png");
		
		
		boutonConfiguration=new RoundButton("boutonCreer");
		boutonConfiguration.setSize(84, 72);
		boutonConfiguration.setIcon(ic3);
		boutonConfiguration.contains(75,75);
		boutonConfiguration.setLocation(512,306);;
		boutonConfiguration.addActionListener(this);
		this.add(boutonConfiguration);
		
		ImageIcon ic4 = new ImageIcon("./Skin/BouttonIndex/carte.png");
		
		
		boutonAffichage=new RoundButton("boutonCreer");
		boutonAffichage.setSize(84, 72);
		boutonAffichage.setIcon(ic4);
		boutonAffichage.contains(75,75);
		boutonAffichage.setLocation(512,397);;
		boutonAffichage.addActionListener(this);
		this.add(boutonAffichage);
		
		ImageIcon ic5 = new ImageIcon("./Skin/BouttonIndex/quitter.png");
		
		
		boutonQuitter=new RoundButton("boutonCreer");
		boutonQuitter.setSize(84, 72);
		boutonQuitter.setIcon(ic5);
		boutonQuitter.contains(75,75);
		boutonQuitter.setLocation(512,488);;
		boutonQuitter.addActionListener(this);
		this.add(boutonQuitter);
		
		this.setVisible(true);
	
	}
	
	// methode
		public void actionPerformed(ActionEvent e) {

			// Sources are matched by reference against the button fields, so each field must hold
			// the very button that had this listener added.
			if (e.getSource() == boutonJoindre) {
				this.setVisible(false);
				new Joindre(this);
			}
			else if (e.getSource() == boutonCreer){
				this.setVisible(false);
				// The menu is passed along so that the next window can show it again.
				new Cree(this);
				
			}
			else if (e.getSource() == boutonQuitter){
				new JOptionPane();
				int res=0;
				// Only OK ends the program; Cancel or closing the dialog leaves the menu open.
				res= JOptionPane.showConfirmDialog(null, "Voulez vous vraiment quitter ?", "Attention", JOptionPane.OK_CANCEL_OPTION);
				if (res == JOptionPane.OK_OPTION) {
				       System.exit(0);
				}
			}
			else if (e.getSource() == boutonStatistiques){
				// These three windows receive the menu, but it stays visible beneath them.
				new Stat(this);
			}
			else if (e.getSource() == boutonConfiguration){
				new Config(this);
			}
			else if (e.getSource() == boutonAffichage){
				new Affichage(this);
			}
		}
	
		public static void main(String[] arg){
			new Index().setVisible(true);
		}
	
}
