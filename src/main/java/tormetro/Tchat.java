/*
 * Opens a small window where the player's typed lines are appended to a scrolling, read-only
 * history, each prefixed with the player's pseudonym. The constructor builds a gray border around
 * a central panel that holds the history, with the input field below it and the Envoyer and
 * Masquer buttons at the bottom right. The window is shown as soon as it is built. In
 * actionPerformed, Masquer only hides the window, while Enter in the field or Envoyer adds the
 * line to this window's history and clears the input.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * 
 *	Une petite fenetre qui sert pour envoyer des messages entre les joueurs
 */
public class Tchat extends JFrame implements ActionListener {


	//les composants utiliser
	private JPanel pDecorateur, pGeneral, pbarreEcriture, pBouton, pSudBouton, pCentre;
	private JTextField tbarreTchat;
	/**
	 * The pseudonym given to the constructor, placed before every line this window appends.
	 */
	private String joueur;
	private JLabel lDecoN, lDecoS, lDecoO, lDecoE;
	private JButton valideMess, masquer;
	private JTextArea message;
	private JScrollPane sp;
	
	
	/**
	 * Constructeur 
	 * @param j Pseudo du Joueur
	 */
	public Tchat( String j) {
		
		//Parametrage de la fenetre		
		this.setTitle("Dialogue");
		// The window has a fixed opening position and size, but unlike Stat it stays resizable.
		this.setLocation(500, 400);
		this.setSize(450, 300);
		
		//recuperation du pseudo
		this.joueur=j;
		
		//Initialisations
		pGeneral=new JPanel();
		pbarreEcriture=new JPanel();
		pDecorateur=new JPanel();
		pBouton = new JPanel();
		pSudBouton = new JPanel();
		pCentre = new JPanel();
		
		pDecorateur.setLayout(new BorderLayout());
		pGeneral.setLayout(new BorderLayout());
		pbarreEcriture.setLayout(new BorderLayout());
		pBouton.setLayout(new FlowLayout());
		pSudBouton.setLayout(new BorderLayout());
		pCentre.setLayout(new BorderLayout());
		//---------
		

		
		//Décorateur
		this.add(pDecorateur);
		pDecorateur.add(pGeneral);
		
		lDecoN=new JLabel(" ");
		lDecoS=new JLabel(" ");
		lDecoO=new JLabel("       ");
		lDecoE=new JLabel("       ");
		
		pDecorateur.add(lDecoN,BorderLayout.NORTH);
		pDecorateur.add(lDecoS,BorderLayout.SOUTH);
		pDecorateur.add(lDecoO,BorderLayout.WEST);
		pDecorateur.add(lDecoE,BorderLayout.EAST);
		
		

		// BorderLayout replaces these sizes, so the margins come from the spaces in the label
		// texts.
		lDecoN.setSize(500, 100);
		lDecoS.setSize(500, 100);
		lDecoO.setSize(100, 300);
		lDecoE.setSize(100, 300);
		
		lDecoN.setBackground(Color.LIGHT_GRAY);
		lDecoN.setOpaque(true);
		
		lDecoS.setBackground(Color.LIGHT_GRAY);
		lDecoS.setOpaque(true);
		
		lDecoO.setBackground(Color.LIGHT_GRAY);
		lDecoO.setOpaque(true);
	
		lDecoE.setBackground(Color.LIGHT_GRAY);
		lDecoE.setOpaque(true);
		//------------
		

		//Creation Bouton
		valideMess = new JButton("Envoyer");
		masquer = new JButton("Masquer");
		valideMess.addActionListener(this);
		masquer.addActionListener(this);
		pBouton.add(valideMess);
		pBouton.add(masquer);
		pSudBouton.add(pBouton, BorderLayout.EAST);
		pGeneral.add(pSudBouton, BorderLayout.SOUTH);
		//------------
		

		//Ajout du Champ de texte
		tbarreTchat=new JTextField();
		// A JTextField fires an action event when Enter is pressed, so pressing Enter sends the
		// same way as clicking Envoyer.
		tbarreTchat.addActionListener(this);		
		pCentre.add(tbarreTchat,BorderLayout.SOUTH);
		//-----------
		
		
		//Ajout du champ des commentaires
		message=new JTextArea();
	    message.setLineWrap(true);
	    // The history is read-only, so it changes only through actionPerformed.
	    message.setEditable(false);
	    // Wrapping the area in a scroll pane keeps older lines reachable once the history is
	    // taller than the window.
	    sp=new JScrollPane(message);
	    pCentre.add(sp);
	    pGeneral.add(pCentre);
	    //------------
	
		this.setVisible(true);
	}

	/**
	 * Evenement Lors de la recuperation du message et le mettre dans l'affichage
	 */
	public void actionPerformed(ActionEvent e) {
		
		if (e.getSource()==masquer){
			this.setVisible(false);
		}
		// The check is a separate if rather than an else, but the three sources are distinct
		// components, so a single event runs at most one branch.
		if (e.getSource()==tbarreTchat || e.getSource()==valideMess){
			//on recupere le message
			String s=tbarreTchat.getText();
			
			//on l'ajoute dans la partie commentaire
			String temp ="";
			// The whole history is rebuilt and reset on each send. For example, history "A dit :
			// x\n", player "B" and input "y" give "A dit : x\nB dit : y\n". Empty input still adds
			// the line "B dit : \n".
			temp = temp + message.getText();
			temp = temp + joueur + " dit : "+ s +"\n" ;
			
			message.setText(temp);
			
			tbarreTchat.setText("");
		}

	}

}
