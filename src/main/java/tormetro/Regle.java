/*
 * Builds a fixed-size Swing window that shows the Chkoba rules. It has a clickable table of
 * contents on the left, a read-only scrolling text area with the rules in the centre, and a quit
 * button below the text. Each area is framed by light-grey margin labels. The constructor
 * assembles nested BorderLayout panels and shows the frame itself, so creating an instance is
 * enough to display it. The frame listens to both the button and the list: actionPerformed hides
 * the window when the button is pressed, and otherwise scrolls the text to a fixed pixel offset
 * for each list entry.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Regle extends JFrame implements ActionListener {

	/**
	 * Outermost panel; its four border slots hold the grey margin labels and its centre holds
	 * pGeneral.
	 */
	private JPanel pDecorateur;
	/**
	 * Holds the contents list in WEST and the text-plus-button column (pEstAvecBouton) in CENTER.
	 */
	private JPanel pGeneral;
	/**
	 * Stacks the framed text area in its centre above the framed button zone in SOUTH.
	 */
	private JPanel pEstAvecBouton;
	private JPanel pEstSansBouton;
	private JPanel pBouton;
	private JPanel pDecorateur1;
	/**
	 * Places pBouton in its EAST slot so the quit button sits at the right edge.
	 */
	private JPanel pSudBouton;
	private JPanel pDecorateur2;
	private JPanel pGauche;
	private JPanel pGaucheNord;
	private JButton quitter;
	private JLabel lDecoN;
	private JLabel lDecoS;
	private JLabel lDecoO;
	private JLabel lDecoE;
	private JLabel lsommaire1;
	private JLabel lDecoN1;
	private JLabel lDecoS1;
	private JLabel lDecoO1;
	private JLabel lDecoE1;
	private JLabel lDecoN2;
	private JLabel lDecoS2;
	private JLabel lDecoO2;
	private JLabel lDecoE2;
	/**
	 * This is the AWT list, not a Swing one; it fires action events when an item is double-clicked
	 * or Enter is pressed on it, and those events drive the scrolling.
	 */
	private List lsommaire;
	private JTextArea lregle;
	/**
	 * Scroll pane around lregle; actionPerformed moves its vertical scroll bar to jump between
	 * sections.
	 */
	private JScrollPane sp;

	public Regle() {
		setTitle("Chkoba - Regles du jeu");
		// The size is fixed because the text wraps to the area's width, and the hard-coded scroll
		// offsets in actionPerformed only land on the section headings for this width.
		setSize(550, 350);
		setResizable(false);
		
		//creation des differents JPanel
		pGeneral = new JPanel();
		pDecorateur = new JPanel();
		pEstAvecBouton = new JPanel();
		pEstSansBouton = new JPanel();
		pBouton = new JPanel();
		pDecorateur1 = new JPanel();
		pSudBouton = new JPanel();
		pDecorateur2 = new JPanel();
		pGauche = new JPanel();
		pGaucheNord = new JPanel();
		
		//disposition du gestionnaire de placement
		pDecorateur.setLayout(new BorderLayout());
		pGeneral.setLayout(new BorderLayout());
		pEstAvecBouton.setLayout(new BorderLayout());
		pEstSansBouton.setLayout(new BorderLayout());
		pBouton.setLayout(new FlowLayout());
		pDecorateur1.setLayout(new BorderLayout());
		pSudBouton.setLayout(new BorderLayout());
		pDecorateur2.setLayout(new BorderLayout());
		pGauche.setLayout(new BorderLayout());
		pGaucheNord.setLayout(new BorderLayout());
		
		//ajout des decorateurs
		this.add(pDecorateur);
		pDecorateur.add(pGeneral);
		
		// Under BorderLayout the thickness of each margin follows the label's preferred size,
		// which comes from its text: one space gives the top and bottom strips and seven spaces
		// give the wider side strips.
		lDecoN = new JLabel(" ");
		lDecoS = new JLabel(" ");
		lDecoO = new JLabel("       ");
		lDecoE = new JLabel("       ");

		pDecorateur.add(lDecoN, BorderLayout.NORTH);
		pDecorateur.add(lDecoS, BorderLayout.SOUTH);
		pDecorateur.add(lDecoO, BorderLayout.WEST);
		pDecorateur.add(lDecoE, BorderLayout.EAST);

		lDecoN.setSize(500, 100);
		lDecoS.setSize(500, 100);
		lDecoO.setSize(100, 300);
		lDecoE.setSize(100, 300);
		lDecoN.setBackground(Color.LIGHT_GRAY);
		// A JLabel is transparent by default, so without setOpaque(true) its grey background would
		// not be painted; the same pairing recurs for every margin label.
		lDecoN.setOpaque(true);
		lDecoS.setBackground(Color.LIGHT_GRAY);
		lDecoS.setOpaque(true);
		lDecoO.setBackground(Color.LIGHT_GRAY);
		lDecoO.setOpaque(true);
		lDecoE.setBackground(Color.LIGHT_GRAY);
		lDecoE.setOpaque(true);

		//ajout des elements dans le panel du sommaire
		lsommaire1 = new JLabel("   Sommaire :");
		// The entry texts, including their trailing spaces, must match the literals in
		// actionPerformed exactly, because that method picks the scroll target by comparing
		// against these strings.
		lsommaire = new List();
		lsommaire.add("1) Nombre de joueurs ");
		lsommaire.add("2) Donne");
		lsommaire.add("3) Principe ");
		lsommaire.add("4) Valeurs des cartes ");
		lsommaire.add("5) Particularite ");
		lsommaire.add("6) Calcul des points ");
		lsommaire.add("7) Strategie ");
		lsommaire.add("8) Fin du jeu ");
		// Double-clicking an entry or pressing Enter on it calls actionPerformed with lsommaire as
		// the source.
		lsommaire.addActionListener(this);

		pGaucheNord.add(lsommaire1, BorderLayout.NORTH);
		pGaucheNord.setBackground(Color.LIGHT_GRAY);
		// Added without a constraint, so the list takes pGauche's CENTER and the grey heading sits
		// above it.
		pGauche.add(lsommaire);
		pGauche.add(pGaucheNord, BorderLayout.NORTH);
		pGeneral.add(pGauche, BorderLayout.WEST);
		
		//creation du decorateur pour l'interface
		lDecoN1 = new JLabel(" ");
		// This label's empty text gives it no height, so unlike the other three sides no strip
		// appears under the text area.
		lDecoS1 = new JLabel("");
		lDecoO1 = new JLabel(" ");
		lDecoE1 = new JLabel(" ");

		pDecorateur1.add(lDecoN1, BorderLayout.NORTH);
		pDecorateur1.add(lDecoS1, BorderLayout.SOUTH);
		pDecorateur1.add(lDecoO1, BorderLayout.WEST);
		pDecorateur1.add(lDecoE1, BorderLayout.EAST);

		lDecoN1.setSize(500, 10);
		lDecoS1.setSize(500, 10);
		lDecoO1.setSize(100, 300);
		lDecoE1.setSize(100, 300);
		lDecoN1.setBackground(Color.LIGHT_GRAY);
		lDecoN1.setOpaque(true);
		lDecoS1.setBackground(Color.LIGHT_GRAY);
		lDecoS1.setOpaque(true);
		lDecoO1.setBackground(Color.LIGHT_GRAY);
		lDecoO1.setOpaque(true);
		lDecoE1.setBackground(Color.LIGHT_GRAY);
		lDecoE1.setOpaque(true);


		//ajout des elements dans la zone de texte
		String s = "";
		s += "	LES RÈGLES DE LA CHKOBA\n\n";
		s += " Prendre un jeu de 40 cartes ou a defaut un jeu de 52 cartes et retirer les 8, les 9 et les 10.\n\n";
		s += "     1) Nombre de joueurs\n\n";
		s += " 2 ou 4. Dans une partie a 4, les joueurs assis face a face \nforment une equipe. A 2 se sont les mêmes regles.\n\n";
		s += "     2) Donnee\n\n";
		s += " Distribuer 3 cartes a chaque joueur et retourner 4 cartes sur la table "
				+ "(MAAD). Poser le reste a côte du donneur. (chacun a son tour pour la distribution)\n\n";
		s += "     3) Principe\n\n ";
		s += " Chaque joueur a tour de rôle (le premier est celui assis a la droite du donneur) pose une carte sur la table. Si une ou \nplusieurs cartes correspondent a la valeur de la carte qu'il \nvient de poser,"
				+ " alors il prend sa carte et la ou les cartes \ncorrespondantes aux points de sa carte et les pose a cote de"
				+ "lui face retournee. \nC'est un pli.\n\n";
		s += "     4) Valeurs des cartes\n\n ";
		s += "Cartes/Valeur \tRoi : 10\n";
		s += "            \tValet : 9\n ";
		s += "              \tDame : 8\n ";
		s += "               \tSept : 7\n ";
		s += "               \tSix : 6\n ";
		s += "               \tCinq : 5\n ";
		s += "               \tQuatre : 4\n ";
		s += "               \tTrois : 3\n ";
		s += "               \tDeux : 2\n ";
		s += "               \tUn : 1\n\n ";
		s += "     5) Particularite\n\n";
		s += " Si un joueur pose un roi et qu'il existe par exemple sur la \ntable, un 6 et un 4 (donc 10) et un Roi, il doit prendre le roi en"
				+ "priorite. ";
		s += "Lorsque le dernier joueur a pose sa derniere carte \nen main, alors le donneur distribue a nouveau 3 cartes a \nchaque joueur, et le jeu continue jusqu'a epuisement des \ncartes a distribuer. \n";
		s += "Si des cartes restent sur la table, alors que tous les joueurs \nn'ont plus de cartes et qu'il n'y a plus de cartes a distribuer \nalors c'est le joueur qui a fait le dernier pli qui emporte les \ncartes restantes. \n\n";
		s += "     6) Calcul des points \n\n";
		s += " Lorsque la partie est terminee il faut compter les points de cette maniere:\n ";
		s += "-->1 point pour l'equipe qui a ramasse le plus de carte dans \nses plis (si egalite 20 cartes par equipe alors aucun point"
				+ "    n'est attribue pour cette condition) \n";
		s += "-->1 point pour l'equipe qui a le max de carreau (DINARI) (si \negalite 5 carreaux par equipe alors 0 a 0 pour cette condition)\n";
		s += "-->1 point pour l'equipe qui a le max de 7 (si egalite 2 sept"
				+ "   par equipe alors on compte les 6 si egalite 0 a 0 pour cette \ncondition) C\u2019est la BARMILA. \n";
		s += "-->1 point pour l'equipe qui a le 7 de carreau (la Haya)\n";
		s += "Point de bonus: Chkoba\n ";
		s += "-->1 point supplementaire est attribue a l'equipe qui fait \nChkoba. Chaque fois qu'un joueur vide la table grâce a la"
				+ "    carte qu'il vient de poser, alors il dit chkoba. En deposant son pli dans la pile, il laisse une carte a l'endroit pour se \nsouvenir de la chkoba au moment du compte des points. \nPlusieurs chkoba sont possibles dans un même tour et \ndonneront autant de points de bonus. \n\n";
		s += "     7) Strategie \n\n";
		s += " Il faut ramasser le 7 de carreau, le max de 7 puis de 6, le \nmax de Carreau et le max de cartes pour maximiser les \npoints.";
		s += "Si au cours de la partie, c'est a vous de jouer et que \nsur la table il y a un cinq et que vous ne pouvez pas la \nramasser faute de cinq dans votre main, "
				+ "alors il faut deposer"
				+ "une carte qui fera un total avec le cinq superieur a 10, sinon \nle joueur derriere vous a une chance de faire chkoba si il \n"
				+ "possede une carte qui a une valeur entre 6 et 10.\n";
		s += "Avec l'habitude vous apprendrez a memoriser les cartes passees dans le jeu.";
		s += "Avant de commencer un nouveau tour, vous"
				+ "pouvez melanger les cartes.\n";
		s += "Le donneur tourne a chaque partie.\n\n ";
		s += "     8) Fin du jeu \n\n";
		s += " Il faut definir le nombre de points a effectuer. Le jeu s'arrête a 11"
				+ "points ou 21 ou 31 pour une equipe.\n\n ";

		lregle = new JTextArea(s);
		// Wrapping keeps long lines inside the area's width, so only vertical scrolling is needed.
		lregle.setLineWrap(true);
		lregle.setEditable(false);
		sp=new JScrollPane(lregle);
		pEstSansBouton.add(sp);
		pDecorateur1.add(pEstSansBouton);
		
		//Ajout d'une marge autour de la zone du bouton
		lDecoN2 = new JLabel("");
		lDecoS2 = new JLabel("");
		lDecoO2 = new JLabel(" ");
		lDecoE2 = new JLabel(" ");

		pDecorateur2.add(lDecoN2, BorderLayout.NORTH);
		pDecorateur2.add(lDecoS2, BorderLayout.SOUTH);
		pDecorateur2.add(lDecoO2, BorderLayout.WEST);
		pDecorateur2.add(lDecoE2, BorderLayout.EAST);

		lDecoN2.setSize(500, 10);
		lDecoS2.setSize(500, 10);
		lDecoO2.setSize(100, 300);
		lDecoE2.setSize(100, 300);
		lDecoN2.setBackground(Color.LIGHT_GRAY);
		lDecoN2.setOpaque(true);
		lDecoS2.setBackground(Color.LIGHT_GRAY);
		lDecoS2.setOpaque(true);
		lDecoO2.setBackground(Color.LIGHT_GRAY);
		lDecoO2.setOpaque(true);
		lDecoE2.setBackground(Color.LIGHT_GRAY);
		lDecoE2.setOpaque(true);

		//Ajout du bouton quitter et du decorateur
		quitter = new JButton("Quitter");
		quitter.addActionListener(this);
		pBouton.add(quitter);
		// FlowLayout in pBouton keeps the button at its preferred size, and the EAST slot pushes
		// it to the right.
		pSudBouton.add(pBouton,BorderLayout.EAST);
		pDecorateur2.add(pSudBouton);
		pEstAvecBouton.add(pDecorateur2,BorderLayout.SOUTH);
		// The framed text area takes the CENTER slot, so it gets all the height left over after
		// the button zone.
		pEstAvecBouton.add(pDecorateur1);
		pGeneral.add(pEstAvecBouton);

		// The frame is shown only after every component has been added, so its first layout
		// already includes them all.
		this.setVisible(true);
	}

	public int recherche(String chaine) {
		return 0;
	}

	// Action listener
	@Override
	public void actionPerformed(ActionEvent e) {
		// ecouter sur le bouton
		if (e.getSource() == quitter) {

			// The frame is only hidden, not disposed, so it stays in memory and can be shown
			// again.
			this.setVisible(false);

		} else {
			// defilement vers la section choisie dans le sommaire
			@SuppressWarnings("unused")
			JOptionPane jop = new JOptionPane();
			// Each branch checks that the event comes from the list and compares the selected item
			// by reference against a literal with the same text as one added in the constructor.
			// An event whose item matches no branch does nothing.
			String s = "1) Nombre de joueurs ";
			if (e.getSource() == lsommaire && lsommaire.getSelectedItem() == s) {
				// The offsets are pixel values for the vertical scroll bar and grow with each
				// section: for example, choosing "4) Valeurs des cartes " sets 415. A value past
				// the end of the text is clamped by the scroll bar's model, so the last entry
				// simply scrolls to the bottom.
				sp.getVerticalScrollBar().setValue(75);
			} else {
				s = "2) Donne";
				if (e.getSource() == lsommaire
						&& lsommaire.getSelectedItem() == s) {
					sp.getVerticalScrollBar().setValue(157);
				} else {
					s = "3) Principe ";
					if (e.getSource() == lsommaire
							&& lsommaire.getSelectedItem() == s) {
						sp.getVerticalScrollBar().setValue(255);
					} else {
						s = "4) Valeurs des cartes ";
						if (e.getSource() == lsommaire
								&& lsommaire.getSelectedItem() == s) {
							sp.getVerticalScrollBar().setValue(415);
						} else {
							s = "5) Particularite ";
							if (e.getSource() == lsommaire
									&& lsommaire.getSelectedItem() == s) {
								sp.getVerticalScrollBar().setValue(620);
							} else {
								s = "6) Calcul des points ";
								if (e.getSource() == lsommaire
										&& lsommaire.getSelectedItem() == s) {
									sp.getVerticalScrollBar().setValue(825);
								} else {
									s = "7) Strategie ";
									if (e.getSource() == lsommaire
											&& lsommaire.getSelectedItem() == s) {
										sp.getVerticalScrollBar().setValue(1175);
									} else {
										s = "8) Fin du jeu ";
										if (e.getSource() == lsommaire
												&& lsommaire.getSelectedItem() == s) {
											sp.getVerticalScrollBar().setValue(1700);
										}
									}
								}

							}
						}
					}
				}
			}

		}
	}

	// methode principal
	public static void main(String[] args) {
		Regle r = new Regle();
		// This runs after the constructor has already shown the frame. It makes the window's close
		// button end the process, instead of the JFrame default of only hiding the window.
		r.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
}
