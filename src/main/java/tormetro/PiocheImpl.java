package tormetro;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

@SuppressWarnings("serial")
/**
 * 
 * Classe adaptée pour l'implantation de la classe Pioche compatible 
 * avec une utilisation en RMI
 * 
 */
public class PiocheImpl extends UnicastRemoteObject  implements IPioche
{
	/** permet de savoir si pioche est vide */
	private boolean vide;
	
	/** les cartes de la pioche */
	private ArrayList<ICarte>pioche;
	
	/**
	 * Constructeur : crée les cartes de chaque couleur puis les mélange
	 */
	public PiocheImpl() throws RemoteException
	{	
		this.pioche=new ArrayList<ICarte>();
		this.vide=false;
		// Each Couleur gets ten cards: values 1 to 7, then 8 Dame, 9 Valet and 10 Roi.
		for(Couleur c : Couleur.values())
		{
			for(int i=1;i<8;i++)
				this.pioche.add(new CarteImpl(i,c));
			this.pioche.add(new CarteImpl(8,c,"Dame"));
			this.pioche.add(new CarteImpl(9,c,"Valet"));
			this.pioche.add(new CarteImpl(10,c,"Roi"));	
		}
		this.melanger();
	}
	
	/**
	 * Permet de retirer une carte de la pioche
	 * @return c
	 */
	public ICarte piocher() throws RemoteException
	{
		ICarte c=null;
		//Si la pioche est vide on ne peut pas retirer de carte 
		if(pioche.size() != 0)
		{
			// Cards are drawn from the end of the list. An empty pioche returns null.
			c=pioche.get(pioche.size()-1);
			pioche.remove(c);	
		}
		return c;
	}
	
	/**
	 * Permet de melanger les cartes
	 * @throws RemoteException 
	 */
	public void melanger() throws RemoteException
	{
		ArrayList<ICarte> tmp=new ArrayList<ICarte>();
		int i,n;
		n=this.size();
		// Each pass moves a random card from the first n remaining into tmp, and n counts down to
		// 0. Example: with 40 cards, the first index is chosen in 0 to 39. x stays 0.
		for(int x=0; x<n; n--)
		{
			i=(int)(Math.random()*n);
			tmp.add(this.get(i));
			this.remove(i);
		}
		// The pioche is refilled in the random order in which cards were drawn.
		for(int j=0;j<tmp.size();j++)
			this.add(tmp.get(j));
	}
	
	/**
	 * Permet d'afficher l'etat de la pioche
	 * @return s
	 */
	public String affiche() throws RemoteException
	{
		String s="";
		for(int i=0;i<this.pioche.size();i++)
			s+="\tCarte n°"+(i+1)+"=>"+pioche.get(i).affiche();
		return s;
	}
	
	/**
	 * Renvoie la taille de la pioche
	 * @return pioche.size()
	 */
	public int size() throws RemoteException
	{
		return pioche.size();
	}
	
	/**
	 * Permet de savoir si pioche est vide
	 * @return vide
	 */
	public boolean isEmpty() throws RemoteException
	{
		this.vide=pioche.size()==0;
		return this.vide;
	}
	
	/**
	 * Donne la carte de l'indice d'une pioche
	 */
	public ICarte get(int i) throws RemoteException
	{
		return pioche.get(i);
	}
	
	/**
	 * Efface une carte d'une pioche
	 */
	public void remove(int i) throws RemoteException
	{
		pioche.remove(i);
	}
	
	/**
	 * Ajoute une carte à la pioche
	 */
	public void add(ICarte c) throws RemoteException
	{
		pioche.add(c);
	}
}
