package tormetro;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

/**
 * 
 * Classe adaptée pour l'implantation de la classe MainImpl compatible 
 * avec une utilisation en RMI
 * 
 */
@SuppressWarnings("serial")
public class MainImpl extends UnicastRemoteObject  implements IMain
{
	
	/**
	 * Constructeur 
	 * Pioche trois cartes pour former la main.
	 */
	public MainImpl() throws RemoteException
	{
		// The field initializer for main runs after super() and before this loop, even though it
		// is declared below, so main is not null here.
		super();
		for(int i=0; i<3; i++) 
			main.add(PlateauImpl.p.piocher());
	}
	
	/**
	 * Contructeur 
	 * Pioche trois cartes pour former la main.
	 * @param serveur boolean non utilisé
	 */
	public MainImpl(boolean serveur)  throws RemoteException
	{
		// serveur is ignored. This constructor behaves exactly like the no-argument one.
		super();
		for(int i=0; i<3; i++) 
			main.add(PlateauImpl.p.piocher());
	}
	
	
	/** la main */
	private ArrayList<ICarte> main = new ArrayList<ICarte>();
	
	/**
	 * Retire des cartes dans une main d'un joueur 
	 * @param array : cartes a retirées
	 */
	public void removeAll(ArrayList<ICarte> array) throws RemoteException
	{
		for(int i=0; i<array.size(); i++)
			this.remove(array.get(i));
		if(main.size()==0) this.remplirMain();	
	}
	
	/**
	 * Retire une carte de la main
	 * @param c : carte à retirer
	 */
	public void remove(ICarte c) throws RemoteException
	{
		int i=indexOf(c);
		if(i!=-1) main.remove(i);
		// Refilling as soon as the last card leaves keeps the hand drawn three at a time.
		if(main.size()==0) remplirMain();	
	}
	
	/**
	 * Retire la carte a l'index précisé
	 * @param i : index de la carte a retiré
	 */
	public void remove(int i) throws RemoteException
	{
		main.remove(i);
		if(main.size()==0) remplirMain();	
	}
	
	/**
	 * Ajoute une carte de la pioche a la main
	 */
	public void add() throws RemoteException
	{
		main.add(PlateauImpl.p.piocher());
	}
	
	/**
	 * Renvoie l'index d'une carte
	 * @param c : la carte dont ont souhaite reccupere l'index
	 * @return l'index de la carta choisi
	 */
	public int indexOf(ICarte c) throws RemoteException
	{
		return CarteImpl.indexOf(this.main,c);
	}
	
	/**
	 * Ajoute une carte a la position index dans la main
	 * @param index : la position à laquelle la carta doit etre ajoutée
	 * @param c : la carte à ajouter
	 */
	public void add(int index,ICarte c) throws RemoteException
	{
		// The index is not checked. Later cards shift one place to the right.
		this.main.add(index,c);
	}
	
	/**
	 * Remplir la main d'un joueur avec des cartes de la pioche
	 */
	public void remplirMain() throws RemoteException
	{
		// Up to three cards are drawn. Near the end of the pioche the hand may get fewer.
		for(int i=0;i<3;i++)
			if(PlateauImpl.p.size() != 0) this.add();
	}
	
	/**
	 * Retourne la carte à l'index spécifié
	 * @param i : index de la carta choisi
	 * @return la carte
	 */
	public ICarte get(int i) throws RemoteException
	{
		return main.get(i);
	}
	
	/**
	 * Retourne le nombre de cartes dans la main
	 * @return main.size()
	 */
	public int size()
	{
		return main.size();
	}
	
	/**
	 * Dit si la main est vide
	 * @return VRAI si la main est vide, FAUX sinon
	 */
	public boolean estVide() throws RemoteException
	{
		if(main.size()==0) 
			return true;
		else
			return false;
	}
	
	/**
	 * Affiche les cartes de la main
	 * */
	public String affiche() throws RemoteException
	{
		String s="";
		for(int i=0; i<main.size(); i++)
		{
			s+="\t"+main.get(i).affiche();
		}
		return s;
	}
}
