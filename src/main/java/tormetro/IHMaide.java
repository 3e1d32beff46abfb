/*
 * Builds a fixed-size help window whose tabbed pane holds five tabs, each a panel with one HTML
 * label describing a screen of the program. All the work happens in the constructor, which creates
 * the components, adds them to a wrapping panel and then shows the frame, so a caller gets a
 * visible window from the constructor alone. The main method only launches this window on its own.
 */
package tormetro;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Holds no state beyond its components, which are set once in the constructor and not changed
 * afterwards.
 */
public class IHMaide extends JFrame {

	
	/**
	 * Tabs appear in the order they are added: Aide, Statistiques, Options, Skin, Astuces.
	 */
	private JTabbedPane jtpOnglets;
	
	private JPanel pannel;
	/**
	 * One panel per tab, and each holds only its matching label from the next field.
	 */
	private JPanel jpOngletPrincipal, jpOngletStats, jpOngletOption, jpOngletSkin, jpOngletAstuce;
	
	private JLabel jlContenuOngletPrincipal, jlContenuOngletStats, jlContenuOngletOption, jlContenuOngletSkin, jlContenuOngletAstuce;
	
	
	public IHMaide() {
		
		this.setTitle("Chkoba - Aide");
		// The frame stays at 480 by 310 pixels and cannot be resized, so any text added to a tab
		// has to fit within that area.
		this.setSize(480,310);
		this.setResizable(false);
		
		pannel = new JPanel();
		jtpOnglets = new JTabbedPane(JTabbedPane.TOP);
		
		jpOngletPrincipal = new JPanel();
		// Swing renders label text that starts with <html> as HTML, which is what makes the br, hr
		// and center tags lay out lines instead of showing literally.
		jlContenuOngletPrincipal = new JLabel("<html>" +
				"<center>" +
				"<br/>Bienvenue sur l'aide.<br/>" +
				"<br/><hr><br/>Chaque onglet correspond a une fenêtre du programme<br/>vous y trouverez le fonctionnement de la fenêtre." +
				"</center></html>");
		jpOngletPrincipal.add(jlContenuOngletPrincipal);
		// Only this tab gets a preferred size; the other tabs take whatever room their label text
		// needs.
		jpOngletPrincipal.setPreferredSize(new Dimension(380, 230));
		jtpOnglets.addTab("Aide", jpOngletPrincipal);
		
		jpOngletStats = new JPanel();
		jlContenuOngletStats = new JLabel("<html>" +
				"<center><br/>Statistiques<br/><hr></center>Nombre de partie jouee<br/>Nombre de partie gagnee<br/>Nombre de partie perdue<br/>"+
				"Ratio : Nombre de partie gagnee divise par nombre de partie jouee<br/>Point Chkoba : point " +
				"Chkoba gagne depuis le debut<br/>Point Carreaux : point remporte avec le nombre de carreaux depuis le debut<br/>" +
				"Point Plis : points remporte avec le nombre de plis depuis le debut<br/>" +
				"Point Sept : points remporte avec le maximum de 7 depuis le debut<br/>" +
				"Point Sept de Carreaux : points remporte avec le 7 de carreaux depuis le debut<br/>" +
				"Bouton Reinitialiser : Reinitialise toutes les statistiques (avec confirmation)<br/>Bouton Quitter : Retour sur le jeu</html>");
		jpOngletStats.add(jlContenuOngletStats);
		jtpOnglets.addTab("Statistiques", jpOngletStats);
		
		jpOngletOption = new JPanel();
		jlContenuOngletOption = new JLabel("" +
				"<html><center><br/>" +
				"Options<br/>" +
				"<hr><br/>" +
				"</center>" +
				"Changement des noms des joueurs avec predefinis Joueur 1, Joueur 2,<br/>"
				+ "Joueur 3 et Joueur 4 mais vous pouvez y redefinir tous les noms que<br/>"
				+ "vous souhaitez<br/><br/>"
				+ "Vous avez aussi le choix entre 3 niveaux de difficulte pour l'intelligence <br/>artificielle, par defaut Moyen.<br/><br/>"
				+ "Bouton Sauvegarder : Sauve la configuration dans un fichier.<br/>"
				+ "Bouton Reinitialiser : Restaure la configuration d'origine<br/>"
				+ "Bouton Quitter : permet le retour sur le jeu <br/>(attention pensez a sauvegarder si vous effectuez des modifications)" +
				"</html>");
		
		jpOngletOption.add(jlContenuOngletOption);
		jtpOnglets.addTab("Options", jpOngletOption);
		
		jpOngletSkin = new JPanel();
		jlContenuOngletSkin = new JLabel("" +
				"<html>" +
				"<center>" +
				"<br/>Skin<br/><br/>" +
				"<hr><br/>" +
				"C'est dans cette fenêtre que vous pouvez choisir la couleur de votre tapis.<br/><br/>" +
				"Vous avez aussi le choix parmis differents skins pour le dos des cartes.</center></html>");
		jpOngletSkin.add(jlContenuOngletSkin);
		jtpOnglets.addTab("Skin", jpOngletSkin);
		
		jpOngletAstuce = new JPanel();
		jlContenuOngletAstuce = new JLabel("<html><center><br/>Astuces<br/><br/><hr><br/>");
		jpOngletAstuce.add(jlContenuOngletAstuce);
		jtpOnglets.addTab("Astuces", jpOngletAstuce);
		
		jtpOnglets.setOpaque(true);
		
		// The wrapping JPanel uses FlowLayout by default, so the tabbed pane keeps its preferred
		// size instead of stretching to fill the frame.
		pannel.add(jtpOnglets);
		
		this.getContentPane().add(pannel);
		// The frame is shown only after every tab is built, so the window appears complete.
		this.setVisible(true);
		
	}
	
	
	
	/**
	 * Opens the help window on its own; closing it ends the program.
	 */
	public static void main (String args[]) {
		// The close operation is set after the constructor has already made the frame visible.
		new IHMaide().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
	
}
