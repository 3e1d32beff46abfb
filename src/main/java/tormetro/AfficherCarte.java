package tormetro;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Affiche une image en haut a gauche de la fenetre, a la taille de l'image
 * (la fenetre du menu n'a pas de layout).
 */
@SuppressWarnings("serial")
public class AfficherCarte extends JLabel{

	/**
	 * @param chemin le chemin de l'image
	 */
	public AfficherCarte(String chemin){
		super(new ImageIcon(chemin));
		setBounds(0,0,getIcon().getIconWidth(),getIcon().getIconHeight());
	}
}
