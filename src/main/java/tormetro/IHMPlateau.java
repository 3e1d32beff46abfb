/*
 * Shows a two-player card-game board in a Swing window and turns mouse clicks into moves on an
 * IPlateau. The constructor builds the menus, three hand slots, fifteen table slots and a discard
 * button. It then either creates and deals a new board or looks one up and joins it, and a refresh
 * thread is started only for a joined board. A hand click loads the card into a custom cursor
 * (recupCurseur). Table clicks then raise cards in prendre until their values add up to the held
 * card, and a click on the discard button lays the card down in defausse. actualiser redraws
 * everything from the board after each move and, at the end, settles the remaining table cards,
 * the scores and stat.txt. The non-default cursor, carteCourante, compt and aPrendre together
 * carry the state of a move from one click to the next.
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
import java.util.Date;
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

/**
 * The frame is its own ActionListener, so every menu item, hand slot, table slot, the chat button
 * and the discard button report to actionPerformed.
 */
public class IHMPlateau extends JFrame implements ActionListener {
private JPanel jpPrincipal;
private JPanel jpCentral;
private JPanel pdecoD;
private JPanel pdecoG;
private JPanel pdecoF;
private JPanel jpCartePlateau;
private JTextField jtfNomJoueur1;
private JTextField jtfNomJoueur2;
private JTextField montscore;
private JTextField sontscore;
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
private JLabel monscore;
private JLabel sonscore;
private JLabel testPan4;
private JLabel mainJoueurFace;
private JLabel vide2;
private JLabel vide3;
private JLabel vide4;
private JLabel vide5;
private JLabel vide6;
private JLabel vide7;
private JLabel pioche;
private JLabel carteGagneAdv;
private JLabel vide8;

private JLabel dessousTable1;
private JLabel dessousTable2;
private JLabel dessousTable3;

private DonneePartie adversaire;
private DonneePartie joueur;
/**
 * Fifteen table buttons; slot i shows pl.getTapis().get(i), and slots past the table size are
 * hidden.
 */
private ArrayList<BoutonCarte> carteTapis;
/**
 * Three hand buttons; slot k mirrors card k of numJoueur1's hand.
 */
private ArrayList<BoutonCarte> carteMain;

private BoutonCarte carteUnTemp;
private BoutonCarte carteDeuxTemp;
private BoutonCarte carteTroisTemp;
private BoutonCarte carteGagneJoueur;
/**
 * The hand button last picked up by recupCurseur; table and discard clicks act on its card.
 */
private BoutonCarte carteCourante;
private JButton chat;
private JButton carteD;
private Color c;
private Couleur coul;
private Couleur coul1;
private int val;
private int val1;
private int index;
/**
 * Running sum of getInt() over the table cards currently raised in prendre; reset to 0 after a
 * take and at the end of actualiser.
 */
private int compt=0;
private Integer nbjoueur;
private int nbJoueurIA;
/**
 * Indexes into pl.getJoueurs() of the player this window plays for (numJoueur1) and of the
 * opponent (numJoueur2); the constructor swaps them to 1 and 0 when nbJoueursMan is 0.
 */
private int numJoueur1=0;
private int numJoueur2=1;
private int nbJoueursMan;
/**
 * Running win counts handed from each window to the next one, so they survive a new game.
 */
private int moniscore=0;
private int soniscore=0;
private Index ind;
private IPlateau pl;
private Toolkit tk=Toolkit.getDefaultToolkit();
/**
 * Hotspot of the custom cursor built from a card image.
 */
private Point p=new Point(31,31);
private Cursor cursor;
/**
 * Holds 1..nbJoueursMan and is passed to jeuADeux.
 */
private ArrayList<Integer> manuels;
private ArrayList<ICarte> tmpTapis;
/**
 * Table cards raised for the take in progress, in click order.
 */
private ArrayList<ICarte> aPrendre;
private ICarte cartas;
private String joueur1; 
private String joueur2;
/**
 * First token of affichage.txt. While it is "", actualiser changes the opponent hand image only
 * when that hand is empty.
 */
private String skin="";
private boolean creer;
private boolean partieFinie;
/**
 * Started only for a joined board; actualiser compares Thread.currentThread() with it to tell its
 * own calls apart from those of the refresh thread.
 */
private ThreadActu thread;

/**
 * Popup showing the last trick; actualiser replaces it.
 */
private CarteRamassage cRam=new CarteRamassage();

private Date dateCourante;
/**
 * Builds the window and fills it from a board. When creer is true a new board is made and dealt;
 * otherwise one is looked up and joined under nom. nbJoueursMan counts the manual players, and the
 * two scores fill the score fields.
 */
public IHMPlateau(Index i, Boolean creer,int nbJoueursMan,String nom,int moniscore,int soniscore){
	this.moniscore=moniscore;
	this.soniscore=soniscore;
	
	try{
		// With no manual player, this window follows player 1 and shows player 0 as the opponent.
		if(nbJoueursMan==0){
			numJoueur1=1;
			numJoueur2=0;
		}
	}catch(Exception e){
		System.out.println("debut IHMPlateau");
	}
	
	this.creer=creer;
	carteTapis=new ArrayList<BoutonCarte>();
	carteMain=new ArrayList<BoutonCarte>();
	aPrendre=new ArrayList<ICarte>();
	// The AI count fills the two seats: 1 manual player gives 1 AI, 2 give none.
	nbJoueurIA=2-nbJoueursMan;
	this.nbJoueursMan=nbJoueursMan;
    setTitle("Chkoba");
    setSize(1000,800);
    setResizable(false);
    setBackground(c);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    c=new Color(0,200,0);
    
    ind=i;
    tk=Toolkit.getDefaultToolkit();
    
    manuels=new ArrayList<Integer>();
	// For 2 manual players manuels becomes [1, 2]; for 0 it stays empty.
	for(int z=1;z<nbJoueursMan+1;z++){
		manuels.add(z);
	}
	
	tmpTapis=new ArrayList<ICarte>();
	
	jmbMenu=new JMenuBar();
	jmFichier=new JMenu("Fichier");
	jmiNouveau=new JMenuItem("Nouvelle Partie");
	jmiNouveau.addActionListener(this);
	jmFichier.add(jmiNouveau);
	jmiStatistiques=new JMenuItem("Statistiques");
	jmiStatistiques.addActionListener(this);
	jmFichier.add(jmiStatistiques);
	jmiOption=new JMenuItem("Option");
	jmiOption.addActionListener(this);
	jmFichier.add(jmiOption);
	jmiQuitter=new JMenuItem("Quitter");
	jmiQuitter.addActionListener(this);
	jmFichier.add(jmiQuitter);
	
	jmbMenu.add(jmFichier);
	
	jmAffichage=new JMenu("Affichage");
	jmiSkin=new JMenuItem("Skin");
	jmiSkin.addActionListener(this);
	jmAffichage.add(jmiSkin);
	jmbMenu.add(jmAffichage);
	
	jmAide=new JMenu("Aide");
	jmiManuel=new JMenuItem("Manuel");
	jmiManuel.addActionListener(this);
	jmAide.add(jmiManuel);
	jmiAstuce=new JMenuItem("Astuce");
	jmiAstuce.addActionListener(this);
	jmAide.add(jmiAstuce);
	jmbMenu.add(jmAide);
	
	jmInterro=new JMenu("?");
	jmiRegles=new JMenuItem("Regles");
	jmiRegles.addActionListener(this);
	jmInterro.add(jmiRegles);
	jmiAPropos=new JMenuItem("A propos");
	jmiAPropos.addActionListener(this);
	jmInterro.add(jmiAPropos);
	jmbMenu.add(jmInterro);
	
	setJMenuBar(jmbMenu);
	
	jpPrincipal=new JPanel(new BorderLayout());
	jpPrincipal.setOpaque(true);
	
	JPanel jpPartGauche=new JPanel(new GridLayout(3,1));
	jpPartGauche.setOpaque(true);
	
	adversaire=new DonneePartie();
	adversaire.setPreferredSize(new Dimension(120,100));
	jpPartGauche.add(adversaire);
	
	JPanel jpPlacePioche=new JPanel();
	jpPlacePioche.setOpaque(true);
	// Null layouts: every child of this panel is placed in absolute pixels by setBounds.
	jpPlacePioche.setLayout(null);
	pioche=new JLabel();
	pioche.setBounds(20,20,122,193);
	pioche.setVisible(true);
	jpPlacePioche.add(pioche);
	jpPartGauche.add(jpPlacePioche);
	
	JPanel jpPlaceCarteGagneJoueur=new JPanel();
	jpPlaceCarteGagneJoueur.setOpaque(true);
	jpPlaceCarteGagneJoueur.setLayout(null);
	
	carteGagneJoueur=new BoutonCarte();
	carteGagneJoueur.setBounds(20,20,90,150);
	carteGagneJoueur.setVisible(false);
	jpPlaceCarteGagneJoueur.add(carteGagneJoueur);
	jpPartGauche.add(jpPlaceCarteGagneJoueur);
	
	jpPrincipal.add(jpPartGauche,BorderLayout.WEST);
	
	JPanel jpPartDroite=new JPanel(new GridLayout(3,1));
	jpPartDroite.setOpaque(true);
	
	JPanel jpPlaceCarteGagneAdv=new JPanel();
	jpPlaceCarteGagneAdv.setOpaque(true);
	jpPlaceCarteGagneAdv.setLayout(null);
	carteGagneAdv=new JLabel();
	carteGagneAdv.setBounds(20,20,114,189);
	carteGagneAdv.setVisible(false);
	jpPlaceCarteGagneAdv.add(carteGagneAdv);
	jpPartDroite.add(jpPlaceCarteGagneAdv);
	
	JPanel vide=new JPanel();
	vide.setOpaque(true);
	jpPartDroite.add(vide);
	
	joueur=new DonneePartie();
	joueur.setPreferredSize(new Dimension(120,100));
	jpPartDroite.add(joueur);
	
	jpPrincipal.add(jpPartDroite,BorderLayout.EAST);
	
	JPanel pscore=new JPanel(new FlowLayout());
	monscore=new JLabel("Votre Score :");
	sonscore=new JLabel("Score Adverse:");
	montscore=new JTextField("0");
	sontscore=new JTextField("0");
	montscore.setEditable(false);
	sontscore.setEditable(false);
	pscore.add(monscore);
	pscore.add(montscore);
	pscore.add(sonscore);
	pscore.add(sontscore);
	pscore.setOpaque(true);
	jpPrincipal.add(pscore,BorderLayout.SOUTH);
	
	jpCentral=new JPanel(new BorderLayout());
	jpCentral.setOpaque(true);
	
	JPanel jpJoueur=new JPanel(new BorderLayout());
	JPanel jpText=new JPanel (new BorderLayout());
	jpText.setOpaque(true);
	jpText.setBackground(c);
	jtfNomJoueur1=new JTextField();
	jtfNomJoueur1.setEditable(false);
	jpText.add(jtfNomJoueur1,BorderLayout.WEST);
	
	jpJoueur.add(jpText,BorderLayout.NORTH);
	
	JPanel jpCarteJoueur=new JPanel(new GridLayout(1,4));
    jpCarteJoueur.setOpaque(true);
    
    JPanel jpPlaceCarteUn=new JPanel();
    jpPlaceCarteUn.setLayout(null);
    jpPlaceCarteUn.setOpaque(true);
    // Each hand slot puts a card button and a "vide.png" label at the same bounds. The button is
    // added first, so it sits at index 0 of the panel's children and is painted on top. When the
    // button is hidden, the empty image shows through.
    carteMain.add(new BoutonCarte());
    ImageIcon desous=new ImageIcon("./Skin/skin gene/vide.png");
    dessousTable1=new JLabel(desous);
    carteMain.get(0).addActionListener(this);
    dessousTable1.setBounds(10,1,89,148);
    carteMain.get(0).setBounds(10,1,89,148);
    jpPlaceCarteUn.add(carteMain.get(0));
    jpPlaceCarteUn.add(dessousTable1);
    jpCarteJoueur.add(jpPlaceCarteUn);
    
    JPanel jpPlaceCarteDeux=new JPanel();
    jpPlaceCarteDeux.setLayout(null);
    jpPlaceCarteDeux.setOpaque(true);
    carteMain.add(new BoutonCarte());
    dessousTable2=new JLabel(desous);
    carteMain.get(1).addActionListener(this);
    dessousTable2.setBounds(10,1,89,148);
    carteMain.get(1).setBounds(10,1,89,148);
    jpPlaceCarteDeux.add(carteMain.get(1));
    jpPlaceCarteDeux.add(dessousTable2);
    jpCarteJoueur.add(jpPlaceCarteDeux);
    
    JPanel jpPlaceCarteTrois=new JPanel();
    jpPlaceCarteTrois.setLayout(null);
    jpPlaceCarteTrois.setOpaque(true);
    carteMain.add(new BoutonCarte());
    dessousTable3=new JLabel(desous);
    carteMain.get(2).addActionListener(this);
    dessousTable3.setBounds(10,1,89,148);
    carteMain.get(2).setBounds(10,1,89,148);
    jpPlaceCarteTrois.add(carteMain.get(2));
    jpPlaceCarteTrois.add(dessousTable3);
    jpCarteJoueur.add(jpPlaceCarteTrois);
    
    testPan4 = new JLabel("");
    testPan4.setOpaque(true);
    testPan4.setPreferredSize(new Dimension(100,150));
    testPan4.setOpaque(true);
    // With the row count fixed at 1, GridLayout makes one column per component, so these five
    // cells share the width even though 4 columns are requested.
    jpCarteJoueur.add(testPan4);
    
    JPanel tChat=new JPanel();
    tChat.setOpaque(true);
    tChat.setLayout(null);
    chat=new JButton("Tchat");
    chat.addActionListener(this);
    chat.setBounds(0, 100, 100, 20);
    tChat.add(chat);
    jpCarteJoueur.add(tChat);
    
    jpJoueur.add(jpCarteJoueur);
	
    jpCentral.add(jpJoueur,BorderLayout.SOUTH);
    
    JPanel jpJoueurAdver=new JPanel(new BorderLayout());
    JPanel jpTextA=new JPanel (new BorderLayout());
    jtfNomJoueur2=new JTextField("Joueur 2");
    jtfNomJoueur2.setEditable(false);
    jpTextA.setOpaque(true);
	jpTextA.setBackground(c);
	jpTextA.add(jtfNomJoueur2,BorderLayout.WEST);
	mainJoueurFace=new JLabel();
	// A label of spaces in WEST pushes the opponent's hand image to the right; vide7 does the same
	// for the name field below it.
	vide8=new JLabel("                                                                                                            ");
	jpJoueurAdver.add(vide8,BorderLayout.WEST);
	jpJoueurAdver.add(mainJoueurFace);
	jpJoueurAdver.setOpaque(true);
	
	pdecoF=new JPanel(new BorderLayout());
	vide7=new JLabel("                                                                                                            ");
	pdecoF.add(vide7,BorderLayout.WEST);
	pdecoF.add(jpTextA);
	pdecoF.setOpaque(true);
	pdecoF.setBackground(c);
	jpJoueurAdver.add(pdecoF,BorderLayout.SOUTH);
	jpCentral.add(jpJoueurAdver,BorderLayout.NORTH);
	
	
	jpCartePlateau=new JPanel();
	jpCartePlateau.setOpaque(true);
	jpCartePlateau.setLayout(null);
	int x=50;
	int y=50;
	int width=89;
	int length=128;
	int decalage=0;
		// Slot j is placed at x = 50 + 52*j, y = 100 (slot 3 at x 206). The 52-pixel step is
		// smaller than the 89-pixel width, so neighbouring cards overlap.
		for (int j=0;j!=15;j++){
			carteTapis.add(new BoutonCarte());
			carteTapis.get(j).setBounds(x+decalage,100 ,89,148);
			decalage+=52;
			carteTapis.get(j).addActionListener(this);
	        jpCartePlateau.add(carteTapis.get(j));
		}
	
	ImageIcon carteDefausse=new ImageIcon("./Skin/skin gene/defausse.png");
        carteD=new JButton(carteDefausse);
        carteD.addActionListener(this);
        // The discard button is 148 wide and 89 high, a card laid on its side.
        carteD.setBounds(340,265, 148,89);
        jpCartePlateau.add(carteD);
	jpCentral.add(jpCartePlateau);
	
	jpPrincipal.add(jpCentral,BorderLayout.CENTER);
	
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
	// The creating window deals through jeuADeux and shows player 0's hand; the joining window
	// shows numJoueur1's hand instead.
	if(creer){
		try{
		pl=new PlateauImpl();
		pl.jeuADeux(manuels);
		for(int c=4;c<carteTapis.size();c++){
				carteTapis.get(c).setVisible(false);
		}
		for(int k=0;k<3;k++){
			// Card images are named "./carte/" + value + colour + ".png", with the Couleur turned
			// into a string; the same pattern recurs throughout the class.
			val=pl.getJoueurs().get(0).getMain().get(k).getValeur();
			coul=pl.getJoueurs().get(0).getMain().get(k).getCoul();
			ImageIcon carteTemp=new ImageIcon("./carte/"+val+coul+".png");
			carteMain.get(k).setIcon(carteTemp);
			carteMain.get(k).setCarte(pl.getJoueurs().get(0).getMain().get(k));
			
			
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}else{
		try{
			Thread.sleep(100);
			pl=PlateauImpl.lookup();
			// The name is added only while the board has fewer or more than two players, so
			// joining a full board keeps its players as they are.
			if(pl.getJoueurs().size()!=2)
			    pl.ajouteJoueur(nom);
		for(int c=4;c<carteTapis.size();c++){
			carteTapis.get(c).setVisible(false);
		}
		System.out.println("numJoueur 1 "+numJoueur1);
		System.out.println("numJoueur 2 "+numJoueur2);
		
		jtfNomJoueur1.setText(pl.getJoueurs().get(numJoueur1).getNom());
		jtfNomJoueur2.setText(pl.getJoueurs().get(numJoueur2).getNom());
		for(int k=0;k<3;k++){
			val=pl.getJoueurs().get(numJoueur1).getMain().get(k).getValeur();
			coul=pl.getJoueurs().get(numJoueur1).getMain().get(k).getCoul();
			ImageIcon carteTemp=new ImageIcon("./carte/"+val+coul+".png");
			carteMain.get(k).setIcon(carteTemp);
			carteMain.get(k).setCarte(pl.getJoueurs().get(numJoueur1).getMain().get(k));
			
		}
		
		pl.getJoueurs().get(numJoueur1).setFait();
		System.out.println("joueur courant : "+pl.getJoueurCourant().affiche()+"\n");
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("Erreur reseau");
			// Sans plateau a ce nom de serveur, la fenetre ne s'ouvre pas et le menu revient.
			JOptionPane.showMessageDialog(null, "Aucune partie trouvee sur ce serveur", "Alerte",JOptionPane.WARNING_MESSAGE);
			ind.setVisible(true);
			return;
		}
	}
	
	// Only the creating window reads config.txt: its first two tab-separated tokens rename
	// numJoueur1 and numJoueur2. A missing file or fewer than two tokens shows the save-error
	// dialog, and the names stay as the board had them.
	try{
	    if(creer){
		FileReader fr=new FileReader("config.txt");
		Scanner scan=new Scanner(fr);
		scan.useDelimiter("\t");
		String nom1=scan.next();
		String nom2=scan.next();
		pl.getJoueurs().get(numJoueur1).setNom(nom1);
		pl.getJoueurs().get(numJoueur2).setNom(nom2);
		scan.close();
		jtfNomJoueur1.setText(pl.getJoueurs().get(numJoueur1).getNom());
		jtfNomJoueur2.setText(pl.getJoueurs().get(numJoueur2).getNom());
		}
	    }catch(Exception ex){
		System.out.println("bouh");
		JOptionPane fenErreur=new JOptionPane();
		fenErreur.showMessageDialog(null, "Erreur dans la sauvegarde !", "Alerte",JOptionPane.WARNING_MESSAGE);
		}
	// Fills slots 0 to 3 from the first four table cards. A table with fewer cards throws partway,
	// the trace is printed, and the remaining slots keep their previous contents.
	try{
	    for(int k=0;k<4;k++){
			val=pl.getTapis().get(k).getValeur();
			coul=pl.getTapis().get(k).getCoul();
			ImageIcon carteTemp=new ImageIcon("./carte/"+val+coul+".png");
			cartas=pl.getTapis().get(k);
			carteTapis.get(k).setIcon(carteTemp);
			carteTapis.get(k).setCarte(cartas);
	    }
	}catch(Exception e){
		e.printStackTrace();
	}
	// The first tab-separated token of affichage.txt picks skin 1 to 4; any other value, or a
	// missing file, keeps the default images. The refresh thread for a joined board starts after
	// it, whether or not this file was read.
	try{
		FileReader fr=new FileReader("affichage.txt");
	    Scanner scan=new Scanner(fr);
	    scan.useDelimiter("\t");
		skin=scan.next();
		if(skin.equals("1"))
			changeSkin(1);
		if(skin.equals("2"))
			changeSkin(2);
		if(skin.equals("3"))
			changeSkin(3);
		if(skin.equals("4"))
			changeSkin(4);
		scan.close();
	}catch(Exception e){
		e.printStackTrace();
	}
	if(!creer){
		thread=new ThreadActu(this);
		thread.start();
	}
	// The fields show the scores passed in, so a new-game window starts from the running totals.
	montscore.setText(Integer.toString(moniscore));
	sontscore.setText(Integer.toString(soniscore));
	
	add(jpPrincipal);
	setVisible(true);
	

}
/**
 * Returns the board this window shows; it is null when creating or looking up the board threw in
 * the constructor.
 */
public IPlateau getPlateau(){
	return pl;
}
/**
 * Each test is a separate if, so every source check runs for each event. All card clicks share one
 * try: before any card is picked up carteCourante is null, and a table or discard click then ends
 * in the catch with a printed trace.
 */
public void actionPerformed(ActionEvent e){
	if (e.getSource() == jmiAPropos){
		IHMaPropos aPropos=new IHMaPropos();
		aPropos.setVisible(true);
	}
	if(e.getSource()==jmiStatistiques){
		Stat fenStat=new Stat(ind);
		fenStat.setVisible(true);
	}
	if(e.getSource()==jmiQuitter)
	    System.exit(0);
	if(e.getSource()==chat){
		// The chat window takes the first token of config.txt as the user's name and also writes
		// it into the name field; if the read fails, Tchat gets "".
		String joueur1="";
		JOptionPane fenErreur=new JOptionPane();
		try{
			FileReader fr=new FileReader("config.txt");
		    Scanner scan=new Scanner(fr);
		    scan.useDelimiter("\t");
		    joueur1=scan.next();
		    scan.close();
			jtfNomJoueur1.setText(joueur1);
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "Erreur dans la sauvegarde !", "Alerte",JOptionPane.WARNING_MESSAGE);
		}
		Tchat fenTchat=new Tchat(joueur1);
		 fenTchat.setVisible(true);
	}	
	if(e.getSource()==jmiNouveau){
		try{
			// Player 0's name is passed as nom; it is only used to join a board that does not yet
			// have two players.
			String name=pl.getJoueurs().get(0).getNom();
		    // A new window is built with the same settings and running scores; this window is
		    // disposed.
		    new IHMPlateau(ind,creer,nbJoueursMan,name,moniscore,soniscore);
		dispose();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	if(e.getSource()==jmiManuel){
		IHMaide fenAide=new IHMaide();
		fenAide.setVisible(true);
	}
	if (e.getSource()==jmiRegles){
		Regle fenRegle=new Regle();
		fenRegle.setVisible(true);
	}
	if(e.getSource()==jmiOption){
		Config fenConfig=new Config(ind);
		fenConfig.setVisible(true);
	}
	if(e.getSource()==jmiSkin){
		Affichage fenSkin=new Affichage(ind);
		fenSkin.setVisible(true);
	}
	// A take step runs only while the held card is still in the current player's hand, so table
	// clicks made when it isn't this window's turn do nothing.
	try{
	if(e.getSource()==carteTapis.get(0))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(0));
	if(e.getSource()==carteTapis.get(1))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(1));
	if(e.getSource()==carteTapis.get(2))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(2));
	if(e.getSource()==carteTapis.get(3))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(3));
	if(e.getSource()==carteTapis.get(4))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(4));
	if(e.getSource()==carteTapis.get(5))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(5));
	if(e.getSource()==carteTapis.get(6))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(6));
	if(e.getSource()==carteTapis.get(7))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(7));
	if(e.getSource()==carteTapis.get(8))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(8));
	if(e.getSource()==carteTapis.get(9))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(9));
	if(e.getSource()==carteTapis.get(10))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(10));
	if(e.getSource()==carteTapis.get(11))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(11));
	if(e.getSource()==carteTapis.get(12))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(12));
	if(e.getSource()==carteTapis.get(13))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(13));
	if(e.getSource()==carteTapis.get(14))
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
			prendre(carteCourante,carteTapis.get(14));
	
	// A non-default cursor means a hand card is already held.
	// Clicking a card while one is held puts it back; otherwise the clicked card is picked up. A
	// slot whose getInt() is 0 only resets the cursor.
	if(e.getSource()==carteMain.get(0))
		if(carteMain.get(0).getCarte()!=null){
		if(carteMain.get(0).getInt()!=0)
			if(getCursor().getType()!=Cursor.DEFAULT_CURSOR)
				remettreCarte(carteMain.get(0));
			else
				recupCurseur(carteMain.get(0));
		else
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	}
	if(e.getSource()==carteMain.get(1))
		if(carteMain.get(1).getCarte()!=null){
	        if(carteMain.get(1).getInt()!=0)
		        if(getCursor().getType()!=Cursor.DEFAULT_CURSOR)
			        remettreCarte(carteMain.get(1));
		        else
			        recupCurseur(carteMain.get(1));
	        else
		        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	if(e.getSource()==carteMain.get(2))
		if(carteMain.get(2).getCarte()!=null){
	        if(carteMain.get(2).getInt()!=0)
		        if(getCursor().getType()!=Cursor.DEFAULT_CURSOR)
			        remettreCarte(carteMain.get(2));
		        else
			        recupCurseur(carteMain.get(2));
	        else
		        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	// Discarding needs the held card to be in the current player's hand and the cursor to still
	// show it.
	if(e.getSource()==carteD)
		if(pl.getJoueurCourant().getMain().indexOf(carteCourante.getCarte())!=-1)
	        if(getCursor().getType()!=Cursor.DEFAULT_CURSOR)
				defausse(carteCourante);
	}catch(Exception ex){
		ex.printStackTrace();
	}
	
}
/**
 * Loads four images from the folder of skin i; for example, i = 2 reads ./Skin/Skin2/pioche.png
 * for the draw pile. The opponent hand image set here is later replaced by actualiser according to
 * the opponent's hand size.
 */
public void changeSkin(int i){
	ImageIcon temp=new ImageIcon("./Skin/Skin"+i+"/face3.png");
	mainJoueurFace.setIcon(temp);
	temp=new ImageIcon("./Skin/Skin"+i+"/dos_carte3envers.png");
	carteGagneAdv.setIcon(temp);
	temp=new ImageIcon("./Skin/Skin"+i+"/Dos_carte3fini.png");
	carteGagneJoueur.setIcon(temp);
	temp=new ImageIcon("./Skin/Skin"+i+"/pioche.png");
	pioche.setIcon(temp);
}
/**
 * Puts a held card back: default cursor, coloured icon again, and actualiser, which re-shows the
 * hand slots that recupCurseur hid.
 */
public void remettreCarte(BoutonCarte bCMain){
	try{
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	val=bCMain.getInt();
	coul=bCMain.getCoul();
	ImageIcon carteTi1=new ImageIcon("./carte/"+val+coul+".png");
	bCMain.setIcon(carteTi1);
	actualiser();
	}catch(Exception ex){
		ex.printStackTrace();
	}
}
/**
 * Picks a card up. The slot shows the grey version, the cursor becomes the coloured card image,
 * and the other two slots are hidden so a second card can't be taken. The custom cursor's type is
 * not DEFAULT_CURSOR, and that difference is the "card held" flag read by actionPerformed, prendre
 * and defausse.
 */
public void recupCurseur(BoutonCarte bC){
	try{
	if(bC.getCarte()!=null){
	    val1=bC.getInt();
	    coul1=bC.getCoul();
	    ImageIcon carteTi1=new ImageIcon("./carte/carteGris/"+val1+coul1+".png");
	    carteCourante=bC;
		Image ic1=tk.createImage("./carte/"+val1+coul1+".png");
		cursor=tk.createCustomCursor(ic1,p,"lol");
		setCursor(cursor);
	    if(bC==carteMain.get(0)){
	        carteMain.get(0).setIcon(carteTi1);
	        carteMain.get(1).setVisible(false);
	        carteMain.get(2).setVisible(false);
	    }else if(bC==carteMain.get(1)){
	        carteMain.get(1).setIcon(carteTi1);
	        carteMain.get(0).setVisible(false);
	        carteMain.get(2).setVisible(false);
	    }else{
	        carteMain.get(2).setIcon(carteTi1);
	        carteMain.get(0).setVisible(false);
	        carteMain.get(1).setVisible(false);
	    }
	}
	}catch(Exception ex){
		ex.printStackTrace();
	}
}
/**
 * Lays the held card on the table when it has fewer than 12 cards; otherwise shows a warning and
 * hands the card back through remettreCarte.
 */
public void defausse(BoutonCarte uneCarteMain){
	try{
	val1=uneCarteMain.getInt();
	coul1=uneCarteMain.getCoul();
	ImageIcon carteTi=new ImageIcon("./carte/"+val1+coul1+".png");
	if(pl.getTapis().size()<12){
		// Only the last pass, where i equals the table size, matches, so the first free slot shows
		// the card; a table of 4 fills slot 4.
		for(int i=0;i<pl.getTapis().size()+1;i++){
			if(pl.getTapis().size()==i){
				carteTapis.get(i).setVisible(true);
				carteTapis.get(i).setCarte(uneCarteMain.getCarte());
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	// Order matters: the board takes the card, the button is emptied and hidden by verif, and the
	// board is redrawn before the turn passes. With AI players, the AI then plays once and the
	// turn comes back.
	pl.effacerPlis();
	pl.poser(uneCarteMain.getCarte());
	uneCarteMain.setNull();
	verif(uneCarteMain);
	actualiser();
	pl.setJoueurCourant();

	actualiser();
	if(pl.getJoueursA().size()!=0){
	    faireJouerLIA(nbJoueurIA);
	    pl.setJoueurCourant();
	}
	}else{
		JOptionPane fenErreur=new JOptionPane();
		fenErreur.showMessageDialog(null, "Trop de cartes sur le tapis", "Alerte",JOptionPane.WARNING_MESSAGE);
		remettreCarte(uneCarteMain);
	}
	
	}catch(Exception ex){
		ex.printStackTrace();
	}
}
/**
 * Ends a successful take on screen: default cursor, the won-pile image shown, and the played hand
 * slot hidden through verif.
 */
public void gagneCarte(BoutonCarte bCMain, BoutonCarte bCTapis){
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	carteGagneJoueur.setVisible(true);
	verif(bCMain);
}
/**
 * Any nonzero count makes only the first AI player play one move on the board, followed by a
 * redraw.
 */
public void faireJouerLIA(int nombreDeIA){
	try{
	if(nombreDeIA!=0){
	      pl.getJoueursA().get(0).jouer(pl);
	      actualiser();
	}
	}catch(Exception e){
		e.printStackTrace();
	}
}
/**
 * Redraws the whole window from the board: all slots are hidden, then table and hand cards are
 * shown again in board order, with counters, the opponent hand image and the end of game after
 * them. It runs both on the event thread and on the refresh thread.
 */
public void actualiser(){
	try{
	// In a network game the window of the last move gives the table out at the end; the refresh
	// thread of the other window waits for it, so that the shared table is emptied once and the
	// counters below include it.
	for(int k=0;Thread.currentThread()==thread && !pl.resteCartes() && k<20 && pl.getTapis().size()!=0;k++)
		Thread.sleep(100);
	// Any open trick popup is closed on each redraw; the code below may open a new one.
	if(cRam.isVisible()){
		cRam.setVisible(false);
	}
	// Without AI, and once the current popup holds cards, a different last trick with a non-null
	// first colour gets a new popup. It names the player other than the current one, because the
	// turn has already passed: if the current index is 0, player 1 is named.
	if(pl.getJoueursA().size()==0 && cRam.getPlis().size()!=0){
		if(pl.getDernierPlis().size()!=0){
			if(pl.getDernierPlis().get(0).getCoul()!=null && pl.getDernierPlis()!=cRam.getPlis()){
				int num=1-pl.getJoueurs().indexOf(pl.getJoueurCourant());
				cRam=new CarteRamassage(pl.getDernierPlis(),"pli de "+pl.getJoueurs().get(num).getNom());
				cRam.setVisible(true);
			}
		}else{
			cRam.setVisible(false);
		}
	}
	
	for(int i=0;i<carteTapis.size();i++){
		carteTapis.get(i).setVisible(false);
	}
	for(int i=0;i<carteMain.size();i++){
			carteMain.get(i).setVisible(false);
	}
	if(pl.getTapis().size()!=0){
		int i=0;
		
		// Each slot keeps its x and gets y 100 back, lowering cards raised by prendre. If the
		// table has more than 15 cards, get throws and the loop stops at slot 15.
		while(i!=pl.getTapis().size()){
			try{
			carteTapis.get(i).setCarte(pl.getTapis().get(i));
			carteTapis.get(i).setVisible(true);
			carteTapis.get(i).setBounds((int)carteTapis.get(i).getBounds().getX(),100 ,89,148);
			i++;
			}catch(Exception exc){
				System.out.println("Plus de cartes sur le tapis");
				break;
			}
		}
	}
	// Hand slots follow numJoueur1's hand; an empty hand leaves all three hidden.
	for(int i=0;i!=pl.getJoueurs().get(numJoueur1).getMain().size();i++){
		carteMain.get(i).setCarte(pl.getJoueurs().get(numJoueur1).getMain().get(i));
		carteMain.get(i).setVisible(true);
	}
	
	// The counters come from the board's players: sevens, diamonds, trick size and chkoba.
	joueur.setSept(pl.getJoueurs().get(numJoueur1).compteSept());
	joueur.setCarreaux(pl.getJoueurs().get(numJoueur1).compteCarreaux());
	joueur.setCarte(pl.getJoueurs().get(numJoueur1).getTaillePlis());
	joueur.setChkoba(pl.getJoueurs().get(numJoueur1).getChkoba());
	
	adversaire.setSept(pl.getJoueurs().get(numJoueur2).compteSept());
	adversaire.setCarreaux(pl.getJoueurs().get(numJoueur2).compteCarreaux());
	adversaire.setCarte(pl.getJoueurs().get(numJoueur2).getTaillePlis());
	adversaire.setChkoba(pl.getJoueurs().get(numJoueur2).getChkoba());
	
	// The opponent hand image follows numJoueur2's hand size: 3, 2 and 1 pick face3,
	// face2 and face1 of the chosen skin, and 0 uses Skin1's empty image.
	if(pl.getJoueurs().get(numJoueur2).getMain().size()==0){
		ImageIcon imagic=new ImageIcon("./Skin/Skin1/vide.png");
		mainJoueurFace.setIcon(imagic);
	}
	if(skin.equals("1")){
	    if(pl.getJoueurs().get(numJoueur2).getMain().size()==3){
		    ImageIcon imagic=new ImageIcon("./Skin/Skin1/face3.png");
		    mainJoueurFace.setIcon(imagic);
	    }else if(pl.getJoueurs().get(numJoueur2).getMain().size()==2){
		    ImageIcon imagic=new ImageIcon("./Skin/Skin1/face2.png");
		    mainJoueurFace.setIcon(imagic);
	    }else if(pl.getJoueurs().get(numJoueur2).getMain().size()==1){
		    ImageIcon imagic=new ImageIcon("./Skin/Skin1/face1.png");
		    mainJoueurFace.setIcon(imagic);
	    }
	}else if(skin.equals("2")){
		if(pl.getJoueurs().get(numJoueur2).getMain().size()==3){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin2/face3.png");
	    mainJoueurFace.setIcon(imagic);
		}else if(pl.getJoueurs().get(numJoueur2).getMain().size()==2){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin2/face2.png");
	    mainJoueurFace.setIcon(imagic);
		}else if(pl.getJoueurs().get(numJoueur2).getMain().size()==1){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin2/face1.png");
	    mainJoueurFace.setIcon(imagic);
		}
	}else if(skin.equals("3")){
		if(pl.getJoueurs().get(numJoueur2).getMain().size()==3){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin3/face3.png");
	    mainJoueurFace.setIcon(imagic);
		}else if(pl.getJoueurs().get(numJoueur2).getMain().size()==2){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin3/face2.png");
	    mainJoueurFace.setIcon(imagic);
		}else if(pl.getJoueurs().get(numJoueur2).getMain().size()==1){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin3/face1.png");
	    mainJoueurFace.setIcon(imagic);
		}
	}else if(skin.equals("4")){
		if(pl.getJoueurs().get(numJoueur2).getMain().size()==3){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin4/face3.png");
	    mainJoueurFace.setIcon(imagic);
		}else if(pl.getJoueurs().get(numJoueur2).getMain().size()==2){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin4/face2.png");
	    mainJoueurFace.setIcon(imagic);
		}else if(pl.getJoueurs().get(numJoueur2).getMain().size()==1){
	    ImageIcon imagic=new ImageIcon("./Skin/Skin4/face1.png");
	    mainJoueurFace.setIcon(imagic);
		}
	}
	
	// End-of-game handling runs when the board reports no cards left, and only on the first such
	// call in this window.
	if(!pl.resteCartes() && finirPartie()){
	    // Only a call from outside the refresh thread gives the table out. The first player, in
	    // index order, whose getPris() is set gets every remaining table card; cards are taken
	    // from index 0 each time, so a table [a, b] becomes reste [a, b].
	    for(int i=0;i<2 && Thread.currentThread()!=thread;i++){
		if(pl.getJoueurs().get(i).getPris()){
		    int taille=pl.getTapis().size();
		    ArrayList<ICarte> reste=new ArrayList<ICarte>();
		    for(int j=0;j!=taille;j++){
			reste.add(pl.getTapis().get(0));
			pl.getTapis().remove(0);
			carteTapis.get(j).setVisible(false);
		    }
		    // ajoutePlis reaches the player over the network too, unlike a change to getPlis().
		    pl.getJoueurs().get(i).ajoutePlis(reste);
		    joueur.setSept(pl.getJoueurs().get(numJoueur1).compteSept());
	        joueur.setCarreaux(pl.getJoueurs().get(numJoueur1).compteCarreaux());
	        joueur.setCarte(pl.getJoueurs().get(numJoueur1).getTaillePlis());
	        joueur.setChkoba(pl.getJoueurs().get(numJoueur1).getChkoba());
	
	        adversaire.setSept(pl.getJoueurs().get(numJoueur2).compteSept());
	        adversaire.setCarreaux(pl.getJoueurs().get(numJoueur2).compteCarreaux());
	        adversaire.setCarte(pl.getJoueurs().get(numJoueur2).getTaillePlis());
	        adversaire.setChkoba(pl.getJoueurs().get(numJoueur2).getChkoba());
		    break;
		}
	    }
	    
	    // The result, scores and statistics follow this window's own player against the other.
	    IJoueur j1=pl.getJoueurs().get(numJoueur1);
	    IJoueur j2=pl.getJoueurs().get(numJoueur2);
	    // comptePoint is called on both players before getPoint is compared; a tie changes no
	    // score.
	    j1.comptePoint();
	    j2.comptePoint();
	    int res = 0;
	    int partiegagne=0;
	    int partieperdue=0;
	    
	    JOptionPane fenErreur=new JOptionPane();
	    if(j1.getPoint()>j2.getPoint()){ 
		    partiegagne=1;
		    partieperdue=0;
		    // The score is read back from its field and incremented: "2" becomes 3.
		    moniscore=Integer.parseInt(montscore.getText());
		    moniscore++;
		    montscore.setText(Integer.toString(moniscore));
	    	res=JOptionPane.showConfirmDialog(null,"Partie termine, "+j1.affiche()+" a gagne!!! Voulez vous rejouer ?", "Alerte",JOptionPane.OK_CANCEL_OPTION);
	    }else if(j1.getPoint()<j2.getPoint()){
	    	partiegagne=0;
		    partieperdue=1;
	    	soniscore=Integer.parseInt(sontscore.getText());
	    	soniscore++;
	    	sontscore.setText(Integer.toString(soniscore));
	    	res=JOptionPane.showConfirmDialog(null,"Partie termine, "+j2.affiche()+" a gagne!!! Voulez vous rejouer ?", "Alerte",JOptionPane.OK_CANCEL_OPTION);
	    }else{
	        res=JOptionPane.showConfirmDialog(null,"Partie termine, egalite. Voulez vous rejouer ?", "Alerte",JOptionPane.OK_CANCEL_OPTION);
	    }
		int nbjoue=0;
		int nbgagne=0;
		int nbperdu=0;
		int chkoba=0;
		int carreau=0;
		int plis=0;
		int sept=0;
		int septcarreau=0;
		float ratio=0;

		// stat.txt holds tab-separated records of nine fields; the loop keeps the last one, and an
		// empty file keeps all zeros. A missing file throws to the outer catch, which skips the
		// stat update, the replay and the selection reset.
		FileReader fr=new FileReader("stat.txt");
		Scanner scan=new Scanner(fr);
		scan.useDelimiter("\t");
		while(scan.hasNext()){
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
		int temp=0;
		boolean boule=false;
		nbjoue++;
		nbgagne+=partiegagne;
		nbperdu+=partieperdue;
		temp=pl.getJoueurs().get(numJoueur1).getChkoba();
		chkoba+=temp;
		temp=pl.getJoueurs().get(numJoueur1).compteCarreaux();
		carreau+=temp;
		temp=pl.getJoueurs().get(numJoueur1).getTaillePlis();
		plis+=temp;
		temp=pl.getJoueurs().get(numJoueur1).compteSept();
		sept+=temp;
		boule=pl.getJoueurs().get(numJoueur1).septCarreau();
		if(boule)
			septcarreau++;
		// nbjoue was just incremented, so it is at least 1; 3 wins in 4 games give 0.75.
		ratio=(float)nbgagne/nbjoue;
		
		// The file is overwritten with a single record ending in a tab, which keeps it readable by
		// the loop above.
		BufferedWriter save =new BufferedWriter (new FileWriter("stat.txt",false));
		PrintWriter pw=new PrintWriter(save);
		String s = "";
		s+=nbjoue+ "\t"+ nbgagne+ "\t"+ nbperdu + "\t"+ ratio+ "\t"+ chkoba + "\t" + carreau + "\t" + plis + "\t" + sept + "\t" + septcarreau + "\t";
		pw.write(s);
		save.close();
		
	    // OK starts a new game window with the current scores.
	    if(res==JOptionPane.OK_OPTION){
			String name=pl.getJoueurs().get(0).getNom();
	    	new IHMPlateau(ind,creer,nbJoueursMan,name,moniscore,soniscore);
		    dispose();
		
		    // After the new window is opened, the turn is passed on the board.
		    pl.setJoueurCourant();
	    }
	    
	}compt=0;
	aPrendre=new ArrayList<ICarte>();
	// The draw-pile image is hidden once the pile is empty, and the opponent's won pile appears
	// once it holds cards.
	if(pl.getPioche().size()==0){
		pioche.setVisible(false);
	}
	if(pl.getJoueurs().get(numJoueur2).getTaillePlis()!=0){
		carteGagneAdv.setVisible(true);
	}
	}catch(Exception e){
		e.printStackTrace();
	}
}
/**
 * Vrai pour le premier appel seulement : chaque fenetre traite une fois la fin de sa partie.
 */
private synchronized boolean finirPartie(){
	// Synchronized on the window, so when the event thread and the refresh thread both reach the
	// end, only one of them reads false.
	boolean premiere=!partieFinie;
	partieFinie=true;
	return premiere;
}
/**
 * Toggles a table card in or out of the take while a card is held; a y of 150 marks a raised card.
 * The take completes when the number of raised cards equals coupsPossibles for the held card, as
 * computed by the first manual player, and their values sum to the held value. Holding a 7 and
 * raising 3 and then 4 gives compt 3, then 7; it completes if coupsPossibles returns 2.
 */
public void prendre(BoutonCarte bCMain,BoutonCarte bCTapis){
try{
	if(getCursor().getType()!=Cursor.DEFAULT_CURSOR){
	    for (int i=0;i!=carteTapis.size();i++){
	
	        if( (carteTapis.get(i).getBounds().getY()!=150) && ((carteTapis.get(i)==bCTapis)) ){
		        carteTapis.get(i).setBounds((int)carteTapis.get(i).getBounds().getX(),150,89,148);
		        compt+=bCTapis.getInt();
		        aPrendre.add(bCTapis.getCarte());
		        val1=bCMain.getInt();
			
		        System.out.println("coups max "+pl.getJoueursM().get(0).coupsPossibles(bCMain.getCarte(), pl));
		        if(aPrendre.size()==pl.getJoueursM().get(0).coupsPossibles(bCMain.getCarte(),pl) && val1==compt){
					// Without AI the last trick is recorded, so that actualiser can show it in the
					// popup.
					if(pl.getJoueursA().size()==0)
						pl.majDernierPli(bCMain.getCarte(),aPrendre);
					tmpTapis.add(bCTapis.getCarte());
					gagneCarte(bCMain,bCTapis);
					compt=0;
			
					pl.prendre(bCMain.getCarte(),aPrendre);
					// getPris is the flag that actualiser uses at the end of the game to choose
					// who gets the remaining table cards.
					if(!pl.getJoueurCourant().getPris())
					    pl.getJoueurCourant().setPris();
					pl.setJoueurCourant();
					if(pl.getJoueursA().size()==0){
						actualiser();
					}
					if(pl.getJoueurCourant().getPris())
						pl.getJoueurCourant().setPris();
		        
					// With AI players, the AI answers at once and the turn returns to this player.
					if(pl.getJoueursA().size()!=0){
					    faireJouerLIA(nbJoueurIA);
					    pl.setJoueurCourant();
					}
		        }
	        }else if((carteTapis.get(i).getBounds().getY()==150) && ((carteTapis.get(i)==bCTapis))){
		        aPrendre.remove(bCTapis.getCarte());
		        compt-=bCTapis.getInt();
		        carteTapis.get(i).setBounds((int)carteTapis.get(i).getBounds().getX(),100,89,148);
	        }
	    }
	}
}catch(Exception e){
	e.printStackTrace();
}
}
/**
 * Hides the given button, then re-shows each hand slot whose card in numJoueur1's hand has a
 * nonzero value.
 */
public void verif(BoutonCarte bC){
	try{
	// Slots past the hand size keep their visibility, so with a two-card hand slot 2 stays as it
	// was, including a bC that was just hidden.
	IMain tmp=pl.getJoueurs().get(numJoueur1).getMain();
	bC.setVisible(false);
	if(tmp.size()>0)
		if(tmp.get(0).getValeur()!=0)
			carteMain.get(0).setVisible(true);
	if(tmp.size()>1)
		if(tmp.get(1).getValeur()!=0)
			carteMain.get(1).setVisible(true);
	if(tmp.size()>2)
		if(tmp.get(2).getValeur()!=0)
			carteMain.get(2).setVisible(true);
	}catch(Exception e){
		e.printStackTrace();
	}
}

}
