/*
 * Remote interface for the cards on the table. It offers adds, removals that report success as a
 * boolean, the size, lookup by index or by card, and a total through somme.
 */
package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface ITapis extends Remote {  
	public boolean remove(ICarte carte) throws RemoteException;
	public boolean remove(int i) throws RemoteException;
	public void add(ICarte c) throws RemoteException;
	public void add() throws RemoteException ;
	
	public int somme() throws RemoteException;
	
	public boolean removeAll(ArrayList <ICarte> ens) throws RemoteException;
	public int size() throws RemoteException;
	public ICarte get(int i) throws RemoteException;
	public ICarte get(ICarte carte) throws RemoteException;
	public String affiche() throws RemoteException;
}
