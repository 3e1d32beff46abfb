/*
 * Remote interface for a player in the card game, covering the play step, the capture and scoring
 * counts, access to the pile and the state flags. Each method throws RemoteException because the
 * interface extends Remote, so any call may cross the network and fail there.
 */
package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface IJoueur extends Remote{
	public void jouer(IPlateau plateau) throws RemoteException;
	public void chkoba() throws RemoteException;
	public int compteCarreaux() throws RemoteException;
	public int compteSept() throws RemoteException;
	public int compteSix() throws RemoteException;
	public boolean septCarreau() throws RemoteException;
	public void comptePoint() throws RemoteException;
	public void ajoutePlis(ArrayList<ICarte> plisP) throws RemoteException;
	/**
	 * Declared here rather than through Comparable, because Comparable's compareTo cannot throw
	 * the checked RemoteException that every remote method needs.
	 */
	public int compareTo(Object o)throws RemoteException;
	public void setPris() throws RemoteException;
	public void setVide(boolean vide) throws RemoteException;
	public void setNom(String nom) throws RemoteException;
	
	public void setFait() throws RemoteException;
	public boolean getFait() throws RemoteException;
	public boolean mainEstVide() throws RemoteException;
	public boolean getPris() throws RemoteException;
	
	public IMain getMain() throws RemoteException;
	
	public String getNom() throws RemoteException;
	public int getChkoba() throws RemoteException;
	
	public ArrayList<ICarte> getPlis() throws RemoteException;
	public int getTaillePlis() throws RemoteException;
	public int getPoint() throws RemoteException;
	
	public String affiche() throws RemoteException;
}
