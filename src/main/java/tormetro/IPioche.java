/*
 * Remote interface for the draw pile: draw one card, shuffle, add or remove by index, size,
 * emptiness and a text display, all over RMI.
 */
package tormetro;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IPioche extends Remote {
	public ICarte piocher() throws RemoteException;
	
	public void melanger() throws RemoteException;
	
	public void remove(int i) throws RemoteException;
	public void add(ICarte carte) throws RemoteException;
	
	public int size() throws RemoteException;
	public String affiche() throws RemoteException;
	
	public boolean isEmpty() throws RemoteException;
	
	public ICarte get(int indice) throws RemoteException;
}
