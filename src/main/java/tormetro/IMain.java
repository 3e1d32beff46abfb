/*
 * Remote interface for a hand of cards. It offers removal by card, by position or by set, a
 * no-argument add and an add at an index, refilling, lookup, size and an emptiness test, each
 * callable over RMI.
 */
package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface IMain extends Remote {
	public void remove(ICarte carte) throws RemoteException;
	public void remove(int pos) throws RemoteException;
	public void removeAll(ArrayList <ICarte> ens) throws RemoteException;
	
	public void add() throws RemoteException;
	public void add(int i,ICarte c) throws RemoteException;
	
	public void remplirMain() throws RemoteException;
	
	public int indexOf(ICarte o) throws RemoteException;
	
	public ICarte get(int index) throws RemoteException;
	public int size() throws RemoteException;
	public boolean estVide() throws RemoteException;
	
	public String affiche() throws RemoteException;
}
