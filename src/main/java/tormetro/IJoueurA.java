/*
 * Remote interface for a player whose methods expose the steps of choosing a move. It answers
 * whether a hand card can take a board card, which card sets a take could include, how many moves
 * are possible, and whether takes of two to six cards exist. The indices i and j, or indMain and
 * indTapis, point into the hand and into the board. Every method throws RemoteException since
 * calls go through RMI.
 */
package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface IJoueurA extends Remote {
	public void jouer(IPlateau plateau) throws RemoteException;
	
	public void chkoba() throws RemoteException;
	public void majPrio() throws RemoteException;
	
	public boolean carteRamassableAvec(IPlateau plateau, int i, int j) throws RemoteException;
	
	public ArrayList<ICarte> peuRamasserCarreau(IPlateau plateau, int i, int j) throws RemoteException;
	
	public void ramasse(IPlateau plateau, int indMain, int indTapis) throws RemoteException;
	
	/**
	 * Same take as the overload above, with an extra list of cards passed in ensRAC.
	 */
	public void ramasse(IPlateau plateau, int indMain, int indTapis1, ArrayList<ICarte> ensRAC) throws RemoteException;
	
	public ArrayList<ICarte> peuRamasserSept(IPlateau plateau, ICarte carte) throws RemoteException;
	
	
	public String affiche() throws RemoteException;
	
	
	public int coupsPossibles(IPlateau plateau) throws RemoteException;
	
	public boolean deuxCartes(ICarte carte, IPlateau plateau) throws RemoteException;
	public boolean troisCartes(ICarte carte, IPlateau plateau) throws RemoteException;
	public boolean quatreCartes(ICarte carte, IPlateau plateau) throws RemoteException;
	public boolean cinqCartes(ICarte carte, IPlateau plateau) throws RemoteException;
	public boolean sixCartes(ICarte carte, IPlateau plateau) throws RemoteException;
	
	public boolean mainEstVide() throws RemoteException;
	public void setVide(boolean vide) throws RemoteException;
	
	public IMain getMain() throws RemoteException;
	
	public String getNom() throws RemoteException;
	public void setNom(String newNom) throws RemoteException;
	
	public void poser(ICarte cartePriseM, IPlateau plateau) throws RemoteException;
	
}
