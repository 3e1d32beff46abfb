/*
 * Builds a game-setup window and, on "Creer", starts a board window for the chosen game. The
 * window offers local ("Campagne") or network ("En reseau") play, a total of 2 or 4 players, and,
 * for 4-player network play only, the human count and which player joins player 1's team. On every
 * event, actionPerformed first reads player 1's name from config.txt. It then either toggles the
 * human-count and ally buttons or acts on a button. "Creer" hides this frame, builds a Serveur for
 * network games, then opens IHMPlateau or IHMPlateau4j. "Retour" hides it and shows the Index
 * window again.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Cree extends JFrame implements ActionListener{
	
	private JPanel pDecorateur,pGeneral,pBouton,pSudBouton,pDecorateur1,pDecorateur2,pDecorateur3,pGauche,pDroit,pGaucheRadio,pDroitRadio,pCentre,pcreepartie,pDroitTeam;
	private JButton cree,retour;
	/**
	 * deuxJ/quatreJ and rserveur/passerveur are always active. deuxJH..quatreJH and allie2..allie4
	 * are enabled only while network mode and 4 players are both selected.
	 */
	private JRadioButton deuxJ,quatreJ,deuxJH,troisJH,quatreJH,rserveur,passerveur,allie2,allie3,allie4;
	private ButtonGroup bg1,bg2,bg3,bg4 ;
	private JLabel lnbJoueur,lnbJoueurHumain,lDecoN, lDecoS, lDecoO, lDecoE,lDecoN1, lDecoS1, lDecoO1, lDecoE1,lDecoN2, lDecoS2, lDecoO2, lDecoE2,vide,lDecoN3, lDecoS3, lDecoO3, lDecoE3;
	/**
	 * The window shown again by "Retour" and handed to every board window this class opens.
	 */
	private Index ind;
	/**
	 * Assigned only when a network game is created; it stays null after campaign games.
	 */
	private IServeur serveur;
	
	/** nom du joueur 1, lu dans config.txt*/
	private String joueur1;
	
	/** teams*/
	private ArrayList<Integer> tm1 = new ArrayList<Integer>();
	/**
	 * The team opposite tm1, so the two lists together split players 1 to 4 into pairs. For
	 * example, allie3 in a network game gives tm1 = [1, 3] and tm2 = [2, 4].
	 */
	private ArrayList<Integer> tm2 = new ArrayList<Integer>();

	/**
	 * Each pDecorateur panel uses BorderLayout with light-gray labels on its four sides, framing
	 * the content placed in its center. pGeneral puts the mode choice on top, the player-count and
	 * human-count columns in the middle, and the buttons at the bottom right.
	 */
	public Cree(Index inde){
		super();
		this.setTitle("Creer une partie");
		this.setLocation(50, 200);
		this.setResizable(false);
		// Closing this window with the title-bar button ends the whole program; only "Retour" goes
		// back to the Index window.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		ind = inde;
		
		
		pGeneral = new JPanel();
		pDecorateur = new JPanel();
		pDecorateur1 = new JPanel();
		pDecorateur2 = new JPanel();
		pDecorateur3 = new JPanel();
		pBouton = new JPanel();
		pSudBouton = new JPanel();
		pGauche = new JPanel();
		pDroit = new JPanel();
		pGaucheRadio = new JPanel();
		pDroitRadio = new JPanel();
		pCentre = new JPanel();
		pcreepartie = new JPanel();
		pDroitTeam = new JPanel();
		

		pDecorateur.setLayout(new BorderLayout());
		pDecorateur1.setLayout(new BorderLayout());
		pDecorateur2.setLayout(new BorderLayout());
		pDecorateur3.setLayout(new BorderLayout());
		pGeneral.setLayout(new BorderLayout());
		pBouton.setLayout(new FlowLayout());
		pSudBouton.setLayout(new BorderLayout());
		pGauche.setLayout(new BorderLayout());
		pDroit.setLayout(new BorderLayout());
		pGaucheRadio.setLayout(new GridLayout(2,1));
		pDroitRadio.setLayout(new GridLayout(3,1));
		pCentre.setLayout(new GridLayout(1,2));
		pcreepartie.setLayout(new FlowLayout());
		pDroitTeam.setLayout(new GridLayout(3,2));
		
		this.add(pDecorateur);
		pDecorateur.add(pGeneral);
		
		lDecoN= new JLabel(" ");
		lDecoS= new JLabel(" ");
		// The side labels hold seven spaces against one for top and bottom, so the left and right
		// margins come out wider.
		lDecoO= new JLabel("       ");
		lDecoE= new JLabel("       ");
		
		pDecorateur.add(lDecoN, BorderLayout.NORTH);
		pDecorateur.add(lDecoS, BorderLayout.SOUTH);
		pDecorateur.add(lDecoO, BorderLayout.WEST);
		pDecorateur.add(lDecoE, BorderLayout.EAST);
		
		lDecoN.setBackground(Color.LIGHT_GRAY);
		// A JLabel is transparent by default, so without setOpaque(true) its background color
		// would not be painted.
		lDecoN.setOpaque(true);
		lDecoS.setBackground(Color.LIGHT_GRAY);
		lDecoS.setOpaque(true);
		lDecoO.setBackground(Color.LIGHT_GRAY);
		lDecoO.setOpaque(true);
		lDecoE.setBackground(Color.LIGHT_GRAY);
		lDecoE.setOpaque(true);
		
		
		//parametres generaux
		
		bg3=new ButtonGroup();
		
		rserveur= new JRadioButton("En reseau");
		passerveur= new JRadioButton("Campagne");
		
		rserveur.addActionListener(this);
		passerveur.addActionListener(this);
		
		bg3.add(rserveur);
		bg3.add(passerveur);
		
		// Campaign mode is the default, which is why the human-count and ally buttons start
		// disabled further down.
		passerveur.setSelected(true);
		
		pcreepartie.setOpaque(true);
		pcreepartie.add(passerveur);
		pcreepartie.add(rserveur);
		
		pGeneral.add(pcreepartie,BorderLayout.NORTH);
				
		
		//parametres nombre de joueurs
		
			
		bg1= new ButtonGroup();
		deuxJ= new JRadioButton("2J");
		deuxJ.addActionListener(this);
		quatreJ= new JRadioButton("4J");
		quatreJ.addActionListener(this);
		
		bg1.add(deuxJ);
		bg1.add(quatreJ);
		
		// Two players is preselected, and with campaign mode this leaves the network-only options
		// off.
		deuxJ.setSelected(true);
		
		pGaucheRadio.add(deuxJ);
		pGaucheRadio.add(quatreJ);
		pGaucheRadio.setBackground(Color.LIGHT_GRAY);
		
		lDecoN1= new JLabel(" ");
		lDecoS1= new JLabel(" ");
		lDecoO1= new JLabel("       ");
		lDecoE1= new JLabel("       ");
		
		pDecorateur1.add(pGaucheRadio);
		pDecorateur1.add(lDecoN1, BorderLayout.NORTH);
		pDecorateur1.add(lDecoS1, BorderLayout.SOUTH);
		pDecorateur1.add(lDecoO1, BorderLayout.WEST);
		pDecorateur1.add(lDecoE1, BorderLayout.EAST);
		
		lDecoN1.setBackground(Color.LIGHT_GRAY);
		lDecoN1.setOpaque(true);
		lDecoS1.setBackground(Color.LIGHT_GRAY);
		lDecoS1.setOpaque(true);
		lDecoO1.setBackground(Color.LIGHT_GRAY);
		lDecoO1.setOpaque(true);
		lDecoE1.setBackground(Color.LIGHT_GRAY);
		lDecoE1.setOpaque(true);
		
		pGauche.add(pDecorateur1);
		
		
		lnbJoueur= new JLabel("Nombre de joueurs ?");
		lnbJoueur.setOpaque(true);
		lnbJoueur.setBackground(Color.LIGHT_GRAY);
		
		pGauche.add(lnbJoueur,BorderLayout.NORTH);
		
		
		
		//parametres nombre de joueurs humain
		
		bg2= new ButtonGroup();
		deuxJH= new JRadioButton("2J");
		troisJH= new JRadioButton("3J");
		quatreJH= new JRadioButton("4J");
		
		deuxJH.addActionListener(this);
		troisJH.addActionListener(this);
		quatreJH.addActionListener(this);
		
		
		// These stay disabled until actionPerformed sees both "En reseau" and "4J" selected.
		deuxJH.setEnabled(false);
		troisJH.setEnabled(false);
		quatreJH.setEnabled(false);
		
		bg2.add(deuxJH);
		bg2.add(troisJH);
		bg2.add(quatreJH);
		
		
		bg4=new ButtonGroup();
		
		allie2= new JRadioButton("Allie avec le joueur 2");
		allie3= new JRadioButton("Allie avec le joueur 3");
		allie4= new JRadioButton("Allie avec le joueur 4");
		
		vide = new JLabel(" ");

		
		bg4.add(allie2);
		bg4.add(allie3);
		bg4.add(allie4);
		
		// The ally choices follow the same enable rule as the human-count buttons, since teams
		// only matter in 4-player network games.
		allie2.setEnabled(false);
		allie3.setEnabled(false);
		allie4.setEnabled(false);
		
		allie2.addActionListener(this);
		allie3.addActionListener(this);
		allie4.addActionListener(this);
		
		
		
		pDroitTeam.add(allie2);
		pDroitTeam.add(allie3);
		pDroitTeam.add(allie4);
		
		
		pDroitRadio.add(deuxJH);
		pDroitRadio.add(troisJH);
		pDroitRadio.add(quatreJH);
		
		pDroitTeam.setBackground(Color.LIGHT_GRAY);
		
		pDecorateur3.add(pDroitTeam);
		pDecorateur2.add(pDroitRadio);
		
		lDecoN3= new JLabel(" ");
		lDecoS3= new JLabel(" ");
		lDecoO3= new JLabel("       ");
		lDecoE3= new JLabel("       ");
		
		pDecorateur3.add(lDecoN3, BorderLayout.NORTH);
		pDecorateur3.add(lDecoS3, BorderLayout.SOUTH);
		pDecorateur3.add(lDecoO3, BorderLayout.WEST);
		pDecorateur3.add(lDecoE3, BorderLayout.EAST);
		
		lDecoN3.setBackground(Color.LIGHT_GRAY);
		lDecoN3.setOpaque(true);
		lDecoS3.setBackground(Color.LIGHT_GRAY);
		lDecoS3.setOpaque(true);
		lDecoO3.setBackground(Color.LIGHT_GRAY);
		lDecoO3.setOpaque(true);
		lDecoE3.setBackground(Color.LIGHT_GRAY);
		lDecoE3.setOpaque(true);
		
		lDecoN2= new JLabel(" ");
		lDecoS2= new JLabel(" ");
		lDecoO2= new JLabel("       ");
		lDecoE2= new JLabel("       ");
		
		pDecorateur2.add(lDecoN2, BorderLayout.NORTH);
		pDecorateur2.add(lDecoS2, BorderLayout.SOUTH);
		pDecorateur2.add(lDecoO2, BorderLayout.WEST);
		pDecorateur2.add(lDecoE2, BorderLayout.EAST);
		
		lDecoN2.setBackground(Color.LIGHT_GRAY);
		lDecoN2.setOpaque(true);
		lDecoS2.setBackground(Color.LIGHT_GRAY);
		lDecoS2.setOpaque(true);
		lDecoO2.setBackground(Color.LIGHT_GRAY);
		lDecoO2.setOpaque(true);
		lDecoE2.setBackground(Color.LIGHT_GRAY);
		lDecoE2.setOpaque(true);
		
		pDecorateur3.add(pDroitTeam);
		// Team choices sit to the east of the human-count column inside the right half.
		pDroit.add(pDecorateur3,BorderLayout.EAST);
		pDroit.add(pDecorateur2);
		
		lnbJoueurHumain= new JLabel("Nombre de joueurs humain ?");
		lnbJoueurHumain.setOpaque(true);
		lnbJoueurHumain.setBackground(Color.LIGHT_GRAY);
		
		pDroit.add(lnbJoueurHumain,BorderLayout.NORTH);
		
		//bouton
		
		
		
		pSudBouton.setBackground(Color.LIGHT_GRAY);
		pcreepartie.setBackground(Color.LIGHT_GRAY);
		pBouton.setBackground(Color.LIGHT_GRAY);
		
		cree = new JButton("Creer");
		retour = new JButton("Retour");
		
		
		cree.addActionListener(this);
		retour.addActionListener(this);
		
		pBouton.add(cree);
		pBouton.add(retour);
		pSudBouton.add(pBouton,BorderLayout.EAST);
		
		pGeneral.add(pSudBouton,BorderLayout.SOUTH);
		
		//general
		
		pCentre.add(pGauche);
		pCentre.add(pDroit);
		pGeneral.add(pCentre);
		
		
		// pack sizes the frame to its components' preferred sizes, and setResizable(false) then
		// keeps that size.
		this.pack();
		this.setVisible(true);
	
	}
	
	/**
	 * config.txt is read again on every event, radio clicks included, so the name used at "Creer"
	 * is whatever the file holds at that moment.
	 */
	public void actionPerformed(ActionEvent event){
		
		try{
			FileReader fr = new FileReader("config.txt");
			Scanner scan = new Scanner(fr);
			// With a tab delimiter the name is everything before the first tab, spaces included.
			scan.useDelimiter("\t");
			joueur1= scan.next();
			scan.close();
		}
		
		catch(Exception exc){
			System.out.println("probleme dans la recuperation des noms dans le fichier config.txt");
			exc.printStackTrace();
		}


		
		
		// Each mode or player-count branch below enforces the rule that the network-only buttons
		// are enabled only when "En reseau" and "4J" are both selected. The isEnabled checks skip
		// the change when the buttons are already in the wanted state.
		if (event.getSource()==passerveur){
			if (deuxJH.isEnabled()==true){
				deuxJH.setEnabled(false);
				troisJH.setEnabled(false);
				quatreJH.setEnabled(false);
				allie2.setEnabled(false);
				allie3.setEnabled(false);
				allie4.setEnabled(false);
				}
		}
		
		else if(event.getSource()==rserveur){
			if (deuxJ.isSelected()==true){
				if  (deuxJH.isEnabled()==true){
					deuxJH.setEnabled(false);
					troisJH.setEnabled(false);
					quatreJH.setEnabled(false);
					allie2.setEnabled(false);
					allie3.setEnabled(false);
					allie4.setEnabled(false);
					allie2.setSelected(false);
					deuxJH.setSelected(false);
					}
				}
			else if (quatreJ.isSelected()==true&&deuxJH.isEnabled()==false){
				deuxJH.setEnabled(true);
				troisJH.setEnabled(true);
				quatreJH.setEnabled(true);
				allie2.setEnabled(true);
				allie3.setEnabled(true);
				allie4.setEnabled(true);
				// On enabling, the defaults become two humans and an alliance with player 2.
				allie2.setSelected(true);
				deuxJH.setSelected(true);
			}
		}
		
		else if(event.getSource()==deuxJ){
			if  (deuxJH.isEnabled()==true){
				deuxJH.setEnabled(false);
				troisJH.setEnabled(false);
				quatreJH.setEnabled(false);
				allie2.setEnabled(false);
				allie3.setEnabled(false);
				allie4.setEnabled(false);
				allie2.setSelected(false);
				deuxJH.setSelected(false);
			}
		}
		
		else if(event.getSource()==quatreJ){
			// Choosing 4 players turns the options on only in network mode; in campaign mode they
			// stay off.
			if (rserveur.isSelected()==true){
				if (deuxJH.isEnabled()==false){
					deuxJH.setEnabled(true);
					troisJH.setEnabled(true);
					quatreJH.setEnabled(true);
					allie2.setEnabled(true);
					allie3.setEnabled(true);
					allie4.setEnabled(true);
					allie2.setSelected(true);
					deuxJH.setSelected(true);
				}
			}
			else{
				if  (deuxJH.isEnabled()==true){
				deuxJH.setEnabled(false);
				troisJH.setEnabled(false);
				quatreJH.setEnabled(false);
				allie2.setEnabled(false);
				allie3.setEnabled(false);
				allie4.setEnabled(false);
				allie2.setSelected(false);
				deuxJH.setSelected(false);
				}
			}
		}
		
		
		
		else if(event.getSource()==retour){
			// The frame is only hidden, not disposed, so the Index window becomes the visible one.
			setVisible(false);
			ind.setVisible(true);
		}
		
		else if (event.getSource()==cree){
			// The boolean given to the board is true for campaign games and false for network
			// games.
			if (passerveur.isSelected()==true){
				if (deuxJ.isSelected()==true){
					setVisible(false);
					new IHMPlateau(ind,true,1,joueur1,0,0);
				}
				else if(quatreJ.isSelected()==true){
					setVisible(false);
					// A campaign 4-player game always pairs players 1 and 3 against 2 and 4, since
					// the ally buttons are disabled in that mode.
					tm1.add(1);
					tm1.add(3);
					tm2.add(2);
					tm2.add(4);
					new IHMPlateau4j(ind,true,tm1,tm2,1,joueur1,0,0);
				}
			}
			else{
			
				if (deuxJ.isSelected()==true){
					// The frame is hidden before the server is built, so it is not shown while the
					// Serveur constructor runs.
					setVisible(false);
					
					try{
						// Here the first argument is the total player count and the second the
						// human count, matching Serveur(4, x, tm1) below. If construction throws,
						// the trace is printed; the board then finds no game, says so and the menu
						// comes back.
						serveur = new Serveur(2,2,tm1);
					}
					catch(Exception exc){
						exc.printStackTrace();
					}
					
					new IHMPlateau(ind,false,1,joueur1,0,0);
				}
				else{
					// x is the human count and falls back to 1 if no human-count button is
					// selected. For example, selecting "3J" gives x = 3, which reaches both
					// Serveur(4, 3, tm1) and the board.
					int x=1;
					setVisible(false);
					
					if (deuxJH.isSelected()==true){
						x=2;
					}
					else if(troisJH.isSelected()==true){
						x=3;
					}
					else if(quatreJH.isSelected()==true){
						x=4;
					}
					
					// Player 1 is always in tm1 together with the chosen ally, and tm2 gets the
					// remaining two players. allie4, for example, gives [1, 4] against [2, 3].
					if(allie2.isSelected()==true){
						tm1.add(1);
						tm1.add(2);
						tm2.add(3);
						tm2.add(4);
					}
					else if(allie3.isSelected()==true){
						tm1.add(1);
						tm1.add(3);
						tm2.add(2);
						tm2.add(4);
					}
					else if(allie4.isSelected()==true){
						tm1.add(1);
						tm1.add(4);
						tm2.add(2);
						tm2.add(3);
					}
					
					try{
						// If construction throws, the trace is printed and the board below is
						// still created.
						serveur = new Serveur(4,x,tm1);
					}
					catch(Exception exc){
						exc.printStackTrace();
					}
					
					new IHMPlateau4j(ind,false,tm1,tm2,x,joueur1,0,0);
				}
			}
		}	
	}
}
