/*
 * Shows the join form: three fields for the number of players, the server host and the player's
 * name, plus Joindre and Retour buttons. The constructor prefills the host from the rmi.host
 * property loaded through PropertiesPerso, or leaves it empty if loading fails. On Joindre,
 * actionPerformed checks that no field is empty, saves the host back into the properties, opens a
 * two-player IHMPlateau or a four-player IHMPlateau4j according to the count, and then hides this
 * form. Retour hides the form and shows again the menu passed to the constructor. The loaded
 * properties live in static fields shared by every instance.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Joindre extends JFrame implements ActionListener{
	/**
	 * index is the hidden menu; it is kept in ind for Retour and passed on to the board.
	 */
	public Joindre(Index index){
		this.setTitle("Joindre une partie");
		this.setLocation(50,100);
		this.setResizable(false);
		// Closing this window ends the whole program, even though the menu is only hidden.
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		ind=index;
		
		pGeneral=new JPanel();
		pNbrJoueurs=new JPanel();
		pServ=new JPanel();
		pDecorateur=new JPanel();
		pBouton=new JPanel();
		pSudBouton=new JPanel();
		
		// pDecorateur puts grey labels on all four sides of pGeneral, which frames the form with a
		// border.
		pDecorateur.setLayout(new BorderLayout());
		pGeneral.setLayout(new BorderLayout());
		pNbrJoueurs.setLayout(new BorderLayout());
		pServ.setLayout(new BorderLayout());
		pBouton.setLayout(new FlowLayout());
		pSudBouton.setLayout(new BorderLayout());
		
		this.add(pDecorateur);
		
		pDecorateur.add(pGeneral);
		
		lDecoN=new JLabel(" ");
		lDecoS=new JLabel(" ");
		lDecoO=new JLabel("       ");
		lDecoE=new JLabel("       ");
		
		pDecorateur.add(lDecoN, BorderLayout.NORTH);
		pDecorateur.add(lDecoS, BorderLayout.SOUTH);
		pDecorateur.add(lDecoO, BorderLayout.WEST);
		pDecorateur.add(lDecoE, BorderLayout.EAST);
		
		
		
		// BorderLayout sets its children's bounds from their preferred sizes on pack, so these
		// sizes do not last; the widths of the sides come from the spaces in each label.
		lDecoN.setSize(500,100);
		lDecoS.setSize(500,100);
		lDecoO.setSize(100,300);
		lDecoE.setSize(100,300);
		
		lDecoN.setBackground(Color.LIGHT_GRAY);
		lDecoN.setOpaque(true);
		lDecoS.setBackground(Color.LIGHT_GRAY);
		lDecoS.setOpaque(true);
		lDecoO.setBackground(Color.LIGHT_GRAY);
		lDecoO.setOpaque(true);
		lDecoE.setBackground(Color.LIGHT_GRAY);
		lDecoE.setOpaque(true);
		
		tNbrJoueurs = new JTextField("");
		lNbrJoueurs = new JLabel("Entrez le nombre de joueurs de la partie");
		pNbrJoueurs.add(lNbrJoueurs,BorderLayout.NORTH);
		pNbrJoueurs.add(tNbrJoueurs,BorderLayout.CENTER);
		
		pGeneral.add(pNbrJoueurs,BorderLayout.NORTH);
		
		
		
				
		//JLabel et JTextField pour entrer le nom du serveur
		lnomhost=new JLabel("Veuillez confirmer le nom de serveur :");
		lnomhost.setOpaque(true);
		
		//Récupérations des propriétés par défaut
		try{
			propers = new PropertiesPerso();
			pro= propers.loadProperties();
		}catch( Exception e){
			// Aucune partie n'a ete creee dans ce dossier : le nom du serveur est a saisir.
			pro=new Properties();
		}
		
		// With no stored host the default is the empty string, which leaves the field blank for
		// the user to fill.
		String str=pro.getProperty("rmi.host","");
		
		tnomhost=new JTextField(str);
		
		
		
		pServ.add(lnomhost,BorderLayout.NORTH);
		pServ.add(tnomhost,BorderLayout.CENTER);
		
		pGeneral.add(pServ,BorderLayout.CENTER);
		
		
		//JButton joindre et retour
		joindre=new JButton("Joindre");
		retour=new JButton("Retour");
		
		joindre.addActionListener(this);
		retour.addActionListener(this);
		
		pBouton.add(joindre);
		pBouton.add(retour);
		
		

		nom=new JTextField("");
		labelNom= new JLabel("Entrez votre nom");

		
		pSudBouton.add(labelNom, BorderLayout.NORTH);
		pSudBouton.add(nom,BorderLayout.CENTER);
		pSudBouton.add(pBouton,BorderLayout.SOUTH);
		
		pGeneral.add(pSudBouton,BorderLayout.SOUTH);
		
		pSudBouton.setBackground(Color.LIGHT_GRAY);
		lnomhost.setBackground(Color.LIGHT_GRAY);
		pBouton.setBackground(Color.LIGHT_GRAY);
		pNbrJoueurs.setBackground(Color.LIGHT_GRAY);
		
		
		// With no explicit size, pack sizes the frame to the preferred sizes of its panels.
		this.pack();
		this.setVisible(true);
	
	}
	private JPanel pDecorateur, pGeneral,pBouton, pSudBouton, pServ,pNbrJoueurs;
	private JButton joindre, retour;
	private JTextField tnomhost;
	private JTextField nom, tNbrJoueurs;
	private JLabel lnomhost,lDecoN,lDecoS,lDecoO,lDecoE,labelNom,lNbrJoueurs;
	
	private Index ind;
	
	/**
	 * These fields are static, so the last loaded properties are shared by every Joindre and
	 * reused by actionPerformed when saving.
	 */
	private static Properties pro;
	private static PropertiesPerso propers;
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == retour){
			this.setVisible(false);
			ind.setVisible(true);
		}
		else if (e.getSource() == joindre){
			boolean b=false;
			// In practice the loop body runs once. It ends by break on an empty field, by return
			// on a bad count, or because b is set true before anything else in the else branch.
			while(b==false){
				try{
					// The sleep runs on the event thread, so each click freezes the window for one
					// second before the fields are checked.
					Thread.sleep(1000);
				}catch(InterruptedException ie){
					ie.printStackTrace();
				}
				// Only exactly empty text counts as missing, so a field holding a single space
				// passes this check.
				if (nom.getText().equals("") || tnomhost.getText().equals("") || tNbrJoueurs.getText().equals("")){
					new JOptionPane();
					JOptionPane.showMessageDialog(null, "Les informations ne sont pas completes", "Alerte", JOptionPane.WARNING_MESSAGE);
					// laisse l'utilisateur completer les champs
					break;
				}
				else{
					try{
						b=true;
						ArrayList<Integer> bidon = new ArrayList<>();
						// Le serveur confirme est celui que PlateauImpl.lookup cherche.
						pro.setProperty("rmi.host", tnomhost.getText());
						// The host is saved before the count is checked, so a rejected count such
						// as 3 still stores the typed host.
						propers.saveProperties(pro);
						// parseInt does not trim, so "2" opens the two-player board while " 2"
						// throws and gets the invalid-count message.
						if(Integer.parseInt(tNbrJoueurs.getText())==2){
							new IHMPlateau(ind,false, 0, nom.getText(),0,0);
						}
						else if(Integer.parseInt(tNbrJoueurs.getText())==4){
							// bidon, an empty list, fills both list arguments of the four-player
							// board.
							new IHMPlateau4j(ind,false, bidon,bidon,0, nom.getText(),0,0);
						}
						else{
							new JOptionPane();
							JOptionPane.showMessageDialog(null, "Ce n'est pas un nombre de joueurs valide", "Alerte", JOptionPane.WARNING_MESSAGE);
							// Returning here keeps the form visible so the count can be corrected.
							return;
						}
						
						
					}catch(NumberFormatException exc){
						JOptionPane.showMessageDialog(null, "Ce n'est pas un nombre de joueurs valide", "Alerte", JOptionPane.WARNING_MESSAGE);
						return;
					}catch(Exception exc){
						exc.printStackTrace();
					}
					// Reached once a board has opened.
					this.setVisible(false);
					
				}
			}
		}
		
	}

	
}
