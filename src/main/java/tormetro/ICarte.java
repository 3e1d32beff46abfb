package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
	Interface ICarte
*/

public interface ICarte extends Remote{

	/**
	compare cette carte a une autre
	@param c une carte
	**/
	public int compare(Object c) throws RemoteException;

	/**retourne la couleur de la carte
	@return	la couleur de la carte**/
	public Couleur getCoul() throws RemoteException;

	/**
	donne la valeur d'une carte
	@return la valeur de la carte
	**/
	public int getValeur() throws RemoteException;
	/**
	retourne le nom de la carte
	@return le nom de la carte
	
	*/	
	public String getNom() throws RemoteException;

	/**
	donne une valeur a une carte 
	@param nvValeur la valeur que lon veut donner a la carte
	**/	
	public void setValeur(int nvValeur) throws RemoteException;

	/**comparaison par defaut entre deux cartes
	@param ob une carte a comparer
	**/
	public int compareTo (Object ob) throws RemoteException;
	
	/**affiche la carte*/		
	public String affiche() throws RemoteException;
	
}
