package tormetro;

/**
 * 
 * Gère l'actualisation de l'IHMPlateau
 * 
 */
public class MonThread extends Thread
{
	/** l'IHMPlateau */
	IHMPlateau ihm;
	
	/**
	 * Constructeur
	 * @param ihm l'ihmPlateau à actualliser
	 */
	public MonThread(IHMPlateau ihm)
	{
		this.ihm=ihm;
	}
	
	/** lance l'actualisation de l'IHM */
	public void run()
	{
		try
		{
			// Each run performs one actualiser call, then the thread ends. Errors are only
			// printed.
			this.ihm.actualiser();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
