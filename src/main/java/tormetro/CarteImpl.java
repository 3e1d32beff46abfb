package tormetro;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

/**
 * Extends UnicastRemoteObject, which is why every constructor declares RemoteException.
 */
public class CarteImpl extends UnicastRemoteObject implements ICarte
{
	
	// Déclaration des attributs

	private Couleur couleurC; // Couleur de la carte
	private int valeur; // valeur de la carte
	private String nom; // nom de la carte

	public CarteImpl()throws RemoteException
	{
		// Empty card: value 0, no colour, name "vide".
		valeur=0;
		couleurC=null;
		nom="vide";
	}

	public CarteImpl(int n, Couleur c) throws RemoteException
	{
		valeur=n;
		couleurC=c;
		// The default name is the value as text, e.g. 7 gives "7".
		nom=Integer.toString(n);
	}

	public CarteImpl(int n, Couleur c, String s)throws RemoteException
	{
		valeur=n;
		couleurC=c;
		nom=s;
	}

	/**
	 * This is not an ordering. 1 means same value and same colour, compared as strings, so two
	 * null colours match. 0 means different, -1 means a call failed, and -2 means o is not a card.
	 */
	public int compareTo(Object o)throws RemoteException
	{
		if(o instanceof ICarte)
		{
			try
			{
				ICarte c = (ICarte)o ;

				int valeurCarteThis = this.getValeur();
				Couleur CouleurCarteThis = this.getCoul();

				int valeurCarteJ = c.getValeur();
				Couleur CouleurCarteJ = c.getCoul();


				if(valeurCarteThis == valeurCarteJ && String.valueOf(CouleurCarteThis).compareTo(String.valueOf(CouleurCarteJ)) == 0)
				{
					return 1 ; // Les cartes sont identiques
				}
				else
				{
					return 0 ; // Les cartes sont differentes
				}
			}
			catch(Exception e)
			{
				return -1;
			}
		}
		else
		{
			return -2;
		}
	}

	/**
	 * Returns the difference of the values, e.g. 7 against 3 gives 4. A non-card argument ends the
	 * whole program.
	 */
	public int compare(Object o1)throws RemoteException
	{
		if(!(o1 instanceof ICarte))
		{
			System.exit(0);
		}

		ICarte c = (ICarte)o1;
		return this.valeur-c.getValeur();
	}

	/**
	 * Position d'une carte dans une liste, trouvee par sa valeur et sa couleur (compareTo), car
	 * une carte rendue par le reseau est un autre objet que celle de la liste.
	 * @return la position, ou -1 si la carte n'y est pas
	 */
	public static int indexOf(ArrayList<ICarte> liste, ICarte c) throws RemoteException
	{
		for(int i=0; i<liste.size(); i++)
		{
			if(liste.get(i).compareTo(c)==1)
				return i;
		}
		return -1;
	}

	public Couleur getCoul()throws RemoteException
	{
		return couleurC;
	}

	public int getValeur()throws RemoteException
	{
		return valeur;
	}

	public String getNom()throws RemoteException
	{
		return nom;
	}

	public void setValeur(int num)throws RemoteException
	{
		valeur=num;
	}

	public String affiche()throws RemoteException
	{
		String s="";
		s+=nom+" de "+couleurC+"\n";
		return s;
	}


}
