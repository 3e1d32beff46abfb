/*
 * Remote interface for the game board, which ties the other interfaces together. It exposes the
 * draw pile and the table cards, the players split into lists by kind and into two teams, the
 * current player and the last take. Players are added by name or as a batch, a game runs through
 * jeuADeux or jeuAQuatre, and cards move through piocher, poser and prendre. Callers reach every
 * part through these getters, so each access is another remote call.
 */
package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface IPlateau extends Remote {
	public void ajouteJoueur(String nomH) throws RemoteException;
	public void ajouteJoueursIA() throws RemoteException;
	
	public void jeuADeux(ArrayList<Integer> isPrio) throws RemoteException;
	public void jeuAQuatre(ArrayList<Integer> isPrio1, ArrayList<Integer> isPrio2, ArrayList<Integer> isprio3) throws RemoteException;
	
	public ICarte piocher() throws RemoteException;
	
	public boolean resteCartes() throws RemoteException;
	
	public void poser(ICarte carte) throws RemoteException;
	public void prendre(ICarte carte, ArrayList<ICarte> ens) throws RemoteException;
	
	public void effacerPlis() throws RemoteException;
	
	public void setPioche(IPioche p) throws RemoteException;
	public void setTapis(ITapis t) throws RemoteException;
	
	public void setJoueurCourant() throws RemoteException;
	
	public void setNbJoueursMan(int a) throws RemoteException;
	public void setEquipes(ArrayList<Integer> choisi) throws RemoteException;
	
	
	/**
	 * Records the card played and the cards it took, which getDernierPlis later returns.
	 */
	public void majDernierPli(ICarte carte, ArrayList<ICarte> listeCartes) throws RemoteException;
	
	public ArrayList<ICarte> getDernierPlis() throws RemoteException;
	public IPioche getPioche() throws RemoteException;
	
	public int getNbJoueursMan() throws RemoteException;
	
	public ArrayList<IJoueur> getJoueurs() throws RemoteException;
	public ITapis getTapis() throws RemoteException;
	public IJoueur getJoueurCourant()throws RemoteException;
	public ArrayList<IJoueur> getEquipe1()throws RemoteException;
	public ArrayList<IJoueur> getEquipe2()throws RemoteException;
	public ArrayList<IJoueurA> getJoueursA()throws RemoteException;
	public ArrayList<IJoueurM> getJoueursM()throws RemoteException;

	public String affiche() throws RemoteException;
}
