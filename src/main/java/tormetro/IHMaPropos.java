package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * IHM "A propos".

 * Etends JFrame et implémente ActionListener. 
 * Message a propos de la version du jeu.
*/


public class IHMaPropos
extends JFrame
implements ActionListener {
/**
* declaration des composants de la fenetre

* jpFond: Panel de fond.
* jpTexte: Panel du texte nom, version. 
* jpBouton: Panel, contient le bouton Ok.
* jlTexte: Label, texte sur le nom et la version du programme.
* jbOk: Bouton, permet de quitter la fenetre.

 */ 
	private JPanel jpFond, jpTexte, jpBouton, jpLogoTeam;
	private JLabel jlTexte;
	private JLabel lDecoN, lDecoS, lDecoO, lDecoE;
	private JButton jbOk;


	/**
	 * Constructeur : Constructeur de IHMaPropos.
	 * Initialise la fenêtre ainsi que les composants (création, formatage, ajout à la fenêtre). 
	 */
	public IHMaPropos()
	{
		//constructeur herite de la classe parente 
		super();
		//titre de la fenêtre
		this.setTitle("A propos"); 
		//dimensions de la fenêtre
		this.setSize(400, 450);

		// propriétés du panel de fond, contient les panels des informations - ajouté dans la fenetre
		jpFond = new JPanel(new BorderLayout());
		
		// Images load from paths relative to the working directory. A missing file gives an empty
		// icon, not an exception.
		ImageIcon img = new ImageIcon("./logoteam.png");
		JLabel logo = new JLabel(img);
		jpFond.add(logo,BorderLayout.NORTH);
		
		// propriété du panel du texte - ajouté dans le panel de fond
		jpTexte = new JPanel(new GridLayout(1,2));
		// HTML is used to center two lines of text in one label.
		jlTexte = new JLabel("<html><center>Chkoba v1.0<br />Produit par Equipe Exemple</center></html>");
		ImageIcon ic = new ImageIcon("./icone1.png");
		JLabel log = new JLabel(ic);
		log.setBackground(Color.LIGHT_GRAY);
		
		// Gray space-filled labels border the icon as margins. JLabel is transparent by default,
		// so setOpaque(true) is needed for the gray to show.
		JPanel jpDecorateur = new JPanel(new BorderLayout());
		
		lDecoN= new JLabel(" ");
		lDecoS= new JLabel(" ");
		lDecoO= new JLabel("                ");
		lDecoE= new JLabel("                ");
		jpDecorateur.add(lDecoN, BorderLayout.NORTH);
		jpDecorateur.add(lDecoS, BorderLayout.SOUTH);
		jpDecorateur.add(lDecoO, BorderLayout.WEST);
		jpDecorateur.add(lDecoE, BorderLayout.EAST);
		
		lDecoN.setBackground(Color.LIGHT_GRAY);
		lDecoN.setOpaque(true);
		lDecoS.setBackground(Color.LIGHT_GRAY);
		lDecoS.setOpaque(true);
		lDecoO.setBackground(Color.LIGHT_GRAY);
		lDecoO.setOpaque(true);
		lDecoE.setBackground(Color.LIGHT_GRAY);
		lDecoE.setOpaque(true);
		
		
		
		jpDecorateur.add(log);
		jpTexte.setBackground(Color.LIGHT_GRAY);
		jpTexte.add(jpDecorateur);
		jpTexte.add(jlTexte);
		jpFond.add(jpTexte);
		

		// propriété du bouton ok - ajouté à la fenêtre
		jpBouton = new JPanel(new BorderLayout());
		jbOk = new JButton("OK");
		jbOk.addActionListener(this);
		// EAST keeps the button at its preferred size, on the right, instead of stretching it
		// across the bottom.
		jpBouton.add(jbOk, BorderLayout.EAST);
		jpBouton.setBackground(Color.LIGHT_GRAY);
		JPanel bouton = new JPanel(new BorderLayout());
		bouton.add(jpBouton,BorderLayout.SOUTH);
		jpFond.add(bouton,BorderLayout.SOUTH);
		
		// l'élement panel de fond (panel général) est ajouté.
		this.add(jpFond);
		// Shown only after every component is added. No close operation is set, so the title-bar
		// close only hides the frame, as Ok does.
		this.setVisible (true);		// rend visible la JFrame
	}

	/**
	* actionPerformed ;
	* methode à implémenter suite au "implements ActionListener" dans la déclaration,
	* gere les clics sur le bouton Ok. 
	* @param event : clic du bouton.
	*/


	public void actionPerformed (ActionEvent event)
	{
		// si on clique sur le bouton ok
		if (event.getSource() == jbOk){
			//notre fenêtre est cachée
			setVisible(false);
		}
	}
}
