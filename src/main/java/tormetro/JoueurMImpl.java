package tormetro;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Classe adaptée pour l'implantation classe JoueurM compatible 
 * avec une utilisation en RMI
 */
@SuppressWarnings("serial")
public class JoueurMImpl extends JoueurImpl implements IJoueurM
{	
	/**
	 * Constructeur
	 * @param n
	 */
	public JoueurMImpl(String n) throws RemoteException
	{
		super(n);
	}
	
	/**
	 * The implicit super() builds a hand but leaves nom null until setNom is called.
	 */
	public JoueurMImpl() throws RemoteException
	{
		
	}
	
	/**
	 * Tour de jeu de ce joueur
	 * @param plateau : le plateau utilisé
	 */
	public void jouer(IPlateau plateau) throws RemoteException
	{
		//carte choisie entre [0;1]
		int choix=0;
		boolean resultCarte=true, bool=false, mainvide=false;
		//Carte combinaison
		ArrayList<ICarte> choix_carte=new ArrayList<ICarte>();
		// This starting value is replaced inside prendre by the result of coupsPossibles.
		int carteMax=15;
		System.out.println("Voici le tapis : "); 
		System.out.println(plateau.getTapis().affiche());
		if(!main.estVide())
		{
			System.out.println(this.getNom()+", c'est a vous de jouer !");
			System.out.println("Voici votre main"); 
			System.out.println(main.affiche());
			System.out.println("");
			// The loop repeats until the player enters exactly 0 or 1.
			while(bool==false)
			{
				System.out.println("Voulez-vous poser une carte (0) ou prendre des carte du tapis (1)?");
				choix=Lire.entier();
				//on test si le choix est 0 ou 1
				if((choix==0)|(choix==1))
				{
					// The hand is non-empty in this branch, so any choice of 0 or 1 passes this
					// test.
					if(choix<=main.size())
					{
						bool=true;
					}
				}
				else
				{
					System.out.println("Rentrez une autre valeur celle ci n'est pas proposee");
				}
			}
			//Selon le choix poser/prendre
			switch(choix)
			{
				case 0 :
				poser(plateau);
				break;
	
				// Only 1 can reach default, because the loop accepts nothing other than 0 and 1.
				default:
				prendre(plateau,carteMax);
				break;
			}
		}
		else
		{
			System.out.println(this.getNom()+" vous ne pouvez plus jouer. Vous n'avez plus de cartes en main");
		}
	}
		
	/**
	 * Fonction permettant de poser une carte sur le tapis
	 * @param plateau
	 */
	public void poser(IPlateau plateau) throws RemoteException
	{
		System.out.println("Vous posez une carte");
		System.out.println("Quelle carte voulez-vous poser?");
		int choix;
	
		choix=Lire.entier();
		// Card numbers are 1-based as shown to the player, so numbers below 1 and above the hand
		// size are asked again.
		while(choix>main.size() || choix<1)
		{
			System.out.println("Mauvais numero de carte");
			System.out.println("Quelle carte de votre main voulez-vous poser?");
			choix=Lire.entier();
		}
		choix=choix-1;
		// The card is added to the tapis before it is removed from the hand, because remove may
		// refill the hand when it empties.
		plateau.getTapis().add(this.main.get(choix));
		this.main.remove(choix);
	}
	
	/**
	 * Fonction permettant de prendre une ou plusieurs cartes sur le tapis
	 * @param plateau
	 * @param carteMax
	 */
	public void prendre(IPlateau plateau, int carteMax) 
	{
		ICarte c;
		int carte;
		int somme = 0;
		ArrayList<ICarte> choix_carte = new ArrayList<ICarte>();
		boolean eleminee=true;
		try 
		{
			System.out.println("Vous prennez une carte du tapis");
			System.out.println("Quelle carte de votre main voulez-vous utiliser?");
			int choix;
			choix=Lire.entier();
			while(choix>main.size() || choix<1)
			{
				System.out.println("Mauvais numero de carte");
				System.out.println("Quelle carte de votre main voulez-vous poser?");
				choix=Lire.entier();
			}
			choix=choix-1;
			// choix is 0-based at this point and indexes the current player's hand through
			// plateau.
			c = plateau.getJoueurCourant().getMain().get(choix);
			// The limit is computed for the chosen card. A result of 0 turns the capture into a
			// forced pose.
			carteMax=coupsPossibles(c,plateau);
			if(carteMax==0)
			{
				System.out.println("Vous ne pouvez pas prendre de carte, aucune combinaison n'est disponible.");
				System.out.println("Vous aller devoir poser une carte de votre main");
				poser(plateau);
				return;
			}
			System.out.println("Vous allez poser la carte "+c.getNom()+" de "+c.getCoul());
			System.out.println("Cartes max que vous pouvez prendre : "+carteMax);
			boolean bool=false;
			while(bool==false)
			{

				System.out.println("Combien de cartes voulez vous prendre?");
				int nbCartes=Lire.entier();
				// Only the count the take needs (carteMax) is accepted; otherwise the question is
				// asked again.
				if(nbCartes==carteMax)
				{
					do
					{
						// Once the running sum exceeds the played card's value, or the count is
						// reached without it, the picked cards go back to the tapis and the sum
						// restarts at 0.
						if(somme>c.getValeur() || choix_carte.size()==nbCartes)
						{
							System.out.println("La valeur est trop elevee");
							System.out.println("Choisissez une autre combinaison");
							somme=0;
							for(int r=0;r<choix_carte.size();r++)
							{
								plateau.getTapis().add(choix_carte.get(r));
							}
							choix_carte.clear();
						}
						
						do
						{
							System.out.println("Quelle(s) carte(s) voulez vous prendre");					
							carte=Lire.entier();
						}
						while(carte>plateau.getTapis().size() || carte<1);
						
						// The tapis number is entered 1-based.
						carte--;
						ICarte tmp =plateau.getTapis().get(carte);
						choix_carte.add(tmp);						
						eleminee=plateau.getTapis().remove(tmp);
						somme+=choix_carte.get(choix_carte.indexOf(tmp)).getValeur();
						System.out.println("Valeur des cartes: "+somme);
						System.out.println("carte choisi: "+c.getValeur());
						System.out.println("Sur le tapis, il reste\n "+plateau.getTapis().affiche());
					}
					while(somme!=c.getValeur() || choix_carte.size()!=nbCartes);
					
					if(somme==c.getValeur() && nbCartes==carteMax)
					{
						for(int n=0;n<nbCartes;n++)
						{
							this.plis.add(choix_carte.get(n));
						}
						// A take that empties the tapis scores one chkoba.
						if(eleminee == true )
						{
							chkoba();
						}
						// The played card goes into plis first, then leaves the hand at the same
						// index. remove(int) may refill the hand.
						this.plis.add(this.main.get(choix));
						this.main.remove(choix);
						for(int o=0;o<nbCartes-1;o++)
						{
							choix_carte.remove(o);
						}
						bool=true;
					}	
				}
			}
			
			System.out.println(c.affiche());
			System.out.println("Plis "+this.affichePlis());
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Renvoie vrai si la carte choisi du joueur est egale a la somme de 2 cartes du tapis, FAUX sinon
	 * @param c : carte dont on souhaite trouver une combinaison sur le tapis
	 * @param plateau : le plateau utilisé
	 * @return vrai si une combinaison existe
	 */
	public boolean deuxCartes(ICarte c,IPlateau plateau) throws RemoteException
	{
		// The pairs are ordered pairs of distinct indices, so each pair is tested twice. Distinct
		// indices are required, not distinct values: two 3s can make 6.
		int size=plateau.getTapis().size();
		for(int i=0; i<size; i++)
		{
			for(int j=0; j<size; j++)
			{
				if(j!=i)
				{
					if(c.getValeur()==(plateau.getTapis().get(i).getValeur() + plateau.getTapis().get(j).getValeur()))
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Renvoie vrai si la carte choisi du joueur est egale a la somme de 3 cartes du tapis, FAUX sinon
	 * @param c : carte dont on souhaite trouver une combinaison sur le tapis
	 * @param plateau : le plateau utilisé
	 * @return vrai si une combinaison existe
	 */
	public boolean troisCartes(ICarte c,IPlateau plateau) throws RemoteException
	{
		// Same rule with three distinct indices. The cost grows with size cubed.
		int size=plateau.getTapis().size();
		for(int i=0; i<size; i++)
		{
			for(int j=0; j<size; j++)
			{
				for(int k=0; k<size; k++)
				{
					if(k!=i){
						if(k!=j){
							if(j!=i){
								if(c.getValeur()==(plateau.getTapis().get(i).getValeur()+plateau.getTapis().get(j).getValeur()+
										plateau.getTapis().get(k).getValeur()))
								{
									return true;
								}
							}	
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Renvoie vrai si la carte choisi du joueur est egale a la somme de 4 cartes du tapis, FAUX sinon
	 * @param c : carte dont on souhaite trouver une combinaison sur le tapis
	 * @param plateau : le plateau utilisé
	 * @return vrai si une combinaison existe
	 */
	public boolean quatreCartes(ICarte c,IPlateau plateau) throws RemoteException
	{
		// Same rule with four distinct indices. The cost grows with size to the fourth power.
		int size=plateau.getTapis().size();
		for(int i=0; i<size; i++)
		{
			for(int j=0; j<size; j++)
			{
				for(int k=0; k<size; k++)
				{
					for(int l=0; l<size; l++)
					{
						if(l!=i){
							if(l!=j){
								if(l!=k){
									if(k!=i){
										if(k!=j){
											if(j!=i){
												if(c.getValeur()==plateau.getTapis().get(i).getValeur()+
														plateau.getTapis().get(j).getValeur()+
														plateau.getTapis().get(k).getValeur()+
														plateau.getTapis().get(l).getValeur())
												{
													return true;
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
		}
		return false;
	}
	
	/**
	 * Renvoie vrai si la carte choisi du joueur est egale a la somme de 5 cartes du tapis, FAUX sinon
	 * @param c : carte dont on souhaite trouver une combinaison sur le tapis
	 * @param plateau : le plateau utilisé
	 * @return vrai si une combinaison existe
	 */
	public boolean cinqCartes(ICarte c,IPlateau plateau) throws RemoteException
	{
		// Same rule with five distinct indices. The cost grows with size to the fifth power.
		int size=plateau.getTapis().size();
		for(int i=0; i<size; i++)
		{
			for(int j=0; j<size; j++)
			{
				for(int k=0; k<size; k++)
				{
					for(int l=0; l<size; l++)
					{
						for(int m=0; m<size; m++)
						{
							if(m!=i){
								if(m!=j){
									if(m!=k){
										if(m!=l){
											if(l!=i){
												if(l!=j){
													if(l!=k){
														if(k!=i){
															if(k!=j){
																if(j!=i){
																	if(c.getValeur()==plateau.getTapis().get(i).getValeur()+
																			plateau.getTapis().get(j).getValeur()+
																			plateau.getTapis().get(k).getValeur()+
																			plateau.getTapis().get(l).getValeur()+
																			plateau.getTapis().get(m).getValeur())
																	{
																		return true;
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
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	
	/**
	 * Renvoie vrai si la carte choisi du joueur est egale a la somme de 6 cartes du tapis, FAUX sinon
	 * @param c : carte dont on souhaite trouver une combinaison sur le tapis
	 * @param plateau : le plateau utilisé
	 * @return vrai si une combinaison existe
	 */
	public boolean sixCartes(ICarte c,IPlateau plateau) throws RemoteException
	{
		// Same rule with six distinct indices. The cost grows with size to the sixth power.
		int size=plateau.getTapis().size();
		for(int i=0; i<size; i++)
		{
			for(int j=0; j<size; j++)
			{
				for(int k=0; k<size; k++)
				{
					for(int l=0; l<size; l++)
					{
						for(int m=0; m<size; m++)
						{
							for(int n=0; n<size; n++)
							{
								if(n!=i){
									if(n!=j){
										if(n!=k){
											if(n!=l){
												if(n!=m){
													if(m!=i){
														if(m!=j){
															if(m!=k){
																if(m!=l){
																	if(l!=i){
																		if(l!=j){
																			if(l!=k){
																				if(k!=i){
																					if(k!=j){
																						if(j!=i){
																							if(c.getValeur()==plateau.getTapis().get(i).getValeur()+
																									plateau.getTapis().get(j).getValeur()+
																									plateau.getTapis().get(k).getValeur()+
																									plateau.getTapis().get(l).getValeur()+
																									plateau.getTapis().get(m).getValeur()+
																									plateau.getTapis().get(n).getValeur())
																							{
																								return true;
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
			}
		}
		return false;
	}
	
	/**
	 * Permet de savoir avec combien de cartes vous pouvez faire une combinaison
	 * @param c : carte dont on souhaite trouver une combinaison sur le tapis
	 * @param plateau : le plateau utilisé
	 * @return carteMax
	 */
	public int coupsPossibles(ICarte c,IPlateau plateau) throws RemoteException
	{
		// Returns 1 if a single tapis card matches. Returns 7 for a 10 against seven tapis cards
		// whose somme() is 10. Otherwise returns the smallest count from 2 to 6 that can make the
		// value, or 0 if none can.
		int carteMax=0;
		try 
		{
			//si -> la carte choisie est egale a la carte du tap
			for(int j=0; j<plateau.getTapis().size(); j++)
			{
				//je peux reccupere uncoup avec une seul a carte
				if(c.getValeur() == plateau.getTapis().get(j).getValeur())
				{
					carteMax=1;
					break;
				}
			}
			//sinon
			if(carteMax==0)
			{
				//selon le nb de cartes en main
				for(int i=0; i < plateau.getJoueurCourant().getMain().size(); i++)
				{
					//double chkoba
					if(c.getValeur()==10 && plateau.getTapis().somme()==10 && plateau.getTapis().size()==7)
					{
						carteMax=7;
					}
					else
					{
						// Counts are tried in increasing order, so the smallest matching
						// combination sets carteMax.
						if(deuxCartes(c,plateau) && carteMax<2)
						{
							carteMax=2;
							break;
						}
						else
						{
							if(troisCartes(c,plateau) && carteMax<3)
							{
								carteMax=3;
								break;
							}
							else
							{
								if(quatreCartes(c,plateau) && carteMax<4)
								{
									carteMax=4;
									break;
								}
								else
								{
									if(cinqCartes(c,plateau) && carteMax<5)
									{
										carteMax=5;
										break;
									}
									else
									{
										if(sixCartes(c,plateau) && carteMax<6)
										{
											carteMax=6;
											break;
										}
									}
								}
							}
						}
						
					}
				}
			}
		} 
		catch(Exception e)
		{
			// On an exception, carteMax is returned as far as it was set.
			e.printStackTrace();
		}
		return carteMax;
		
	}
		
	/**
	 * Permet d'afficher le nom du joueur
	 * @return s
	 */
	public String affiche() throws RemoteException
	{
		String s="";
		s+="Joueur "+this.getNom();
		return s;
	}
	
	/**
	 * Permet d'afficher les cartes contenus dans le pli
	 * @return s
	 */
	public String affichePlis() throws RemoteException
	{
		// The result starts with a newline, and each card is prefixed with a tab.
		String s="";
		s+="\n";
		for(int i=0; i<this.plis.size(); i++)
		{
			s+="\t"+this.plis.get(i).affiche();
		}
		return s;
	}
}
