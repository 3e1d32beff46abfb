package tormetro;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/*
Composant de tableau de boutonCartes des cartes a ramasser
*/

public class CarteRamassage extends JFrame 
{
	private ArrayList<ICarte> list; // tableau de cartes ramassees par le joueur
	private ICarte cart;
	
	public CarteRamassage()
	{
		try
		{
			list = new ArrayList<ICarte>();
			// By default the list holds one empty card. If creating it throws, the list stays
			// empty and only a message is printed.
			list.add(new CarteImpl());
		}
		catch(Exception e)
		{
			System.out.println("A pris ==> Carte ramassage");
		}
	}

	// constructeur avec une arraylist
	public CarteRamassage(ArrayList<ICarte> ramassage , String s)
	{
		setTitle(s);
		// Width is 10 plus 89 per card, e.g. 3 cards give 277 px. The 183 height fits the 148 px
		// cards.
		setSize((10 + ramassage.size()*89) , 183); // gere la taille en fonction du nombre de cartes ramassees
		setLocation(600, 0);
		setLayout(null);
		Color c = new Color(0, 200, 0);
		this.setBackground(c);

		// The list is copied, so getPlis is unaffected by later changes to the caller's list.
		list = new ArrayList<ICarte>(ramassage);

		ArrayList<BoutonCarte> aBcRammas = new ArrayList<BoutonCarte>() ;
		int x = 0;
		// Cards are laid left to right every 89 px, the card width. Printing each card is best
		// effort only.
		for (int i=0;i!=ramassage.size();i++ ) 
		{
			try
				{
					System.out.println(ramassage.get(i).affiche());
				}
				catch(Exception e)
				{}

		  	aBcRammas.add(new BoutonCarte(ramassage.get(i)));
					// ajoute la carte correspondante au bouton carte
					aBcRammas.get(i).setBounds(x,0,89,148);
					aBcRammas.get(i).setVisible(true);
					this.add(aBcRammas.get(i));
					x=x+89;
		}

		this.setVisible(true);
	}

	// constructeur tenant compte de la carte deja sur la table
	public CarteRamassage(ICarte ca,ArrayList<ICarte> ramassage , String s)
	{
		setTitle(s);
		// 99 is 10 plus one slot for the table card ca, which sits at x 0.
		setSize(99 + ramassage.size()*89 , 183); // gere la taille en fonction du nombre de cartes ramassees
		setLocation(600, 0);
		JPanel contenant = new JPanel();
		contenant.setLayout(null);
		contenant.setOpaque(true);
		Color c = new Color(0, 200, 0);
		contenant.setBackground(c);

		list = new ArrayList<ICarte>(ramassage);

		ArrayList<BoutonCarte> aBcRammas = new ArrayList<BoutonCarte>() ;
		int x = 0;
		int dec = 0;
		aBcRammas.add(new BoutonCarte(ca));
		aBcRammas.get(0).setBounds((x + dec),0,89,148);
		aBcRammas.get(0).setVisible(true);
		contenant.add(aBcRammas.get(0));
		x=x+89;
		int comp = 0;

		// i indexes the buttons and runs one ahead of comp, which indexes ramassage, because slot
		// 0 holds ca.
		for (int i=1;i!=ramassage.size()+1;i++ ) 
		{
		  	aBcRammas.add(new BoutonCarte(ramassage.get(comp)));
					// ajoute la carte correspondante au bouton carte
					aBcRammas.get(i).setBounds((x+ dec),0,89,148);
					aBcRammas.get(i).setVisible(true);
					contenant.add(aBcRammas.get(i));
					x=x+89;
					comp++;
		}

		this.add(contenant);
		this.setVisible(true);
	}

	// constructeur tenant compte de la carte deja sur la table et de la carte cliquee
	public CarteRamassage(ICarte ca, ICarte main, String s)
	{
		setTitle(s);
		// Fixed width for exactly two cards: 2 × 89 + 10 = 188.
		setSize(188 ,183);
		setLocation(600, 0);
		JPanel contenant = new JPanel();
		contenant.setLayout(null);
		contenant.setOpaque(true);
		Color c = new Color(0, 200, 0);
		contenant.setBackground(c);
		// This constructor leaves list null, so getPlis returns null for it.
		this.cart = main;

		ArrayList<BoutonCarte> aBcRammas = new ArrayList<BoutonCarte>() ;
		int x = 0;
		int dec = 0;
		aBcRammas.add(new BoutonCarte(ca));
		aBcRammas.get(0).setBounds((x + dec),0,89,148);
		aBcRammas.get(0).setVisible(true);
		contenant.add(aBcRammas.get(0));
		x=x+89;

		aBcRammas.add(new BoutonCarte(main));
		aBcRammas.get(1).setBounds((x + dec),0,89,148);
		aBcRammas.get(1).setVisible(true);
		contenant.add(aBcRammas.get(1));
		x=x+89;

		
		this.add(contenant);
		this.setVisible(true);
	}

	// constructeur tenant compte de la carte deja sur la table, de la carte cliquee et des cartes ramassees
	public CarteRamassage(ICarte ca, ICarte main,ArrayList<ICarte> ramassage, String s)
	{
		setTitle(s);
		setSize((10 + (2 +ramassage.size())*89) ,183); // gere la taille en fonction du nombre de cartes ramassees
		setLocation(600, 0);
		JPanel contenant = new JPanel();
		contenant.setLayout(null);
		contenant.setOpaque(true);
		Color c = new Color(0, 200, 0);
		contenant.setBackground(c);

		list = new ArrayList<ICarte>(ramassage);

		ArrayList<BoutonCarte> aBcRammas = new ArrayList<BoutonCarte>() ;
		int x = 0;
		int dec = 0;
		aBcRammas.add(new BoutonCarte(ca));
		aBcRammas.get(0).setBounds((x + dec),0,89,148);
		aBcRammas.get(0).setVisible(true);
		contenant.add(aBcRammas.get(0));
		x=x+89;

		aBcRammas.add(new BoutonCarte(main));
		aBcRammas.get(1).setBounds((x + dec),0,89,148);
		aBcRammas.get(1).setVisible(true);
		contenant.add(aBcRammas.get(1));
		x=x+89;

		int comp = 0;

		// Two ahead here, because slots 0 and 1 hold ca and main.
		for (int i=2;i!=ramassage.size()+2;i++ ) 
		{
		  	aBcRammas.add(new BoutonCarte(ramassage.get(comp)));
					// ajoute la carte correspondante au bouton carte
					aBcRammas.get(i).setBounds((x+ dec),0,89,148);
					aBcRammas.get(i).setVisible(true);
					contenant.add(aBcRammas.get(i));
					x=x+89;
					comp++;
		}
		this.add(contenant);
		this.setVisible(true);
	}

	// Renvoi le tableau de cartes que contient le panneau d'affichage
	public ArrayList<ICarte>  getPlis()
	{
		return list;
	}

	// affiche la fenetre 3 secondes puis la cache
	public void attendre()
	{
		try
		{
			Thread.sleep(3000);
		}
		catch(Exception e)
		{

		}
		this.setVisible(false);
	}

	
}
