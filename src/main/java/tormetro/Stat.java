/*
 * Builds a fixed-size statistics window with nine read-only fields, filled from the tab-separated
 * file stat.txt in the working directory. The constructor nests the panels: light gray border
 * labels frame a central panel, with a four-row grid on the left for games played, won, lost and
 * ratio, and a five-row grid of score points on the right above the two buttons. rechercheStat
 * runs before the window is shown, so the values are already there when it opens. In
 * actionPerformed, Quitter only hides the window, and a confirmed Reinitialiser sets every field
 * to "0" and rewrites the file with nine zeros.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Classe qui represente la fenetre des statistiques
 *
 */
public class Stat extends JFrame implements ActionListener{
	//JPanel
	private JPanel pDecorateur,pGeneral,pGauche, pDroitAvecBouton, pDroitSansBouton, pBouton;

	//JButton
	private JButton reinitialiser, quitter;

	//JLabel
	private JLabel lPartieJoue, lPartieGagne, lPartiePerdu, lratio, lChkoba, lCarreau, lPlis, lSept, lDecoN, lDecoS, lDecoO, lDecoE, lSeptdeC;

	//JText
	private JTextField tPartieJoue, tPartieGagne, tPartiePerdu, tratio, tChkoba, tCarreau, tPlis, tSept, tSeptdeC;

	//La fenetre principale
	private Index ind;

	//les differentes valeur
	private String nbjoue, nbgagne, nbperdu, ratio, chkoba, carreau, plis, sept, septcarreau;


	/**
	 * Constructeur
	 * @param i Index
	 */
	public Stat(Index i){
		//Parametrage de la fenetre
		this.setTitle("Chkoba - Statistiques");		
		// The window cannot be resized, so the proportions between the two grids and the gray
		// border stay the same.
		this.setSize(620, 350);
		this.setResizable(false);


		//passer la fenetre d'index en parametre
		this.ind=i;

		//initialisation 
		pGeneral=new JPanel();
		pGauche=new JPanel();
		pDroitAvecBouton=new JPanel();
		pDroitSansBouton= new JPanel();
		pBouton= new JPanel();
		
		pDecorateur=new JPanel();
		pDecorateur.setLayout(new BorderLayout());

		//layout
		pGeneral.setLayout(new BorderLayout());
		// Each row holds a label followed by its field, and they are added in that order. This
		// puts every label in the left column and its value in the right column.
		pGauche.setLayout(new GridLayout(4,2));
		pDroitAvecBouton.setLayout(new BorderLayout());
		// Five rows match the five score pairs added below. An extra pair would wrap into a new
		// row.
		pDroitSansBouton.setLayout(new GridLayout(5,2));
		pBouton.setLayout(new FlowLayout());
		
		//Décorateur
		this.add(pDecorateur);
		// Added without a constraint, pGeneral fills the CENTER of the BorderLayout, and the four
		// labels below surround it.
		pDecorateur.add(pGeneral);
		
		lDecoN=new JLabel(" ");
		lDecoS=new JLabel(" ");
		lDecoO=new JLabel("       ");
		lDecoE=new JLabel("       ");
		
		//positionnement
		pDecorateur.add(lDecoN,BorderLayout.NORTH);
		pDecorateur.add(lDecoS,BorderLayout.SOUTH);
		pDecorateur.add(lDecoO,BorderLayout.WEST);
		pDecorateur.add(lDecoE,BorderLayout.EAST);
		
		//parametrage
		lDecoN.setSize(620, 100);
		// BorderLayout sets component bounds itself, so these sizes are replaced at layout time.
		// The margin width comes from the spaces in each label's text.
		lDecoS.setSize(620, 100);
		lDecoO.setSize(100, 300);
		lDecoE.setSize(100, 300);
		
		lDecoN.setBackground(Color.LIGHT_GRAY);
		// A JLabel paints its background only when it is opaque, so without this call the gray
		// would not show.
		lDecoN.setOpaque(true);
		
		lDecoS.setBackground(Color.LIGHT_GRAY);
		lDecoS.setOpaque(true);
		
		lDecoO.setBackground(Color.LIGHT_GRAY);
		lDecoO.setOpaque(true);
	
		lDecoE.setBackground(Color.LIGHT_GRAY);
		lDecoE.setOpaque(true);
		
		//------------


		//Panneau Gauche

		//Ajout des  differents etiquettes pour le panneau gauche
	
		lPartieJoue=new JLabel("Nombre de partie jouee :");
		pGauche.add(lPartieJoue);
		lPartieJoue.setOpaque(true);
		lPartieJoue.setBackground(Color.LIGHT_GRAY);
		tPartieJoue= new JTextField();
		// The field is disabled, so the user cannot edit it. Its value changes only through
		// setText in rechercheStat and actionPerformed.
		tPartieJoue.setEnabled(false);
		pGauche.add(tPartieJoue);

		lPartieGagne=new JLabel("Nombre de partie gagnee :");
		pGauche.add(lPartieGagne);
		lPartieGagne.setOpaque(true);
		lPartieGagne.setBackground(Color.LIGHT_GRAY);
		tPartieGagne= new JTextField();
		tPartieGagne.setEnabled(false);
		pGauche.add(tPartieGagne);

		lPartiePerdu=new JLabel("Nombre de partie perdue :");
		pGauche.add(lPartiePerdu);
		lPartiePerdu.setOpaque(true);
		lPartiePerdu.setBackground(Color.LIGHT_GRAY);
		tPartiePerdu= new JTextField();
		tPartiePerdu.setEnabled(false);
		pGauche.add(tPartiePerdu);

		lratio=new JLabel("Ratio :");
		pGauche.add(lratio);
		lratio.setOpaque(true);
		lratio.setBackground(Color.LIGHT_GRAY);
		tratio= new JTextField();
		tratio.setEnabled(false);
		pGauche.add(tratio);

		//ajout du panneau gauche a la fenetre
		pGeneral.add(pGauche);

		// pGauche sits in the CENTER and takes any width left over by the EAST panel.
		pGauche.setBackground(Color.LIGHT_GRAY);

		//Panneau droite Avec bouton

		//Panneau droite Sans bouton

		lChkoba=new JLabel("Point Chkoba :");
		pDroitSansBouton.add(lChkoba);
		lChkoba.setOpaque(true);
		lChkoba.setBackground(Color.LIGHT_GRAY);
		tChkoba= new JTextField();
		tChkoba.setEnabled(false);
		pDroitSansBouton.add(tChkoba);

		lCarreau=new JLabel("Point Carreaux :");
		pDroitSansBouton.add(lCarreau);
		lCarreau.setOpaque(true);
		lCarreau.setBackground(Color.LIGHT_GRAY);
		tCarreau= new JTextField();
		tCarreau.setEnabled(false);
		pDroitSansBouton.add(tCarreau);

		lPlis=new JLabel("Point Plis :");
		pDroitSansBouton.add(lPlis);
		lPlis.setOpaque(true);
		lPlis.setBackground(Color.LIGHT_GRAY);
		tPlis= new JTextField();
		tPlis.setEnabled(false);
		pDroitSansBouton.add(tPlis);

		lSept=new JLabel("Point Sept :");
		pDroitSansBouton.add(lSept);
		lSept.setOpaque(true);
		lSept.setBackground(Color.LIGHT_GRAY);
		tSept= new JTextField();
		tSept.setEnabled(false);
		pDroitSansBouton.add(tSept);

		lSeptdeC=new JLabel("Point Sept de carreau :");
		pDroitSansBouton.add(lSeptdeC);
		lSeptdeC.setOpaque(true);
		lSeptdeC.setBackground(Color.LIGHT_GRAY);
		tSeptdeC= new JTextField();
		tSeptdeC.setEnabled(false);
		pDroitSansBouton.add(tSeptdeC);

		pDroitAvecBouton.add(pDroitSansBouton);
		pDroitSansBouton.setBackground(Color.LIGHT_GRAY);

		//Bouton
		reinitialiser=new JButton("Reinitialiser");
		// Both buttons report to this same listener, and actionPerformed tells them apart by event
		// source.
		reinitialiser.addActionListener(this);
		pBouton.add(reinitialiser);
		pBouton.setBackground(Color.LIGHT_GRAY);
		
		quitter=new JButton("Quitter");
		quitter.addActionListener(this);
		pBouton.add(quitter);

		pDroitAvecBouton.add(pBouton,BorderLayout.SOUTH);
		pDroitAvecBouton.setBackground(Color.LIGHT_GRAY);

		// The right-hand block goes in EAST, so it keeps its preferred width.
		pGeneral.add(pDroitAvecBouton, BorderLayout.EAST);

		//ajout des valeurs a la fenetre
		rechercheStat();
		
		//affiche
		this.setVisible(true);
	} 

	/**
	 * Methode qui effectue la lecture du fichier de statistique
	 */
	public void rechercheStat(){
		JOptionPane j = new JOptionPane();
		try{
			// The relative path is resolved against the working directory, the same file that
			// actionPerformed overwrites.
			FileReader fr = new FileReader("./stat.txt");
			Scanner scan = new Scanner(fr);
			// Only tabs separate the values, so a newline is kept as part of the token it touches.
			// For the file "0\t0\t0\t0\t0\t0\t0\t0\t0\t", the scanner gives nine "0" tokens, and
			// hasNext is then false.
			scan.useDelimiter("\t");

			// Each pass reads nine tokens in a fixed order and overwrites the fields, so only the
			// last complete group stays on screen. If a group has fewer than nine tokens, next
			// throws and the catch ends the read. The fields then keep the previous group's
			// values, or stay empty if no group was complete.
			while (scan.hasNext()){
				nbjoue=scan.next();
				nbgagne=scan.next();
				nbperdu=scan.next();
				ratio=scan.next();
				chkoba=scan.next();
				carreau=scan.next();
				plis=scan.next();
				sept=scan.next();
				septcarreau=scan.next();
				
				// The values are shown exactly as read, with no parsing. The ratio, for example,
				// is never computed from the counts.
				tPartieJoue.setText(nbjoue);
				tPartieGagne.setText(nbgagne);
				tPartiePerdu.setText(nbperdu);
				tratio.setText(ratio);
				tChkoba.setText(chkoba);
				tCarreau.setText(carreau);
				tPlis.setText(plis);
				tSept.setText(sept);
				tSeptdeC.setText(septcarreau);
			}
			scan.close();

		}catch(Exception e){

		}
	}
	/**
	 * Evenement si on appuie sur un bouton
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Every other source goes to the reset branch, and reinitialiser is the only other button
		// registered.
		if (e.getSource()==quitter){
			this.setVisible(false);
		}
		else{
			//Demande a l'utilisateur si il souhaite vraiment reinitialiser
			JOptionPane j = new JOptionPane();
			int res=0;
			// res equals OK_OPTION only when OK is pressed. Cancel or closing the dialog leaves
			// both the fields and the file unchanged.
			res= JOptionPane.showConfirmDialog(null, "Reinitiliser les statistiques entrainera la pertes de vos anciennes donnees. Etes vous sur ?", "Attention", JOptionPane.OK_CANCEL_OPTION);
	
			if (res== JOptionPane.OK_OPTION){
				//on ecrase les donnees du ficher
				tPartieJoue.setText("0");
				tPartieGagne.setText("0");
				tPartiePerdu.setText("0");
				tratio.setText("0");
				tChkoba.setText("0");
				tCarreau.setText("0");
				tPlis.setText("0");
				tSept.setText("0");
				tSeptdeC.setText("0");
				try{
					// The false flag truncates stat.txt instead of appending to it.
					BufferedWriter save= new BufferedWriter(new FileWriter("stat.txt", false));
					PrintWriter pw= new PrintWriter(save);
					String s="";
					// Each of the nine zeros is followed by a tab. This matches the nine next()
					// calls in rechercheStat, so the reset file reads back as a single group.
					s = s + "0" + "\t";
					s = s + "0" + "\t";
					s = s + "0" + "\t";
					s = s + "0" + "\t";
					s = s + "0" + "\t";
					s = s + "0" + "\t";
					s = s + "0" + "\t";
					s = s + "0" + "\t";
					s = s + "0" + "\t";

					pw.write(s);

					// Closing the BufferedWriter flushes the text to the file. Without this call,
					// the file could be left empty.
					save.close();


				}catch(Exception e2){

				}  
			}
		}
	}

}
