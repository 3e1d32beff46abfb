package tormetro;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

/**
 * Classe qui gere les cartes du tapis 
 */




public class TapisImpl extends UnicastRemoteObject implements ITapis{

/**
 * The cards currently on the table. This object is exported through RMI, so every client works on
 * this one list.
 */
private ArrayList<ICarte> tapis;


	/**
	* Constructeur et on y ajoute les quatres premieres cartes piochees
	* @param IPioche p
	*/
	public TapisImpl(IPioche p) throws RemoteException{
		tapis=new ArrayList<ICarte>();
		// A new table always starts with four cards drawn from the given pioche.
		for(int i=0; i<4; i++){
			tapis.add(p.piocher());
		}
	}

	/**
	* Supprimme plusieurs cartes du tapis
	* et retourne true si le tapis a ete vide
	* @param ArrayList<ICarte> array
	* @return boolean
	*/
	public boolean removeAll(ArrayList<ICarte> array)  throws RemoteException {
		// b latches true once any single removal empties the table. Later removals cannot set it
		// back to false.
		boolean b =false;
		for (int i =0; i< array.size(); i++){
			if (b==false){
				b = remove(array.get(i));
			}
			else{
				remove(array.get(i));
			}
		}
		return b;
	}
	
	/**
	* Supprimme une carte du tapis
	* et retourne true si il n'y a plus de cartes
	* @param ICarte c
	* @return boolean
	*/
	public boolean remove(ICarte c) throws RemoteException{
		boolean b=false;
		// The card is found by value and colour. An absent card leaves the list unchanged. Unlike
		// remove(int), this method never refills the table.
		int i=CarteImpl.indexOf(tapis,c);
		if(i!=-1) tapis.remove(i);
		if(tapis.size()==0){
			b=true;
		}
		return b;
	}
	
	/**
	* Supprimme une carte du tapis
	* et retourne true si il n'y a plus de cartes
	* @param int i
	* @return boolean
	*/
	public boolean remove(int i) throws RemoteException{
		boolean b=false;
		// An index out of range throws. When the table becomes empty, it is refilled with up to
		// four cards while the pioche has some, and true is still returned.
		tapis.remove(i);
		if(tapis.size()==0){
			for(int j=0; j<4; j++){
				if(PlateauImpl.p.size() != 0) add();
			}
			b=true;
		}
	return b;
	}

	/**
	* Ajoute une carte piochee sur le tapis
	*/
	public void add() throws RemoteException{
		// Draws from the static PlateauImpl.p, not from the pioche given to the constructor.
		tapis.add(PlateauImpl.p.piocher());
	}


	/**
	* Ajoute une carte sur le tapis
	* @param ICarte c
	*/
	public void add(ICarte c) throws RemoteException{
		tapis.add(c);
	}

	/**
	* Retourne la somme des cartes
	* @return int
	*/
	public int somme() throws RemoteException{
		int total = 0;
	
		for(int i=0; i<tapis.size(); i++){
			total = total + tapis.get(i).getValeur();
		}
		return total;
	}

	/**
	* Retourne la carte a la position i du tapis
	*/
	public ICarte get(int i) throws RemoteException{
	return tapis.get(i);
	}

	/**
	* Cherche la carte c et la retourne si elle est sur le tapis
	*/
	public ICarte get(ICarte c) throws RemoteException{
		// An absent card gives index -1, so get throws instead of returning null.
		int i= CarteImpl.indexOf(tapis,c);
	return tapis.get(i);
	}

	/**
	* Taille de l'arrayList
	*/
	public int size() throws RemoteException{
		return tapis.size();
	}
	
	/**
	 * Affiche l'ensemble des cartes pour le toString
	 */
	public String affiche() throws RemoteException{
		String s="";
		for(int i=0; i<tapis.size(); i++){
			// Every card is preceded by a tab, including the first.
			s = s + "\t" + tapis.get(i).affiche();
		}
		return s;
	}
}
