/*
 * Remote interface for a player that offers the play step, the two-to-six-card take checks, the
 * scoring counts, putting a card down, taking at an index, and text display of the name and the
 * plis. Unlike in IJoueurA, coupsPossibles here is asked about one given card. Every method throws
 * RemoteException because the interface extends Remote.
 */
package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IJoueurM extends Remote{
	public void jouer(IPlateau plateau) throws RemoteException;
	public void chkoba() throws RemoteException;
	
	public boolean deuxCartes(ICarte carte,IPlateau plateau) throws RemoteException;
	public boolean troisCartes(ICarte carte,IPlateau plateau) throws RemoteException;
	public boolean quatreCartes(ICarte carte,IPlateau plateau) throws RemoteException;
	public boolean cinqCartes(ICarte carte,IPlateau plateau) throws RemoteException;
	public boolean sixCartes(ICarte carte,IPlateau plateau) throws RemoteException;
	
	public int coupsPossibles(ICarte carte, IPlateau plateau) throws RemoteException;
	
	public int compteCarreaux() throws RemoteException;
	public boolean septCarreau() throws RemoteException;
	public int compteSept() throws RemoteException;
	public int compteSix() throws RemoteException;
	
	public void poser(IPlateau plateau) throws RemoteException;
	public void prendre(IPlateau plateau, int ind) throws RemoteException;
	
	public boolean mainEstVide() throws RemoteException;
	
	public IMain getMain() throws RemoteException;
	
	public String getNom() throws RemoteException;
	public int getChkoba() throws RemoteException;
	public void setVide(boolean vide) throws RemoteException;
	public void setNom(String newNom) throws RemoteException;
	
	public String affiche() throws RemoteException;
	/**
	 * Text form of the plis, kept separate from affiche.
	 */
	public String affichePlis() throws RemoteException;
	
}
