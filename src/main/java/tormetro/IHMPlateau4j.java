/*
 * Runs the four-player, two-team table window of the card game. It either builds a new board or
 * joins one found by lookup, picks this window's seat, and draws its hand, the table, the other
 * three hands and the team counters. A click on a hand card turns the mouse cursor into that card,
 * and a non-default cursor is the "card held" flag. Later clicks then select table cards to take,
 * or lay the card down on the discard button. Each move passes the turn, lets computer players
 * play until a human is current, and calls actualiser. actualiser redraws everything from the
 * board and, when no cards remain, settles the end of the game, the statistics file and the
 * replay; a joining window also calls it from its refresh thread.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The window is the single listener of every menu item and card button, so actionPerformed tells
 * them apart only by comparing the event source with the stored components.
 */
public class IHMPlateau4j extends JFrame implements ActionListener{


	//les panneaux
	private JPanel 	jpPrincipal;
	/**
	 * Holds the four hand areas and the table area in a BorderLayout, and itself sits in the
	 * centre of jpPrincipal.
	 */
	private JPanel jpCentral;

	/**
	 * Strips under the left, right and top hand images that carry the player's name field and
	 * spacing.
	 */
	private JPanel pdecoD;
	private JPanel pdecoG;
	private JPanel pdecoF;
	private JPanel jpCartePlateau;

	//nom des joueurs
	private JTextField jtfNomJoueur1;
	private JTextField jtfNomJoueur2;
	private JTextField jtfNomJoueur3;
	private JTextField jtfNomJoueur4;

	/**
	 * Shows this window's team win count; at the end of a game the text is parsed back to an int,
	 * incremented and written again.
	 */
	private JTextField montscore;
	/**
	 * Same as montscore for the opposing team's win count.
	 */
	private JTextField sontscore;

	//les menus
	private JMenuBar jmbMenu;

	private JMenu jmFichier;
	private JMenu jmAffichage;
	private JMenu jmAide;
	private JMenu jmAPropos;
	private JMenu jmInterro;

	private JMenuItem jmiNouveau;
	private JMenuItem jmiStatistiques;

	private JMenuItem jmiOption;
	private JMenuItem jmiQuitter;
	private JMenuItem jmiManuel;
	private JMenuItem jmiAPropos;
	private JMenuItem jmiAstuce;
	private JMenuItem jmiRegles;
	private JMenuItem jmiSkin;

	//les labels
	private JLabel monscore;
	private JLabel sonscore;

	/**
	 * Empty fixed-size label that fills the fourth cell of the hand row.
	 */
	private JLabel testPan4;

	private JLabel mainJoueurFace;
	private JLabel mainJoueurGauche;
	private JLabel mainJoueurDroite;

	/**
	 * Labels whose text is only line breaks or spaces; they serve as padding around the hand
	 * images.
	 */
	private JLabel vide2;
	private JLabel vide3;
	private JLabel vide4;
	private JLabel vide5;
	private JLabel vide6;
	private JLabel vide7;

	/**
	 * Deck image, hidden by actualiser once the board's deck is empty.
	 */
	private JLabel pioche;

	/**
	 * Back-of-card image shown once either player of the board's second team has taken cards.
	 */
	private JLabel carteGagneAdv;

	private JLabel vide8;

	/**
	 * Labels with the empty-slot image placed under each hand button, so the slot still shows
	 * something while its button is hidden.
	 */
	private JLabel dessousTable1;		//carte 1
	private JLabel dessousTable2;		//carte 2
	private JLabel dessousTable3;		//carte 3


	//les donnees departie
	private DonneePartie adversaire;			//les donnees de l'ordinateur devant vous
	/**
	 * Counter panel filled with the totals of the team that contains seat numJoueur1.
	 */
	private DonneePartie joueur;				//vos donnees


	//les cartes
	private ArrayList<BoutonCarte> carteTapis;		//les cartes du tapis

	/**
	 * Three buttons for hand slots; slot i shows card i of the hand of seat numJoueur1.
	 */
	private ArrayList<BoutonCarte> carteMain;		//vos cartes

	private BoutonCarte  carteUnTemp;
	private BoutonCarte carteDeuxTemp;
	private BoutonCarte  carteTroisTemp;

	/**
	 * Back-of-card image shown once either player of the board's first team has taken cards.
	 */
	private BoutonCarte carteGagneJoueur;
	/**
	 * The hand button last picked up by recupCurseur; table and discard clicks check that its card
	 * is still in the current player's hand before acting.
	 */
	private BoutonCarte carteCourante;

	private JButton chat;

	/**
	 * Discard button; a click lays the held card on the table through defausse.
	 */
	private JButton carteD;



	//couleur et valeur des cartes
	private Color c;

	/**
	 * Scratch values used to build image file names from a card's value and colour.
	 */
	private Couleur coul;
	private Couleur coul1;

	private int val;
	private int val1;

	private int index;

	/**
	 * Running sum of the values of the selected table cards; prendre adds and subtracts it, and
	 * actualiser sets it back to zero.
	 */
	private int compt=0;

	private Integer nbjoueur;

	/**
	 * The menu window; it is shown again when joining fails and is handed to the child windows and
	 * the replay window.
	 */
	private Index ind;

	private int nbJoueursIA;

	/**
	 * Seat indexes into pl.getJoueurs() for this window's player, the top, the left and the right
	 * player; a joining window may rotate them in the constructor.
	 */
	private int numJoueur1=0;
	private int numJoueur2=1;
	private int numJoueur3=2;
	private int numJoueur4=3;

	private int nbJoueursMan;

	/**
	 * Win counts carried from one game window to the next through the constructor.
	 */
	private int moniscore=0;
	private int soniscore=0;

	//plateau mere
	private IPlateau pl;

	private Toolkit tk = Toolkit.getDefaultToolkit();
	/**
	 * Hotspot of the card-shaped cursor made in recupCurseur.
	 */
	private Point p = new Point(31,31);
	private Image ic;
	private Cursor cursor;

	//liste des joueursM
	private ArrayList<Integer> manuels;

	/**
	 * Copies of the team lists given at construction, kept so that a new game can be started with
	 * the same teams.
	 */
	private ArrayList<Integer> team1;
	private ArrayList<Integer> team2;

	//tapis temporaire
	private ArrayList<ICarte> tmpTapis;

	//cartes a prendre
	private ArrayList<ICarte> aPrendre;

	//carte a gagner temporaire
	private ICarte cartas;

	//le thread d'actualisation
	private ThreadActu4j thread;

	/**
	 * True when this window created the board, false when it joined one by lookup.
	 */
	private boolean creer;

	private boolean numFait;

	/**
	 * Set by the first call to finirPartie, so the end of a game is settled once per window.
	 */
	private boolean partieFinie;

	private String nom;

	/**
	 * Skin folder number last read from affichage.txt, kept between refreshes when the file cannot
	 * be read.
	 */
	private String skin;

	/**
	 * Popup that shows the last trick taken; it starts from the no-argument constructor and is
	 * replaced when a new trick appears.
	 */
	private CarteRamassage cRam=new CarteRamassage();


	/**
	 * Builds and shows the window. tm1 and tm2 are the team lists, creer chooses between creating
	 * the board and joining one, nom is the name used when joining, and the two ints are the win
	 * counts to show.
	 */
	public IHMPlateau4j(Index i, boolean creer, ArrayList<Integer> tm1, ArrayList<Integer> tm2, int nbJoueursMan, String nom, int moniscore, int soniscore){


		String nom1 = "";
		String nom2 = "";
		String nom3 = "";
		String nom4 = "";
		carteTapis = new ArrayList<BoutonCarte>();
		carteMain = new ArrayList<BoutonCarte>();
		aPrendre=new ArrayList<ICarte>();

		//initialisation des variables
		nbJoueursIA=4-nbJoueursMan;




		// Copied so that the replay window receives the same teams even if the caller's lists
		// change.
		team1 = new ArrayList<Integer>(tm1);
		team2 = new ArrayList<Integer>(tm2);




		//mise en place de la page principale
		this.creer=creer;
		this.nbJoueursMan=nbJoueursMan;
		this.nom=nom;
		this.moniscore=moniscore;

		this.soniscore=soniscore;


		// For example, two humans give the list [1, 2].
		manuels = new ArrayList<Integer>();
		for (int z=1; z<=nbJoueursMan; z++)
		{
			manuels.add(z);
		}

		this.setTitle("Chkoba");
		this.setSize(1000,800);
		this.setResizable(false);



		this.setBackground(c);

		// Closing any game window ends the whole program.
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);

		c = new Color(0,200,0);



		ind=i;


		tk=Toolkit.getDefaultToolkit();


		tmpTapis=new ArrayList<ICarte>();


		//mise en place des menus
		jmbMenu=new JMenuBar();

		jmFichier = new JMenu("Fichier");

		jmiNouveau = new JMenuItem("Nouvelle Partie");
		jmiNouveau.addActionListener(this);
		jmFichier.add(jmiNouveau);

		jmiStatistiques = new JMenuItem("Statistiques");
		jmiStatistiques.addActionListener(this);
		jmFichier.add(jmiStatistiques);

		jmiOption = new JMenuItem("Option");
		jmiOption.addActionListener(this);
		jmFichier.add(jmiOption);

		jmiQuitter = new JMenuItem("Quitter");
		jmiQuitter.addActionListener(this);
		jmFichier.add(jmiQuitter);

		jmbMenu.add(jmFichier);

		jmAffichage = new JMenu("Affichage");

		jmiSkin = new JMenuItem("Skin");
		jmiSkin.addActionListener(this);
		jmAffichage.add(jmiSkin);

		jmbMenu.add(jmAffichage);

		jmAide = new JMenu("Aide");

		jmiManuel = new JMenuItem("Manuel");
		jmiManuel.addActionListener(this);
		jmAide.add(jmiManuel);

		jmiAstuce = new JMenuItem("Astuce");
		jmiAstuce.addActionListener(this);
		jmAide.add(jmiAstuce);

		jmbMenu.add(jmAide);

		jmInterro = new JMenu("?");

		jmiRegles = new JMenuItem("Regles");
		jmiRegles.addActionListener(this);
		jmInterro.add(jmiRegles);

		jmiAPropos = new JMenuItem("A propos");
		jmiAPropos.addActionListener(this);
		jmInterro.add(jmiAPropos);

		jmbMenu.add(jmInterro);


		this.setJMenuBar(jmbMenu);

		// Layout: counters, deck and first-team pile on the west; second-team pile, spacer and own
		// counters on the east; scores on the south; hands and table in the centre.
		jpPrincipal = new JPanel(new BorderLayout());
		jpPrincipal.setOpaque(true);


		//mise en place du panneau principale: panneau central, gauche et droite;

		//mise en place du panneau gauche
		JPanel jpPartGauche = new JPanel(new GridLayout(3,1));
		jpPartGauche.setOpaque(true);


		//panneau des donnees de la partie de l'adversaire
		adversaire = new DonneePartie();
		adversaire.setPreferredSize(new Dimension(120,100));
		jpPartGauche.add(adversaire);


		//panneau de la pioche
		JPanel jpPlacePioche = new JPanel();
		jpPlacePioche.setOpaque(true);
		// Null layout, so the setBounds calls below fix the positions in pixels.
		jpPlacePioche.setLayout(null);

		pioche = new JLabel();
		pioche.setBounds(20,20,122,193);
		pioche.setVisible(true);
		jpPlacePioche.add(pioche);


		jpPartGauche.add(jpPlacePioche);


		//panneau de la carte gagne par le joueur
		JPanel jpPlaceCarteGagneJoueur = new JPanel();
		jpPlaceCarteGagneJoueur.setOpaque(true);
		jpPlaceCarteGagneJoueur.setLayout(null);

		carteGagneJoueur = new BoutonCarte();
		carteGagneJoueur.setBounds(20,20,90,150);
		// Stays hidden until actualiser sees cards taken by the first team.
		carteGagneJoueur.setVisible(false);
		jpPlaceCarteGagneJoueur.add(carteGagneJoueur);


		jpPartGauche.add(jpPlaceCarteGagneJoueur);

		jpPrincipal.add(jpPartGauche, BorderLayout.WEST);

		//panneau droite
		JPanel jpPartDroite = new JPanel(new GridLayout(3,1));
		jpPartDroite.setOpaque(true);

		//Panneau sur lequel sera placee la carte gagner par l'adversaire
		JPanel jpPlaceCarteGagneAdv = new JPanel();
		jpPlaceCarteGagneAdv.setOpaque(true);
		jpPlaceCarteGagneAdv.setLayout(null);

		carteGagneAdv = new JLabel();
		carteGagneAdv.setBounds(20,20,114,189);
		carteGagneAdv.setVisible(false);
		jpPlaceCarteGagneAdv.add(carteGagneAdv);

		jpPartDroite.add(jpPlaceCarteGagneAdv);


		//panneau vide
		JPanel vide = new JPanel();
		vide.setOpaque(true);

		jpPartDroite.add(vide);


		//donnees de la partie du joueur
		joueur = new DonneePartie();
		joueur.setPreferredSize(new Dimension(120,100));
		jpPartDroite.add(joueur);



		jpPrincipal.add(jpPartDroite, BorderLayout.EAST);


		//panneau qui affiche les scores
		JPanel pscore = new JPanel(new FlowLayout());

		//label des scores
		monscore = new JLabel("Votre Score :");
		sonscore = new JLabel("Score Adverse:");


		//TextField des scores
		montscore = new JTextField("0");
		sontscore = new JTextField("0");

		montscore.setEditable(false);
		sontscore.setEditable(false);

		//assemblage
		pscore.add(monscore);
		pscore.add(montscore);
		pscore.add(sonscore);
		pscore.add(sontscore);
		pscore.setOpaque(true);

		jpPrincipal.add(pscore, BorderLayout.SOUTH);


		//mise en place du panel central + ses composants
		jpCentral = new JPanel (new BorderLayout());
		jpCentral.setOpaque(true);


		//joueur 3
		JPanel jpJoueurGauche = new JPanel (new BorderLayout());
		jtfNomJoueur3 = new JTextField();
		jtfNomJoueur3.setEditable(false);

		mainJoueurGauche = new JLabel();


		jpJoueurGauche.setOpaque(true);
		jpJoueurGauche.add(mainJoueurGauche);
		jpJoueurGauche.setBackground(c);

		pdecoG = new JPanel(new BorderLayout());

		// Text made only of line breaks, used as vertical padding above and below the side hand
		// images.
		vide3 = new JLabel ("<html><br/><br/><br/><br/><br/><br/><br/><br/></html>");
		vide5 = new JLabel ("<html><br/><br/><br/><br/><br/><br/><br/><br/><br/></html>");

		pdecoG.add(jtfNomJoueur3, BorderLayout.NORTH);
		pdecoG.add(vide3);
		pdecoG.setOpaque(true);
		pdecoG.setBackground(c);

		jpJoueurGauche.add(pdecoG, BorderLayout.SOUTH);
		jpJoueurGauche.add(vide5, BorderLayout.NORTH);

		jpCentral.add(jpJoueurGauche, BorderLayout.WEST);



		//joueur 4
		JPanel jpJoueurDroite = new JPanel (new BorderLayout());
		jtfNomJoueur4 = new JTextField();
		jtfNomJoueur4.setEditable(false);

		mainJoueurDroite = new JLabel();
		jpJoueurDroite.setOpaque(true);
		jpJoueurDroite.add(mainJoueurDroite);
		jpJoueurDroite.setBackground(c);


		pdecoD = new JPanel(new BorderLayout());

		vide4 = new JLabel ("<html><br/> <br/> <br/> <br/> <br/> <br/> <br/><br/> </html>");
		vide6 = new JLabel ("<html><br/> <br/> <br/> <br/> <br/> <br/> <br/><br/><br/> </html>");

		pdecoD.add(jtfNomJoueur4,BorderLayout.NORTH);
		pdecoD.add(vide4);
		pdecoD.setOpaque(true);
		pdecoD.setBackground(c);

		jpJoueurDroite.add(pdecoD, BorderLayout.SOUTH);
		jpJoueurDroite.add(vide6, BorderLayout.NORTH);

		jpCentral.add(jpJoueurDroite, BorderLayout.EAST);



		//mise en place du panel du joueur
		JPanel jpJoueur = new JPanel(new BorderLayout());


		//Joueur 1
		JPanel jpText = new JPanel(new BorderLayout());
		jpText.setOpaque(true);
		jpText.setBackground(c);

		jtfNomJoueur1 = new JTextField();

		jtfNomJoueur1.setEditable(false);

		jpText.add(jtfNomJoueur1, BorderLayout.WEST);
		jpJoueur.add(jpText, BorderLayout.NORTH);


		// Creator branch: builds the board itself and keeps seats 0 to 3 in order.
		if (creer)
		{
			//creation du plateau
			try
			{
				pl = new PlateauImpl();
				pl.jeuAQuatre(tm1, tm2, manuels);

				//Mise a jour des noms des joueurs
				try
				{
					// config.txt holds the four player names separated by tabs and is applied to
					// seats 0 to 3. If only two tokens exist, nom1 and nom2 are read and the third
					// next() throws before any setNom call, so the board keeps its names while the
					// text fields show two names.
					FileReader fr = new FileReader("config.txt");
					java.util.Scanner scan = new java.util.Scanner (fr);
					scan.useDelimiter("\t");
					nom1 = scan.next();
					nom2 = scan.next();
					nom3 = scan.next();
					nom4 = scan.next();

					pl.getJoueurs().get(numJoueur1).setNom(nom1);
					pl.getJoueurs().get(numJoueur2).setNom(nom2);
					pl.getJoueurs().get(numJoueur3).setNom(nom3);
					pl.getJoueurs().get(numJoueur4).setNom(nom4);

					scan.close();
				}
				catch(Exception e)
				{
					e.printStackTrace();
					System.out.println("erreur dans le fichier affichage.txt : Mise a jour des noms des joueurs");
				}


				// carteTapis is still empty here, so this loop does not run.
				for(int c=4; c<carteTapis.size(); c++)
				{
					carteTapis.get(c).setVisible(false);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				System.out.println("Erreur creation du plateau");
			}
		}
		else
		{
			try
			{
				Thread.sleep(100);
				// Joining branch: finds a board already published by another window.
				pl = PlateauImpl.lookup();

				// Assigns the parameter, not the field, so this.nbJoueursMan keeps the caller's
				// value.
				nbJoueursMan = pl.getNbJoueursMan();

				// Joins as a human while seats remain and fewer humans than expected are
				// registered; once the last human has joined, the remaining seats are filled with
				// computer players.
				if (pl.getJoueurs().size()<4 && pl.getJoueursM().size()<nbJoueursMan)
				{
					pl.ajouteJoueur(nom);
				}
				if (pl.getJoueurs().size()<4 && pl.getJoueursM().size()==nbJoueursMan)
				{
					pl.ajouteJoueursIA();
				}
				for(int c=4; c<carteTapis.size(); c++)
				{
					carteTapis.get(c).setVisible(false);
				}

				try
				{
					// The seat is chosen by the flags only when the first team list is empty.
					// Otherwise this window keeps seats 0 to 3. It is chosen before the wait for
					// the other players, so that the joining windows sit in the order they joined.
					if (tm1.size()==0)
					{
						// Example: if seat 0 is flagged and seat 1 is not, this window takes seat
						// 1, with seat 2 on top, seat 3 on the left and seat 0 on the right. It
						// then flags seat 1, so the next joiner goes to seat 2.
						if (pl.getJoueurs().get(0).getFait()==true && pl.getJoueurs().get(1).getFait()==false)
						{
							numJoueur1=1;
							numJoueur2=2;
							numJoueur3=3;
							numJoueur4=0;
							pl.getJoueurs().get(numJoueur1).setFait();
						}
						else if (pl.getJoueurs().get(1).getFait()==true && pl.getJoueurs().get(2).getFait()==false)
						{
							numJoueur1=2;
							numJoueur2=3;
							numJoueur3=0;
							numJoueur4=1;
							pl.getJoueurs().get(numJoueur1).setFait();
						}
						else if (pl.getJoueurs().get(2).getFait()==true && pl.getJoueurs().get(3).getFait()==false)
						{
							numJoueur1=3;
							numJoueur2=0;
							numJoueur3=1;
							numJoueur4=2;
							pl.getJoueurs().get(numJoueur1).setFait();
						}

					}
				}
				catch(Exception e)
				{
					System.out.println("initialisation numjoueurs");
					e.printStackTrace();
				}
				try
				{
					// The information dialog is modal, so polling starts only after the user
					// closes it; the loop then checks the player count once a second until it
					// reaches four.
					int tmp = pl.getJoueurs().size();
					int compt = tmp;
					boolean b=true;
					if(tmp!=4)
					{
						JOptionPane jopT = new JOptionPane();
						JOptionPane.showMessageDialog(null, "Attente des autres joueurs", "Alerte", JOptionPane.INFORMATION_MESSAGE);
						System.out.println("Attendons les autres joueurs");
					}
					do
					{
						tmp=pl.getJoueurs().size();
						System.out.println("tmp : "+tmp);
						Thread.sleep(1000);
					}
					while (tmp!=4 && b==true);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}



				System.out.println("joueur courant : "+pl.getJoueurCourant().affiche()+"\n");
			}
			catch (Exception e)
			{
				System.out.println("Erreur initialisation reseau 4 joueur");
				e.printStackTrace();
				// Sans plateau a ce nom de serveur, la fenetre ne s'ouvre pas et le menu revient.
				JOptionPane.showMessageDialog(null, "Aucune partie trouvee sur ce serveur", "Alerte", JOptionPane.WARNING_MESSAGE);
				// Shows the menu again and ends the constructor early, before this frame is filled
				// or made visible.
				ind.setVisible(true);
				return;
			}
		}

		//mise en place du joueur (ses cartes)
		JPanel jpCarteJoueur = new JPanel(new GridLayout(1,4));
		jpCarteJoueur.setOpaque(true);



		// Image shown under each hand slot when the slot's button is hidden.
		ImageIcon desous = new ImageIcon("./Skin/skin gene/vide.png");


		//1ere carte
		JPanel jpPlaceCarteUn = new JPanel();
		jpPlaceCarteUn.setLayout(null);
		jpPlaceCarteUn.setOpaque(true);

		try
		{
			// Hand card 0 of this window's seat; the button is added before its label so that it
			// is painted on top in the null layout.
			carteMain.add(new BoutonCarte( pl.getJoueurs().get(numJoueur1).getMain().get(0)));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		dessousTable1 = new JLabel(desous);
		carteMain.get(0).addActionListener(this);
		dessousTable1.setBounds(10,1,89,148);
		carteMain.get(0).setBounds(10,1,89,148);

		jpPlaceCarteUn.add(carteMain.get(0));
		jpPlaceCarteUn.add(dessousTable1);
		jpCarteJoueur.add(jpPlaceCarteUn);


		//2eme carte
		JPanel jpPlaceCarteDeux = new JPanel();
		jpPlaceCarteDeux.setLayout(null);
		jpPlaceCarteDeux.setOpaque(true);

		try
		{
			carteMain.add(new BoutonCarte( pl.getJoueurs().get(numJoueur1).getMain().get(1)));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		dessousTable2 = new JLabel(desous);
		carteMain.get(1).addActionListener(this);
		dessousTable2.setBounds(10,1,89,148);
		carteMain.get(1).setBounds(10,1,89,148);
		jpPlaceCarteDeux.add(carteMain.get(1));
		jpPlaceCarteDeux.add(dessousTable2);
		jpCarteJoueur.add(jpPlaceCarteDeux);

		//troisieme carte
		JPanel jpPlaceCarteTrois = new JPanel();
		jpPlaceCarteTrois.setLayout(null);
		jpPlaceCarteTrois.setOpaque(true);

		try
		{
			carteMain.add(new BoutonCarte( pl.getJoueurs().get(numJoueur1).getMain().get(2)));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		dessousTable3 = new JLabel(desous);
		carteMain.get(2).addActionListener(this);
		dessousTable3.setBounds(10,1,89,148);
		carteMain.get(2).setBounds(10,1,89,148);
		jpPlaceCarteTrois.add(carteMain.get(2));
		jpPlaceCarteTrois.add(dessousTable3);
		jpCarteJoueur.add(jpPlaceCarteTrois);



		//cartes du joueur
		try
		{
			// Each hand icon comes from ./carte/ followed by the card's value and the string form
			// of its colour, then ".png".
			for(int k=0; k<3; k++)
			{
				val = pl.getJoueurs().get(numJoueur1).getMain().get(k).getValeur();

				coul = pl.getJoueurs().get(numJoueur1).getMain().get(k).getCoul();
				ImageIcon carteTemp = new ImageIcon("./carte/"+val+coul+".png");
				carteMain.get(k).setIcon(carteTemp);
				carteMain.get(k).setCarte( pl.getJoueurs().get(numJoueur1).getMain().get(k));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}


		//test
		testPan4 = new JLabel("");

		testPan4.setOpaque(true);
		testPan4.setPreferredSize(new Dimension(100,150));

		testPan4.setOpaque(true);
		jpCarteJoueur.add(testPan4);


		JPanel tChat = new JPanel();
		tChat.setOpaque(true);
		tChat.setLayout(null);

		// Opens the chat window; its handler reads the local player's name first.
		chat = new JButton("Tchat");
		chat.addActionListener(this);
		chat.setBounds(0,100,100,20);
		tChat.add(chat);
		jpCarteJoueur.add(tChat);

		//assemblage
		jpJoueur.add(jpCarteJoueur);
		jpCentral.add(jpJoueur, BorderLayout.SOUTH);




		//ajout du panel de l'adversaire
		JPanel jpJoueurAdver = new JPanel (new BorderLayout());

		//ajout du nom du joueur en face
		JPanel jpT = new JPanel (new BorderLayout());

		jtfNomJoueur2 = new JTextField();
		jtfNomJoueur2.setEditable(false);


		jpT.setOpaque(true);
		jpT.setBackground(c);
		jpT.add(jtfNomJoueur2,BorderLayout.WEST);

		//ajout des cartes et du nom
		mainJoueurFace = new JLabel();
		// A string of spaces used as horizontal padding, which pushes the top hand image right.
		vide8=new JLabel("                                                                                                            ");

		jpJoueurAdver.add(vide8, BorderLayout.WEST);
		jpJoueurAdver.add(mainJoueurFace);
		jpJoueurAdver.setOpaque(true);

		pdecoF = new JPanel(new BorderLayout());
		vide7 = new JLabel ("                                                                                                            ");

		pdecoF.add(vide7, BorderLayout.WEST);
		pdecoF.add(jpT);
		pdecoF.setOpaque(true);
		pdecoF.setBackground(c);

		jpJoueurAdver.add(pdecoF, BorderLayout.SOUTH);

		//assemblage
		jpCentral.add(jpJoueurAdver, BorderLayout.NORTH);




		//ajout du panel regroupant les cartes du plateau
		jpCartePlateau = new JPanel();
		jpCartePlateau.setOpaque(true);
		jpCartePlateau.setLayout(null);

		// Table buttons are 89 pixels wide but only 52 apart, so they overlap; button j sits at x
		// = 50 + 52j, which puts button 14 at 778. The y value 100 is the unselected row.
		int x=50;
		int decalage=0;

		try
		{
			for(int j=0; j!=15; j++)
			{
				carteTapis.add(new BoutonCarte());
				carteTapis.get(j).setBounds(x+decalage, 100, 89, 148);
				decalage+=52;
				carteTapis.get(j).addActionListener(this);
				jpCartePlateau.add(carteTapis.get(j));

			}

			// Binds the first buttons to the board's table cards and hides the rest.
			for(int j=0; j<pl.getTapis().size(); j++)
			{
				carteTapis.get(j).setCarte(pl.getTapis().get(j));
			}
			for(int j=pl.getTapis().size(); j!=15; j++)
			{
				carteTapis.get(j).setVisible(false);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Discard button placed below the table row, at a fixed position in the null layout.
		ImageIcon carteDefausse = new ImageIcon("./Skin/skin gene/defausse.png");
		carteD = new JButton(carteDefausse);
		carteD.addActionListener(this);
		carteD.setBounds(340,265,148,89);
		jpCartePlateau.add(carteD);

		//assemblage
		jpCentral.add(jpCartePlateau);


		//assemblage general
		jpPrincipal.add(jpCentral, BorderLayout.CENTER);
		jpPrincipal.setBackground(c);
		jpJoueurAdver.setBackground(c);
		jpPlaceCarteTrois.setBackground(c);
		jpPlaceCarteDeux.setBackground(c);
		jpPlaceCarteUn.setBackground(c);
		jpPartDroite.setBackground(c);
		tChat.setBackground(c);
		jpPlaceCarteGagneJoueur.setBackground(c);
		jpPlacePioche.setBackground(c);
		jpPartGauche.setBackground(c);
		jpCentral.setBackground(c);
		pscore.setBackground(c);
		testPan4.setBackground(c);
		jpPlaceCarteGagneAdv.setBackground(c);
		vide.setBackground(c);
		jpCartePlateau.setBackground(c);
		jpCarteJoueur.setBackground(c);

		try
		{
			// affichage.txt starts with the skin number; only "1" to "4" apply a skin, and any
			// other value leaves the side images without icons until actualiser sets them.
			FileReader fr = new FileReader("affichage.txt");
			java.util.Scanner scan = new java.util.Scanner (fr);
			scan.useDelimiter("\t");
			String skin = scan.next();
			scan.close();

			if (skin.equals("1"))
			{
				changeSkin(1);
			}

			if (skin.equals("2"))
			{
				changeSkin(2);
			}

			if (skin.equals("3"))
			{
				changeSkin(3);
			}

			if (skin.equals("4"))
			{
				changeSkin(4);

			}

		}
		catch(Exception e)
		{
			e.printStackTrace();

		}

		//mise a jour des textFields des noms des joueurs
		try
		{
			// The creator shows the names read from config.txt; a joiner reads them from the board
			// in its own seat order.
			if (creer == true)
			{
				jtfNomJoueur1.setText(nom1);
				jtfNomJoueur2.setText(nom2);
				jtfNomJoueur3.setText(nom3);
				jtfNomJoueur4.setText(nom4);
			}
			else
			{
				jtfNomJoueur1.setText(pl.getJoueurs().get(numJoueur1).getNom());
				jtfNomJoueur2.setText(pl.getJoueurs().get(numJoueur2).getNom());
				jtfNomJoueur3.setText(pl.getJoueurs().get(numJoueur3).getNom());
				jtfNomJoueur4.setText(pl.getJoueurs().get(numJoueur4).getNom());
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println("mise a jour Textfield noms joueurs");
		}

		//mise a jour des scores
		montscore.setText(Integer.toString(moniscore));
		sontscore.setText(Integer.toString(soniscore));


		this.add(jpPrincipal);





		this.setVisible(true);


		//mise en place du thread
		if (creer==false)
		{
			thread = new ThreadActu4j (this);
			thread.start();
		}

	}


	/**
	 * Null when the constructor failed to create or find a board.
	 */
	public IPlateau getPlateau()
	{
		return pl;
	}



	/**
	 * The source checks are separate ifs, so every check runs, but a click matches at most one
	 * component.
	 */
	public void actionPerformed (ActionEvent e)
	{
		if (e.getSource()==jmiAPropos)
		{
			IHMaPropos aPropos = new IHMaPropos();
			aPropos.setVisible(true);
		}



		//lancer la page de statistiques
		if (e.getSource()==jmiStatistiques)
		{
			Stat fenStat = new Stat(ind);
			fenStat.setVisible(true);
		}

		//quitter le programme
		if (e.getSource()==jmiQuitter)
		{
			System.exit(0);
		}


		// Reads the first name token of config.txt into this window's name field and opens the
		// chat under that name. If reading fails, a warning is shown and the chat opens with an
		// empty name.
		if (e.getSource()==chat)
		{

			String joueur1="";
			JOptionPane jop = new JOptionPane();

			try
			{
				FileReader fr = new FileReader("config.txt");
				java.util.Scanner scan = new java.util.Scanner (fr);
				scan.useDelimiter("\t");
				joueur1=scan.next();
				scan.close();
				jtfNomJoueur1.setText(joueur1);
			}
			catch(Exception ex)
			{
				JOptionPane.showMessageDialog(null, "Erreur dans la sauvegarde !", "Alerte", JOptionPane.WARNING_MESSAGE);

			}
			Tchat fenTchat = new Tchat(joueur1);
			fenTchat.setVisible(true);
		}


		//relancer une autre partie
		if (e.getSource()==jmiNouveau)
		{
			try
			{
				// The name comes from seat 0 whatever this window's seat is. creer is passed on
				// unchanged, so a joining window joins again by lookup.
				String name = pl.getJoueurs().get(0).getNom();
				// The new window reuses this window's teams, human count and running scores. This
				// one is disposed.
				IHMPlateau4j plateau = new IHMPlateau4j(ind, creer, team1, team2, nbJoueursMan, name, moniscore, soniscore);
				this.dispose();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}


		//afficher le manuel du jeu
		if (e.getSource()==jmiManuel)
		{
			IHMaide fenAide = new IHMaide();
			fenAide.setVisible(true);
		}


		//afficher les regles du jeu
		if (e.getSource()==jmiRegles)
		{
			Regle fenRegle = new Regle();
			fenRegle.setVisible(true);
		}


		//affiche la page où l'on choisit le nombre de joueurs et leur saisie les noms
		if (e.getSource()==jmiOption)
		{
			Config fenConfig = new Config(ind);
			fenConfig.setVisible(true);
		}

		//affiche la page où l'on choisit le skin du jeu
		if (e.getSource()==jmiSkin)
		{
			Affichage fenSkin = new Affichage(ind);
			fenSkin.setVisible(true);
		}


		// Table clicks act only if the held card is still in the current player's hand, which
		// blocks moves out of turn. Before any card has been picked up, carteCourante is null and
		// the check throws, which the catch at the end prints.
		try
		{

			//cartes du tapis

			if (e.getSource()==carteTapis.get(0))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(0));

				}
			}

			if (e.getSource()==carteTapis.get(1))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(1));

				}
			}

			if (e.getSource()==carteTapis.get(2))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(2));

				}
			}

			if (e.getSource()==carteTapis.get(3))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(3));

				}
			}

			if (e.getSource()==carteTapis.get(4))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(4));

				}
			}

			if (e.getSource()==carteTapis.get(5))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(5));

				}
			}

			if (e.getSource()==carteTapis.get(6))
			{

				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(6));

				}
			}

			if (e.getSource()==carteTapis.get(7))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(7));

				}
			}

			if (e.getSource()==carteTapis.get(8))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(8));

				}
			}

			if (e.getSource()==carteTapis.get(9))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(9));

				}
			}

			if (e.getSource()==carteTapis.get(10))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(10));

				}
			}

			if (e.getSource()==carteTapis.get(11))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(11));

				}
			}

			if (e.getSource()==carteTapis.get(12))
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					prendre(carteCourante, carteTapis.get(12));

				}
			}




			//carteMain

			if (e.getSource()==carteMain.get(0))
			{
				if(carteMain.get(0).getCarte()!=null)
				{
					if (carteMain.get(0).getInt()!=0)
					{

						if(getCursor().getType()!= Cursor.DEFAULT_CURSOR)
						{
							remettreCarte(carteMain.get(0));
						}
						else
						{
							recupCurseur(carteMain.get(0));
						}
					}
					else
					{
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
				}
			}


			if (e.getSource()==carteMain.get(1))
			{
				if(carteMain.get(1).getCarte()!=null)
				{
					if (carteMain.get(1).getInt()!=0)
					{

						if(getCursor().getType()!= Cursor.DEFAULT_CURSOR)
						{
							remettreCarte(carteMain.get(1));
						}
						else
						{
							recupCurseur(carteMain.get(1));
						}
					}
					else
					{
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
				}
			}


			if (e.getSource()==carteMain.get(2))
			{
				if(carteMain.get(2).getCarte()!=null)
				{
					if (carteMain.get(2).getInt()!=0)
					{

						if(getCursor().getType()!=Cursor.DEFAULT_CURSOR)
						{
							remettreCarte(carteMain.get(2));
						}
						else
						{
							recupCurseur(carteMain.get(2));
						}
					}
					else
					{
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}

				}
			}


			// Discarding needs both a held card (non-default cursor) and that card still in the
			// current player's hand.
			if (e.getSource()==carteD)
			{
				if (pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
				{
					if (getCursor().getType()!=Cursor.DEFAULT_CURSOR)
					{
						defausse(carteCourante);
					}
				}
			}


		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	//change le skin
	public void changeSkin(int i)
	{
		ImageIcon temp = new ImageIcon ("./Skin/Skin"+i+"/face3.png");
		mainJoueurFace.setIcon(temp);
		temp = new ImageIcon("./Skin/Skin"+i+"/droite3.png");
		mainJoueurDroite.setIcon(temp);
		temp = new ImageIcon ("./Skin/Skin"+i+"/gauche3.png");
		mainJoueurGauche.setIcon(temp);
		temp = new ImageIcon ("./Skin/Skin"+i+"/dos_carte3envers.png");
		carteGagneAdv.setIcon(temp);
		temp = new ImageIcon("./Skin/Skin"+i+"/Dos_carte3fini.png");
		carteGagneJoueur.setIcon(temp);
		temp = new ImageIcon("./Skin/Skin"+i+"/pioche.png");
		pioche.setIcon(temp);


	}

	//remet la carte dans la main (pas de jeu)
	public void remettreCarte (BoutonCarte bCMain)
	{
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			val = bCMain.getInt();
			coul = bCMain.getCoul();
			ImageIcon carteTi1 = new ImageIcon ("./carte/"+val+coul+".png");
			bCMain.setIcon(carteTi1);




			actualiser();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}



	}


	//prend la carte choisie comme curseur et cache les autres cartes de la main
	public void recupCurseur (BoutonCarte bC )
	{
		try
		{
			if (bC.getCarte()!=null)
			{
				val1 = bC.getInt();
				coul1 = bC.getCoul();
				ImageIcon carteTi1 = new ImageIcon ("./carte/carteGris/"+val1+coul1+".png");
				carteCourante=bC;

				ic = tk.createImage("./carte/"+val1+coul1+".png");
				cursor = tk.createCustomCursor (ic,p,"lol");
				setCursor(cursor);

				if (bC==carteMain.get(0))
				{
					carteMain.get(0).setIcon(carteTi1);
					carteMain.get(1).setVisible(false);
					carteMain.get(2).setVisible(false);
				}
				else if (bC==carteMain.get(1))
				{
					carteMain.get(1).setIcon(carteTi1);
					carteMain.get(0).setVisible(false);
					carteMain.get(2).setVisible(false);
				}
				else
				{
					carteMain.get(2).setIcon(carteTi1);
					carteMain.get(0).setVisible(false);
					carteMain.get(1).setVisible(false);
				}
			}
		}

		catch(Exception ex)
		{
			ex.printStackTrace();
		}


	}

	//defausser
	public void defausse (BoutonCarte uneCarteMain)
	{

		try
		{

			val1 = uneCarteMain.getInt();
			coul1 = uneCarteMain.getCoul();
			ImageIcon carteTi1 = new ImageIcon ("./carte/"+val1+coul1+".png");


			if (pl.getTapis().size()<8)
			{
				// Only the iteration where i equals the table size acts. For example, with 3 cards
				// on the table, button 3 is shown and given the discarded card.
				for (int i=0; i<pl.getTapis().size()+1; i++)
				{
					if(pl.getTapis().size()==i)
					{
						carteTapis.get(i).setVisible(true);
						carteTapis.get(i).setCarte(uneCarteMain.getCarte());
					}
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}

				// The board is updated, the slot is emptied, the turn passes and the view is
				// redrawn in that order. actualiser then sees the new current player, whose index
				// it uses to name the last trick's taker.
				pl.poser(uneCarteMain.getCarte());
				pl.effacerPlis();
				uneCarteMain.setNull();

				verif(uneCarteMain);
				pl.setJoueurCourant();
				actualiser();


				//faire jouer l'ordinateur
				while (pl.getJoueursM().indexOf(pl.getJoueurCourant())==-1)
				{
					faireJouerLIA();
					pl.setJoueurCourant();
				}


			}
			else
			{

				JOptionPane jop = new JOptionPane();
				JOptionPane.showMessageDialog(null, "Trop de cartes sur le tapis", "Alerte", JOptionPane.WARNING_MESSAGE);

				remettreCarte(uneCarteMain);
			}

		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

	}

	//gagner une carte
	public void gagneCarte (BoutonCarte bCMain, BoutonCarte bCTapis)
	{
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			verif(bCMain);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println("gagneCarte dans IHMPlateau4J");
		}
	}


	//actualiser
	public void actualiser()
	{
		try
		{

			// In a network game the window of the last move gives the table out at the end; the
			// refresh thread of another window waits for it, so that the shared table is emptied
			// once and the counters below include it.
			for (int k=0; Thread.currentThread()==thread && !pl.resteCartes() && k<20 && pl.getTapis().size()!=0; k++)
			{
				// The wait lasts at most 20 times 100 ms, two seconds, and runs only on the
				// refresh thread at the end of a game while cards still lie on the table.
				Thread.sleep(100);
			}

			// The previous trick popup is closed on every refresh.
			if (cRam.isVisible())
			{
				cRam.setVisible(false);
			}

			// A new popup is built only when the current one holds cards, the board's last trick
			// is non-empty with a coloured first card, and the board returns a different list
			// object (reference comparison). An empty last trick keeps the popup hidden.
			if (cRam.getPlis().size()!=0)
			{
				if (pl.getDernierPlis().size()!=0)
				{
					if (pl.getDernierPlis().get(0).getCoul()!=null)
					{
						if (pl.getDernierPlis()!=cRam.getPlis())
						{
							// Seat whose name heads the last-trick popup: the seat before the current
							// player, who took the trick. Current player at index 1 gives num 0, and
							// index 0 gives num 3.
							int num = (pl.getJoueurs().indexOf(pl.getJoueurCourant())+3)%4;
							cRam = new CarteRamassage(pl.getDernierPlis(), "Pli de "+pl.getJoueurs().get(num).getNom());
							cRam.setVisible(true);
						}
					}
				}

				else
				{
					cRam.setVisible(false);
				}
			}



			// Everything is hidden first, then rebuilt. Table buttons are moved back to y = 100,
			// which clears any selection that prendre left at y = 150.
			for (int i=0; i<carteTapis.size(); i++)
			{
				carteTapis.get(i).setVisible(false);

			}
			for (int i=0; i<carteMain.size(); i++)
			{
				carteMain.get(i).setVisible(false);
			}
			for (int i=0; i<pl.getTapis().size(); i++)
			{
				carteTapis.get(i).setCarte(pl.getTapis().get(i));
				carteTapis.get(i).setVisible(true);
				carteTapis.get(i).setBounds((int)carteTapis.get(i).getBounds().getX(), 100, 89, 148);
			}
			// Hand slots beyond the current hand size stay hidden.
			for (int i=0; i<pl.getJoueurs().get(numJoueur1).getMain().size(); i++)
			{
				carteMain.get(i).setCarte(pl.getJoueurs().get(numJoueur1).getMain().get(i));
				carteMain.get(i).setVisible(true);

			}


			// The team that contains this window's seat fills the joueur panel and the other fills
			// adversaire. Each figure is the sum over the team's two players; for example, sevens
			// of 1 and 2 show as 3.
			if(pl.getEquipe2().indexOf(pl.getJoueurs().get(numJoueur1))!=-1)
			{
				joueur.setSept(pl.getEquipe2().get(0).compteSept()+pl.getEquipe2().get(1).compteSept());
				joueur.setCarreaux(pl.getEquipe2().get(0).compteCarreaux()+pl.getEquipe2().get(1).compteCarreaux());
				joueur.setCarte(pl.getEquipe2().get(0).getTaillePlis()+pl.getEquipe2().get(1).getTaillePlis());
				joueur.setChkoba(pl.getEquipe2().get(0).getChkoba()+pl.getEquipe2().get(1).getChkoba());
				adversaire.setSept(pl.getEquipe1().get(0).compteSept()+pl.getEquipe1().get(1).compteSept());
				adversaire.setCarreaux(pl.getEquipe1().get(0).compteCarreaux()+pl.getEquipe1().get(1).compteCarreaux());
				adversaire.setCarte(pl.getEquipe1().get(0).getTaillePlis()+pl.getEquipe1().get(1).getTaillePlis());
				adversaire.setChkoba(pl.getEquipe1().get(0).getChkoba()+pl.getEquipe1().get(1).getChkoba());
			}

			else
			{
				joueur.setSept(pl.getEquipe1().get(0).compteSept()+pl.getEquipe1().get(1).compteSept());
				joueur.setCarreaux(pl.getEquipe1().get(0).compteCarreaux()+pl.getEquipe1().get(1).compteCarreaux());
				joueur.setCarte(pl.getEquipe1().get(0).getTaillePlis()+pl.getEquipe1().get(1).getTaillePlis());
				joueur.setChkoba(pl.getEquipe1().get(0).getChkoba()+pl.getEquipe1().get(1).getChkoba());
				adversaire.setSept(pl.getEquipe2().get(0).compteSept()+pl.getEquipe2().get(1).compteSept());
				adversaire.setCarreaux(pl.getEquipe2().get(0).compteCarreaux()+pl.getEquipe2().get(1).compteCarreaux());
				adversaire.setCarte(pl.getEquipe2().get(0).getTaillePlis()+pl.getEquipe2().get(1).getTaillePlis());
				adversaire.setChkoba(pl.getEquipe2().get(0).getChkoba()+pl.getEquipe2().get(1).getChkoba());

			}




			// AFFICHAGE DYNAMIQUE DES IMAGES DES JOUEURS
			// affichage.txt is read again on every refresh, so a skin chosen meanwhile shows on
			// the next turn. Its first tab-separated token is the skin folder number; a missing
			// file keeps the skin read before and the refresh goes on.
			try
			{
			FileReader fr1 =new FileReader("affichage.txt");
			java.util.Scanner scan1 = new java.util.Scanner (fr1);
			scan1.useDelimiter("\t");
			skin=scan1.next();
			scan1.close();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			System.out.println(skin);

			// Updates the top, left and right hand images from the size of each of those hands.
			changeImageMain(skin, 1);
			changeImageMain(skin, 2);
			changeImageMain(skin, 3);


			// Runs when the board reports no cards left and this window has not yet settled a
			// game; finirPartie makes the second condition true only once.
			if (pl.resteCartes()==false && finirPartie())
			{
				// The loop body never runs on the refresh thread. On other threads the remaining
				// table goes to the first seat, from 0 to 3, whose taken flag is set, and the
				// counters are refreshed to include those cards.
				for (int i=0; i<4 && Thread.currentThread()!=thread; i++)
				{
					if (pl.getJoueurs().get(i).getPris()==true)
					{
						int taille = pl.getTapis().size();
						ArrayList<ICarte> reste = new ArrayList<ICarte>();
						// Always removes index 0, so after taille passes the table is empty and
						// the cards are in reste in their table order.
						for (int j=0;j!=taille;j++)
						{
							reste.add(pl.getTapis().get(0));
							pl.getTapis().remove(0);
							carteTapis.get(j).setVisible(false);
						}
						// ajoutePlis reaches the player over the network too, unlike a change to
						// getPlis().
						pl.getJoueurs().get(i).ajoutePlis(reste);
						if (pl.getEquipe2().indexOf(pl.getJoueurs().get(numJoueur1))!=-1)
						{
							joueur.setSept(pl.getEquipe2().get(0).compteSept()+pl.getEquipe2().get(1).compteSept());
							joueur.setCarreaux(pl.getEquipe2().get(0).compteCarreaux()+pl.getEquipe2().get(1).compteCarreaux());
							joueur.setCarte(pl.getEquipe2().get(0).getTaillePlis()+pl.getEquipe2().get(1).getTaillePlis());
							joueur.setChkoba(pl.getEquipe2().get(0).getChkoba()+pl.getEquipe2().get(1).getChkoba());
							adversaire.setSept(pl.getEquipe1().get(0).compteSept()+pl.getEquipe1().get(1).compteSept());
							adversaire.setCarreaux(pl.getEquipe1().get(0).compteCarreaux()+pl.getEquipe1().get(1).compteCarreaux());
							adversaire.setCarte(pl.getEquipe1().get(0).getTaillePlis()+pl.getEquipe1().get(1).getTaillePlis());
							adversaire.setChkoba(pl.getEquipe1().get(0).getChkoba()+pl.getEquipe1().get(1).getChkoba());
						}

						else
						{
							joueur.setSept(pl.getEquipe1().get(0).compteSept()+pl.getEquipe1().get(1).compteSept());
							joueur.setCarreaux(pl.getEquipe1().get(0).compteCarreaux()+pl.getEquipe1().get(1).compteCarreaux());
							joueur.setCarte(pl.getEquipe1().get(0).getTaillePlis()+pl.getEquipe1().get(1).getTaillePlis());
							joueur.setChkoba(pl.getEquipe1().get(0).getChkoba()+pl.getEquipe1().get(1).getChkoba());
							adversaire.setSept(pl.getEquipe2().get(0).compteSept()+pl.getEquipe2().get(1).compteSept());
							adversaire.setCarreaux(pl.getEquipe2().get(0).compteCarreaux()+pl.getEquipe2().get(1).compteCarreaux());
							adversaire.setCarte(pl.getEquipe2().get(0).getTaillePlis()+pl.getEquipe2().get(1).getTaillePlis());
							adversaire.setChkoba(pl.getEquipe2().get(0).getChkoba()+pl.getEquipe2().get(1).getChkoba());


						}

						break;
					}
				}

				//boite de dialogue de fin de partie
				IJoueur j1 = pl.getJoueurs().get(0);
				IJoueur j2 = pl.getJoueurs().get(1);
				IJoueur j3 = pl.getJoueurs().get(2);
				IJoueur j4 = pl.getJoueurs().get(3);

				// Points are computed for all four players before the team totals are read.
				j1.comptePoint();
				j2.comptePoint();
				j3.comptePoint();
				j4.comptePoint();

				// Each team's total is the points of its two players.
				int team1 = pl.getEquipe1().get(0).getPoint()+pl.getEquipe1().get(1).getPoint();
				int team2 = pl.getEquipe2().get(0).getPoint()+pl.getEquipe2().get(1).getPoint();

				int res = 0;
				int partiegagne=0;
				int partieperdue=0;


				JOptionPane jop = new JOptionPane();

				// The scores and statistics follow the team of this window's own player; the dialog
				// names the winning team.
				int nous = team1;
				int eux = team2;
				if (pl.getEquipe2().indexOf(pl.getJoueurs().get(numJoueur1))!=-1)
				{
					nous = team2;
					eux = team1;
				}
				// A win or loss adds one to this window's matching counter; a tie changes neither.
				// The dialog text uses the raw totals, so team1 12 against team2 9 names team 1 in
				// both branches.
				if (nous>eux)
				{
					partiegagne=1;
					partieperdue=0;
					moniscore = Integer.parseInt(montscore.getText());
					moniscore++;
					montscore.setText(Integer.toString(moniscore));
					res = JOptionPane.showConfirmDialog(null, "L'equipe "+(team1>team2 ? 1 : 2)+" est le vainqueur!!! Voulez vous rejouer ?", "Trop fort!!",  JOptionPane.OK_CANCEL_OPTION);

				}

				else if (nous<eux)
				{
					partiegagne=0;
					partieperdue=1;
					soniscore = Integer.parseInt(sontscore.getText());
					soniscore++;
					sontscore.setText(Integer.toString(soniscore));

					res = JOptionPane.showConfirmDialog(null, "L'equipe "+(team1>team2 ? 1 : 2)+" est le vainqueur!!! Voulez vous rejouer ?", "Trop fort!!",  JOptionPane.OK_CANCEL_OPTION);

				}

				else
				{

					res = JOptionPane.showConfirmDialog(null, "Match nul ! Voulez vous rejouer ?", "Aussi fort", JOptionPane.OK_CANCEL_OPTION);
				}


				//enregistrer les statistiques de la partie
				int nbjoue = 0;
				int nbgagne = 0;
				int nbperdu = 0;
				int chkoba = 0;
				int carreau = 0;
				int plis = 0;
				int sept = 0;
				int septcarreau = 0;
				float ratio = 0;

				FileReader fr = new FileReader("stat.txt");
				java.util.Scanner scan = new java.util.Scanner (fr);
				scan.useDelimiter("\t");

				// stat.txt holds groups of nine tab-separated numbers. Only the last group read
				// survives, and the file is then rewritten with one group. If the file is missing,
				// the exception skips the rest of this method, including the replay prompt.
				while (scan.hasNext())
				{
					// Field order: played, won, lost, win ratio, chkoba, diamonds, taken cards,
					// sevens, seven-of-diamonds count; the writer below uses the same order.
					nbjoue=Integer.parseInt(scan.next());
					nbgagne=Integer.parseInt(scan.next());
					nbperdu=Integer.parseInt(scan.next());
					ratio=Float.parseFloat(scan.next());
					chkoba=Integer.parseInt(scan.next());
					carreau=Integer.parseInt(scan.next());
					plis=Integer.parseInt(scan.next());
					sept=Integer.parseInt(scan.next());
					septcarreau=Integer.parseInt(scan.next());
				}
				scan.close();

				int temp = 0;
				boolean boule = false;

				nbjoue++;

				nbgagne+=partiegagne;
				nbperdu+=partieperdue;

				// Apart from the win and loss counts, the statistics add only the figures of this
				// window's own seat, not its team partner's.
				temp = pl.getJoueurs().get(numJoueur1).getChkoba();
				chkoba+=temp;

				temp = pl.getJoueurs().get(numJoueur1).compteCarreaux();
				carreau+=temp;

				temp = pl.getJoueurs().get(numJoueur1).getTaillePlis();
				plis+=temp;

				temp= pl.getJoueurs().get(numJoueur1).compteSept();
				sept+=temp;

				boule = pl.getJoueurs().get(numJoueur1).septCarreau();
				if (boule == true)
				{
					septcarreau++;
				}
				// Recomputed from the updated totals; for example, 3 wins in 4 games gives 0.75.
				ratio = (float)nbgagne/nbjoue;

				// The false flag truncates the file.
				BufferedWriter save = new BufferedWriter (new FileWriter("stat.txt",false));
				PrintWriter pw = new PrintWriter (save);

				String s = "";

				// Each value is followed by a tab, which matches the reader's tab delimiter; the
				// trailing tab leaves no extra token.
				s+=nbjoue+"\t"+nbgagne+"\t"+nbperdu+"\t"+ratio+"\t"+chkoba+"\t";
				s+=carreau+"\t"+plis+"\t"+sept+"\t"+septcarreau+"\t";

				pw.write(s);

				// Closing the BufferedWriter flushes the text written through the PrintWriter to
				// the file.
				save.close();
				// fin de l'enregistrement des statistiques de la partie


				if (res==JOptionPane.OK_OPTION)
				{
					String name = pl.getJoueurs().get(0).getNom();
					// this.team1 and this.team2 are needed because the local ints team1 and team2
					// above hide the fields. The replay window always creates a fresh board (creer
					// true), once this window has finished its turn, so that it plays nothing of
					// the new game.
					SwingUtilities.invokeLater(() -> new IHMPlateau4j(ind, true, this.team1, this.team2, nbJoueursMan, name, moniscore, soniscore));
					this.dispose();
				}
			}


			// The selection sum and list start over after every redraw, which matches the table
			// buttons being moved back to the unselected row.
			compt=0;

			aPrendre = new ArrayList<ICarte>();

			if( pl.getPioche().size()==0)
			{
				pioche.setVisible(false);
			}

			// Refers to the first team of the board, not to this window's team.
			if (pl.getEquipe1().get(0).getTaillePlis()!=0 || pl.getEquipe1().get(1).getTaillePlis()!=0)
			{
				carteGagneJoueur.setVisible(true);
			}

			if (pl.getEquipe2().get(0).getTaillePlis()!=0 || pl.getEquipe2().get(1).getTaillePlis()!=0)
			{
				carteGagneAdv.setVisible(true);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}



	/**
	 * Vrai pour le premier appel seulement : chaque fenetre traite une fois la fin de sa partie.
	 */
	private synchronized boolean finirPartie()
	{
		// synchronized, so the refresh thread and the event thread cannot both read false.
		boolean premiere = !partieFinie;
		partieFinie = true;
		return premiere;
	}

	//faire jouer l'ordinateur
	public void faireJouerLIA()
	{
		try
		{
			pl.getJoueurCourant().jouer(pl);
			actualiser();
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}


	//selectionne ou deselectionne une carte du tapis et prend les cartes quand le compte est bon
	public void prendre(BoutonCarte bCMain, BoutonCarte bCTapis)
	{
		try
		{
			if(getCursor().getType()!= Cursor.DEFAULT_CURSOR)
			{
				for (int i=0; i!=carteTapis.size(); i++)
				{
					// y = 150 is the selected row, and the button's bounds are the only record of
					// selection.
					if (carteTapis.get(i).getBounds().getY()!=150 && carteTapis.get(i)==bCTapis)
					{
						carteTapis.get(i).setBounds((int)carteTapis.get(i).getBounds().getX(), 150, 89, 148);
						compt+=bCTapis.getInt();
						aPrendre.add(bCTapis.getCarte());
						val1=bCMain.getInt();
						if (aPrendre.size()==pl.getJoueursM().get(0).coupsPossibles(bCMain.getCarte(), pl))
						{
							// If the count matches but the sum does not, nothing happens, and the
							// player can click selected cards to deselect them.
							if (val1==compt)
							{
								tmpTapis.add(bCTapis.getCarte());
								gagneCarte(bCMain, bCTapis);

								compt=0;
								// The last trick is recorded before the board moves the cards into
								// the player's tricks.
								pl.majDernierPli(bCMain.getCarte(), aPrendre);
								pl.prendre(bCMain.getCarte(), aPrendre);
								// The taken flag marks the player who captured last; at the end of
								// the game the remaining table goes to the first seat with this
								// flag.
								if(!pl.getJoueurCourant().getPris())
								{
									pl.getJoueurCourant().setPris();
								}
								actualiser();
								pl.setJoueurCourant();
								// After the turn passes, setPris is called again for the new
								// current player only when its flag is already set.
								if (pl.getJoueurCourant().getPris()==true)
								{
									pl.getJoueurCourant().setPris();
								}
								System.out.println(pl.getJoueurCourant().affiche());
								while (pl.getJoueursM().indexOf(pl.getJoueurCourant())==-1)
								{
									faireJouerLIA();

									pl.setJoueurCourant();
								}
							}
						}
					}

					else if (carteTapis.get(i).getBounds().getY()==150 && carteTapis.get(i)==bCTapis)
					{
						aPrendre.remove(bCTapis.getCarte());
						compt-=bCTapis.getInt();
						carteTapis.get(i).setBounds((int)carteTapis.get(i).getBounds().getX(), 100, 89, 148);
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	//verifier sur la carte a ete gagnee
	public void verif(BoutonCarte bC)
	{
		try
		{
			IMain tmp = pl.getJoueurs().get(numJoueur1).getMain();
			// The button just played is hidden before the slots are checked again.
			bC.setVisible(false);

			// Each slot is reshown only if the hand still holds a card there with a non-zero
			// value. Visibility follows the hand of this window's own seat.
			if (tmp.size()>0)
			{
				if (tmp.get(0).getValeur()!=0)
				{
					carteMain.get(0).setVisible(true);
				}
			}
			if (tmp.size()>1)
			{
				if (tmp.get(1).getValeur()!=0)
				{
					carteMain.get(1).setVisible(true);
				}
			}
			if (tmp.size()>2)
			{
				if (tmp.get(2).getValeur()!=0)
				{
					carteMain.get(2).setVisible(true);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}



	public void changeImageMain(String skin, int s)
	{


		try
		{
			// Positions 1, 2 and 3 are the top, left and right images, beside the players
			// numJoueur2, numJoueur3 and numJoueur4, as their names are. The suffix 1 to 3 is the
			// number of cards left in that hand, and an empty hand shows the empty image.
			// Failures are ignored silently.
			int taille=pl.getJoueurs().get(s==1?numJoueur2:s==2?numJoueur3:numJoueur4).getMain().size();
			// A size of 0 uses the empty image, and sizes 1 to 3 use the skin's image with that
			// suffix; any other size leaves the icon unchanged. Example: skin "2", left position,
			// two cards gives ./Skin/Skin2/gauche2.png.
			if (taille==0)
			{
				// The empty image always comes from the Skin1 folder, whatever skin is chosen.
				ImageIcon imagic = new ImageIcon ("./Skin/Skin1/vide.png");
				(s==1?mainJoueurFace:s==2?mainJoueurGauche:mainJoueurDroite).setIcon(imagic);
			}
			if (taille==3)
			{
				if(s==1)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/face3.png");
					mainJoueurFace.setIcon(imagic);
				}
				else if(s==2)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/gauche3.png");
					mainJoueurGauche.setIcon(imagic);
				}
				else if(s==3)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/droite3.png");
					mainJoueurDroite.setIcon(imagic);
				}
			}
			else if (taille==2)
			{
				if(s==1)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/face2.png");
					mainJoueurFace.setIcon(imagic);
				}
				else if(s==2)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/gauche2.png");
					mainJoueurGauche.setIcon(imagic);
				}
				else if(s==3)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/droite2.png");
					mainJoueurDroite.setIcon(imagic);
				}
			}
			else if (taille==1)
			{
				if(s==1)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/face1.png");
					mainJoueurFace.setIcon(imagic);
				}
				else if(s==2)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/gauche1.png");
					mainJoueurGauche.setIcon(imagic);
				}
				else if(s==3)
				{
					ImageIcon imagic = new ImageIcon ("./Skin/Skin"+skin+"/droite1.png");
					mainJoueurDroite.setIcon(imagic);
				}
			}
		}
		catch(Exception e)
		{

		}
	}


}
