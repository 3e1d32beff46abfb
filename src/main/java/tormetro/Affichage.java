/*
 * Shows a fixed-size window where the player picks one of ten card-back images, with the choice
 * kept in the text file affichage.txt. The constructor lays out ten image buttons above ten radio
 * buttons joined in one ButtonGroup, then calls rechercheAffichage to preselect the number read
 * from the file. actionPerformed links each image button to its radio button, and Ok writes the
 * selected number back over the file as a single token such as "7". Quitter only hides the frame.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Scanner;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Affichage extends JFrame implements ActionListener
{
	/**
	 * Outer panel with a BorderLayout whose four edges hold grey padding labels around pGeneral in
	 * the centre.
	 */
	private JPanel pDecorateur;
	private JPanel pGeneral;
	private JButton ok;
	private JButton quitter;
	private JLabel lDecoN,lDecoS,lDecoO,lDecoE;
	private JLabel lTemp;
	private JLabel lTemp2; 
	private JButton lSkin1,lSkin2,lSkin3,lSkin4,lSkin5,lSkin6,lSkin7,lSkin8,lSkin9,lSkin10;	//boutons des skins
	private JRadioButton bSkin1,bSkin2,bSkin3,bSkin4,bSkin5,bSkin6,bSkin7,bSkin8,bSkin9,bSkin10;	//jradiobuttons des skins
	private ButtonGroup bg;
	private ImageIcon iskin1,iskin2,iskin3,iskin4,iskin5,iskin6,iskin7,iskin8,iskin9,iskin10;


	public Affichage(Index i)
	{
		//la fenetre
		setTitle("Chkoba - Personalisation");
		setSize(800,600);
		setResizable(false);
		//les panels
		pGeneral = new JPanel();
		pDecorateur = new JPanel();
		pDecorateur.setLayout(new BorderLayout());
		
		// With no layout manager, the setBounds coordinates below are used as given; a layout
		// manager would move and resize the buttons.
		pGeneral.setLayout(null);
		add(pDecorateur);
		pDecorateur.add(pGeneral);
		
		//les labels decoratif
		lDecoN = new JLabel( " " );
		lDecoS = new JLabel( " " );
		lDecoO = new JLabel( "       " );
		lDecoE = new JLabel( "       " );	
		pDecorateur.add(lDecoN,BorderLayout.NORTH);
		pDecorateur.add(lDecoS,BorderLayout.SOUTH);
		pDecorateur.add(lDecoO,BorderLayout.WEST);
		pDecorateur.add(lDecoE,BorderLayout.EAST);

		lDecoN.setSize(500,100);
		lDecoS.setSize(500,100);
		lDecoO.setSize(100,300);
		lDecoE.setSize(100,300);

		// A JLabel paints its background only when opaque, which is why each colour is followed by
		// setOpaque(true).
		lDecoN.setBackground(Color.LIGHT_GRAY);//fond couleur decorateur
		lDecoN.setOpaque(true);
		lDecoS.setBackground(Color.LIGHT_GRAY);
		lDecoS.setOpaque(true);
		lDecoO.setBackground(Color.LIGHT_GRAY);
		lDecoO.setOpaque(true);
		lDecoE.setBackground(Color.LIGHT_GRAY);
		lDecoE.setOpaque(true);

		// Radio buttons are 125 px apart and 35 px right of each card button, so they sit under
		// the cards; the cards span y=75 to 75+148=223, and the radios sit at y=250.
		bSkin1 = new JRadioButton();
		bSkin1.setBounds(110,250,30,13);
		bSkin2 = new JRadioButton();
		bSkin2.setBounds(235,250,30,13);
		bSkin3 = new JRadioButton();
		bSkin3.setBounds(360,250,30,13);
		bSkin4 = new JRadioButton();
		bSkin4.setBounds(485,250,30,13);
		bSkin5 = new JRadioButton();
		bSkin5.setBounds(610,250,30,13);
		bg = new ButtonGroup();

		// Skin 1 is the default that stays selected when affichage.txt is missing, empty or holds
		// no known number.
		bSkin1.setSelected(true);
		// Paths are relative to the working directory; ImageIcon does not throw for a missing
		// file, and the button then shows no image.
		iskin1 = new ImageIcon("./Skin/Skin1/Dos_carte3fini.png");
		iskin2 = new ImageIcon("./Skin/Skin2/Dos_carte3fini.png");
		iskin3 = new ImageIcon("./Skin/Skin3/Dos_carte3fini.png");
		iskin4 = new ImageIcon("./Skin/Skin4/Dos_carte3fini.png");
		iskin5 = new ImageIcon("carteAlastor.jpg");
		iskin6 = new ImageIcon("carteAlastor.jpg");
		iskin7 = new ImageIcon("carteAlastor.jpg");
		iskin8 = new ImageIcon("carteAlastor.jpg");
		iskin9 = new ImageIcon("carteAlastor.jpg");
		iskin10 = new ImageIcon("carteAlastor.jpg");
		
			
		// Each button uses this frame as its listener, so clicks reach actionPerformed, which
		// compares the event source to find the matching radio button.
		lSkin1 = new JButton(iskin1);
		lSkin1.setBounds(75, 75, 89, 148);
		lSkin1.addActionListener(this);
		lSkin2 = new JButton(iskin2);
		lSkin2.setBounds(200, 75, 89, 148);
		lSkin2.addActionListener(this);
		lSkin3 = new JButton(iskin3);
		lSkin3.setBounds(325, 75, 89, 148);
		lSkin3.addActionListener(this);
		lSkin4 = new JButton(iskin4);
		lSkin4.setBounds(450, 75, 89, 148);
		lSkin4.addActionListener(this);
		lSkin5 = new JButton(iskin5);
		lSkin5.setBounds(575, 75, 89, 148);
		lSkin5.addActionListener(this);

		pGeneral.add(lSkin1);
		pGeneral.add(lSkin2);
		pGeneral.add(lSkin3);
		pGeneral.add(lSkin4);
		pGeneral.add(lSkin5);

		pGeneral.add(bSkin1);
		pGeneral.add(bSkin2);
		pGeneral.add(bSkin3);
		pGeneral.add(bSkin4);
		pGeneral.add(bSkin5);
		// The group keeps at most one of the ten radio buttons selected, so a selection from the
		// file or from a click clears the previous one.
		bg.add(bSkin1);
		bg.add(bSkin2);
		bg.add(bSkin3);
		bg.add(bSkin4);
		bg.add(bSkin5);
		
		// The second row uses the same columns, 225 px lower: cards at y=300, radio buttons at
		// y=475.
		bSkin6 = new JRadioButton();
		bSkin6.setBounds(110,475,30,13);
		bSkin7 = new JRadioButton();
		bSkin7.setBounds(235,475,30,13);
		bSkin8 = new JRadioButton();
		bSkin8.setBounds(360,475,30,13);
		bSkin9 = new JRadioButton();
		bSkin9.setBounds(485,475,30,13);
		bSkin10 = new JRadioButton();
		bSkin10.setBounds(610,475,30,13);

		lSkin6 = new JButton(iskin6);
		lSkin6.setBounds(75, 300, 89, 148);
		lSkin6.addActionListener(this);
		lSkin7 = new JButton(iskin7);
		lSkin7.setBounds(200, 300, 89, 148);
		lSkin7.addActionListener(this);
		lSkin8 = new JButton(iskin8);
		lSkin8.setBounds(325, 300, 89, 148);
		lSkin8.addActionListener(this);
		lSkin9 = new JButton(iskin9);
		lSkin9.setBounds(450, 300, 89, 148);
		lSkin9.addActionListener(this);
		lSkin10 = new JButton(iskin10);
		lSkin10.setBounds(575, 300, 89, 148);
		lSkin10.addActionListener(this);

		pGeneral.add(lSkin6);
		pGeneral.add(lSkin7);
		pGeneral.add(lSkin8);
		pGeneral.add(lSkin9);
		pGeneral.add(lSkin10);

		pGeneral.add(bSkin6);
		pGeneral.add(bSkin7);
		pGeneral.add(bSkin8);
		pGeneral.add(bSkin9);
		pGeneral.add(bSkin10);
		bg.add(bSkin6);
		bg.add(bSkin7);
		bg.add(bSkin8);
		bg.add(bSkin9);
		bg.add(bSkin10);
		
		// This call must come after all ten radio buttons exist; if it ran earlier, the
		// NullPointerException would be caught and shown as a read error.
		rechercheAffichage();
		
		// Ok and Quitter sit in pGeneral at absolute positions near the bottom right, below the
		// second row of cards.
		ok=new JButton("Ok");
        ok.addActionListener(this);
        ok.setBounds(500,500,50,20);
        pGeneral.add(ok);

        quitter=new JButton("Quitter");
        quitter.addActionListener(this);
        quitter.setBounds(580,500,100,20);
        pGeneral.add(quitter);

        lTemp = new JLabel("                                       CHAMP VIDE POUR DES AJOUTS D'AFFICHAGE ");
        lTemp.setBackground(Color.LIGHT_GRAY);

        lTemp2 = new JLabel("<html><br/><br/><br/>___________________________________________________________________________________________________________________________________</html>");
        lTemp2.setBackground(Color.LIGHT_GRAY);

		setVisible(true);
	}

	/**
	 * Reads affichage.txt token by token, splitting on single spaces only, and selects the radio
	 * button whose number matches the token exactly. Unknown tokens are skipped, and if there are
	 * several known tokens the last one wins because the group keeps one selection. Any failure,
	 * including a missing file, shows a warning and leaves the current selection.
	 */
	public void rechercheAffichage()
	{
		JOptionPane pane = new JOptionPane();
	    try 
	    { 
	      	FileReader fr = new FileReader("affichage.txt");
	     	Scanner scan = new Scanner(fr); 
	        scan.useDelimiter(" ");
			  
	       	while(scan.hasNext())
	       	{
	     		String skin =scan.next();
	       		if(skin.equals("1"))
	       		{
		       		bSkin1.setSelected(true);
		       	}
		  		else if(skin.equals("2"))
	       			bSkin2.setSelected(true);
		  		else if(skin.equals("3"))
	       			bSkin3.setSelected(true); 
		  		else if(skin.equals("4"))
	       			bSkin4.setSelected(true);
		  		else if(skin.equals("5"))
	       			bSkin5.setSelected(true);
		  		else if(skin.equals("6"))
	       			bSkin6.setSelected(true); 
		  		else if(skin.equals("7"))
	       			bSkin7.setSelected(true); 
		  		else if(skin.equals("8"))
	       			bSkin8.setSelected(true);
		  		else if(skin.equals("9"))
	       			bSkin9.setSelected(true);
		  		else if(skin.equals("10"))
	       			bSkin10.setSelected(true);
		  	}
	       	scan.close();
		}
		catch(Exception ex)
		{
			pane.showMessageDialog(null,"Erreur dans la lecture du fichier !","Alerte",pane.WARNING_MESSAGE);
		}
	}

	
	/**
	 * A click on an image button selects its radio button; the checks are independent ifs, and
	 * only one source can match. The source is then tested against Quitter, which hides the frame
	 * without disposing it, and against Ok, which saves.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource()==lSkin1)
		{
			bSkin1.setSelected(true);
		}
		if(e.getSource()==lSkin2)
		{
			bSkin2.setSelected(true);
		}
		if(e.getSource()==lSkin3)
		{
			bSkin3.setSelected(true);
		}
		if(e.getSource()==lSkin4)
		{
			bSkin4.setSelected(true);
		}
		if(e.getSource()==lSkin5)
		{
			bSkin5.setSelected(true);
		}
		if(e.getSource()==lSkin6)
		{
			bSkin6.setSelected(true);
		}
		if(e.getSource()==lSkin7)
		{
			bSkin7.setSelected(true);
		}
		if(e.getSource()==lSkin8)
		{
			bSkin8.setSelected(true);
		}
		if(e.getSource()==lSkin9)
		{
			bSkin9.setSelected(true);
		}
		if(e.getSource()==lSkin10)
		{
			bSkin10.setSelected(true);
		}
		if(e.getSource()==quitter)
			setVisible(false);
		else if(e.getSource() == ok)
		{
			JOptionPane pane = new JOptionPane();
	     	try 
	     	{  
	              	     	    
				// Opening with append set to false empties the file first, so it holds only the
				// number written below.
				BufferedWriter save = new BufferedWriter(new FileWriter("affichage.txt", false));
			  	PrintWriter pw = new PrintWriter(save);
			  		  	
		       //on essaye d'ecrire
			   String s = "";

		  	   // Only the first selected button is written; with skin 10 selected the file
		  	   // receives "10", which rechercheAffichage later reads back as the token "10".
		  	   if(bSkin1.isSelected())
				{
					s+="1";
				}
				else if(bSkin2.isSelected())
				{
					s+="2";
				}
				else if(bSkin3.isSelected())
				{
					s+="3";
				}
				else if(bSkin4.isSelected())
				{
					s+="4";
				}
				else if(bSkin5.isSelected())
				{
					s+="5";
				}
				else if(bSkin6.isSelected())
				{
					s+="6";
				}
				else if(bSkin7.isSelected())
				{
					s+="7";
				}
				else if(bSkin8.isSelected())
				{
					s+="8";
				}
				else if(bSkin9.isSelected())
				{
					s+="9";
				}
				else if(bSkin10.isSelected())
				{
					s+="10";
				}			   
			  	// The text goes through the PrintWriter into the BufferedWriter and reaches the
			  	// file when save.close() flushes it, after the modal dialog is dismissed.
			  	pw.write(s);
			   	pane.showMessageDialog(null,"Configuration sauvegardee !","",pane.WARNING_MESSAGE);
			  	
			  	save.close();
		  	}
		  	catch(Exception ex)
		  	{
		   		// Any exception while opening or writing ends here with a warning; the selection
		   		// shown in the window is unchanged.
		   		pane.showMessageDialog(null,"Erreur dans la sauvegarde !","Alerte",pane.WARNING_MESSAGE);
			}
		}
	}
}
