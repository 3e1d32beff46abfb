package tormetro;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

@SuppressWarnings("serial")
/**
 * 
 * Classe adaptée pour l'implantation de la classe Joueur compatible 
 * avec une utilisation en RMI
 * 
 */
public abstract class JoueurImpl extends UnicastRemoteObject implements IJoueur
{
	/** la main du joueur */
	protected IMain main;
	
	/** les plis du joueur */
	protected ArrayList<ICarte> plis = new ArrayList<ICarte>();
	
	/** le nombre de chkoba */
	protected int point_chkoba;
	
	/** le nombre de points */
	protected int points;
	
	/** le nom du joueur */
	protected String nom;
	
	/** vrai lorsque le joueur a pris des cartes, FAUX sinon */
	protected boolean pris=false;
	
	/** vrai lorsque le joueur a posé une carte */
	protected boolean fait=false;
	
	/** vrai s'il n'a plus de carte en main */
	protected boolean vide;
	
	/**
	 * Constructeur du joueur
	 * */
	public JoueurImpl() throws RemoteException
	{
		// super() exports this object through UnicastRemoteObject so it can be called over RMI.
		// Building MainImpl draws three cards from PlateauImpl.p, so that pioche must exist before
		// any player is created.
		super();
		this.main=new MainImpl();
		this.setVide(false);
	}
	
	/**
	 * Constructeur du joueur
	 * @param n : nom du joueur
	 * */
	public JoueurImpl(String n) throws RemoteException
	{
		// This runs the same sequence as the no-argument constructor, and also sets nom.
		super();
		this.nom=n;
		this.main=new MainImpl();
		this.setVide(false);
	}
	
	/**
	 * Compare deux joueurs (leur main)
	 * @return  -2 pas une instance de Joueur
	 * 			-3 une exception
	 * 			0 même main
	 * 			1 mains différentes
	 * @param j joueur à comparer
	 */
	public int compareTo(Object j) throws RemoteException
	{
		// Return codes: -2 if j is not an IJoueur, -3 if any remote call throws, 0 if both hands
		// hold the same cards in the same order, 1 otherwise. The same cards in a different order
		// give 1.
		if(j instanceof IJoueur)
		{
			try
			{
				IJoueur joueur=(IJoueur)j;
				IMain mainJoueurJ=joueur.getMain();
				IMain mainJoueurThis=getMain();
				if(mainJoueurJ.size()!=mainJoueurThis.size())
					return 1;
				for(int i=0; i!=mainJoueurThis.size(); i++)
				{
					int valeurCarteThis=mainJoueurThis.get(i).getValeur();
					Couleur CouleurCarteThis=mainJoueurThis.get(i).getCoul();
					int valeurCarteJ=mainJoueurJ.get(i).getValeur();
					Couleur CouleurCarteJ=mainJoueurJ.get(i).getCoul();
					// Colours are compared through their String form.
					if(valeurCarteThis!=valeurCarteJ||String.valueOf(CouleurCarteThis).compareTo(String.valueOf(CouleurCarteJ))!=0)
						return 1;
				}
				return 0;
			}
			catch(Exception e)
			{
				return -3;
			}
		}
		return -2;
	}
	
	/**
	 * Ajoute les plis
	 * @param array : la liste des cartes a ajouter au pli
	 */
	public void ajoutePlis(ArrayList<ICarte> array) throws RemoteException
	{
		// Cards are appended in the order given, and duplicates are kept.
		plis.addAll(array);
	}
	
	/**
	 * Compte les points selon les plis du joueurs et les chkoba
	 */
	public void comptePoint() throws RemoteException
	{
		// One point each for more than 5 carreaux, more than 20 cards in plis, and holding the
		// seven of carreau. One more point for more than 2 sevens or, failing that, more than 2
		// sixes. Chkobas are then added. Example: 6 carreaux, 22 cards, the seven of carreau, 2
		// sevens, 3 sixes and 1 chkoba give 5.
		int total=0,tmp;
		tmp=compteCarreaux();
		if(tmp>5)
		{
			total++;
		}
		tmp=getPlis().size();
		if(tmp>20)
		{
			total++;
		}
		if(septCarreau())
		{
			total++;
		}
		tmp=compteSept();
		if(tmp>2)
		{
			total++;
		}
		else
		{
			// Sixes are counted only when the sevens do not reach 3.
			tmp=compteSix();
			if(tmp>2)
			{
				total++;
			}
		}
		total+=point_chkoba;
		// points is overwritten, not accumulated, so calling this twice gives the same result.
		points=total;
	}
	
	/**
	 * Tour de jeu de ce joueur
	 * @param plateau : le plateau utilisé
	 */
	public abstract void jouer(IPlateau plateau) throws RemoteException;
	
	/**
	 * Ajoute un chkoba au joueur
	 */
	public void chkoba() throws RemoteException
	{
		this.point_chkoba+=1;
	}
	
	/**
	 * Renvoie le nombre de Carreau dans le pli
	 * @return nb
	 */
	public int compteCarreaux() throws RemoteException
	{
		int nb=0;
		if(plis.size()!=0)
		{
			for(int i=0; i<plis.size(); i++)
			{
				if(plis.get(i).getCoul()==Couleur.carreau)
					nb++;
			}
			return nb;
		}
		else
			return nb;
	}
	
	/**
	 * Renvoie le nombre de sept dans le pli
	 * @return nb
	 */
	public int compteSept() throws RemoteException
	{
		int nb=0;
		if(plis.size()!=0)
		{
			for(int i=0; i<plis.size(); i++)
			{
				if(plis.get(i).getValeur()==7)
					nb++;
			}
			return nb;
		}
		else
			return nb;
	}
	
	/**
	 * Renvoie le nombre de six dans le pli
	 * @return nb
	 */
	public int compteSix() throws RemoteException
	{
		int nb=0;
		if(plis.size()!=0)
		{
			for(int i=0; i<plis.size(); i++)
			{
				if(plis.get(i).getValeur()==6)
					nb++;
			}
			return nb;
		}
		else
			return nb;
	}
	
	/**
	 * Renvoie vrai si le pli contient le 7 de carreau, FAUX sinon
	 * @return vrai si le 7 de carreau est dans le pli
	 */
	public boolean septCarreau() throws RemoteException
	{
		if(plis.size()!=0)
		{
			for(int i=0; i<plis.size(); i++)
			{
				if((plis.get(i).getValeur()==7)&&(plis.get(i).getCoul()==Couleur.carreau))
					return true;
			}
			return false;
		}
		else
			return false;
	}
	
	/**
	 * Change l'état de fait
	 */
	public void setFait() throws RemoteException
	{
		// This toggles fait instead of setting it, so two calls restore the previous state.
		if(!this.fait)
			this.fait=true;
		else
			this.fait=false;
	}
	
	/**
	 * Change l'état de pris
	 */
	public void setPris() throws RemoteException
	{
		// This toggles pris instead of setting it, so two calls restore the previous state.
		if(!this.pris)
			this.pris=true;
		else
			this.pris=false;
	}
	
	/**
	 * Permet de fixer le nom du joueur
	 * @param s
	 */
	public void setNom(String s) throws RemoteException
	{
		this.nom=s;
	}
	
	/**
	 * change le statut de la main du joueur
	 */
	public void setVide(boolean b) throws RemoteException
	{
		this.vide=b;
	}

	/**
	 * Renvoie le status de ce joueur
	 * @return fait vrai si le joueur a jouer une carte, faux sinon
	 * */ 
	public boolean getFait() throws RemoteException
	{
		return this.fait;
	}
	
	/**
	 * Renvoie le status de ce joueur
	 * @return pris vrai si le joueur a pris des cartes au tapis, faux sinon
	 * */ 
	public boolean getPris() throws RemoteException
	{
		return this.pris;
	}
	
	/**
	 * Permet de savoir si une main est vide
	 * @return vrai si la main de ce joueur est vide
	 */
	public boolean mainEstVide() throws RemoteException
	{
		return vide;
	}
	
	/**
	 * Donne la main du joueur
	 * @return main
	 */
	public IMain getMain() throws RemoteException
	{
		return this.main;
	}
	
	/**
	 * Donne les plis du joueur
	 * @return plis
	 */
	public ArrayList<ICarte> getPlis() throws RemoteException
	{
		// This returns the live list, so changes made by the caller affect plis and the counts.
		return this.plis;
	}
	
	/**
	 * Renvoie la taille des plis
	 * @return plis.size()
	 */
	public int getTaillePlis() throws RemoteException
	{
		return this.plis.size();
	}
	
	/**
	 * Donne le nom du joueur
	 * @return nom
	 */
	public String getNom() throws RemoteException
	{
		return this.nom;
	}
	
	/**
	 * Permet d'afficher le joueur
	 * @return s
	 */
	abstract public String affiche() throws RemoteException;
	
	/**
	 * Renvoie les chkobas
	 * @return point_chkoba
	 */
	public int getChkoba() throws RemoteException
	{
		return this.point_chkoba;
	}
	
	/**
	 * Renvoie le nombre de points
	 * @return points
	 */
	public int getPoint() throws RemoteException
	{
		return this.points;
	}
	
}
