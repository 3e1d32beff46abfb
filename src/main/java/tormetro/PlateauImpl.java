/*
 * Holds the shared state of a card game served over RMI: a draw pile, the table, the seated
 * players split into manual and AI lists, the current player and two teams. All of these are
 * static, so every instance and every remote caller sees the same players and turn; only the
 * last-trick list belongs to each instance. Setup runs through jeuADeux, jeuAQuatre or
 * ajouteJoueur and ajouteJoueursIA, each filling joueurs in turn order. Play then alternates poser
 * or prendre with setJoueurCourant, and resteCartes reports whether hands and pile still hold
 * cards.
 */
package tormetro;

import java.io.FileReader;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Scanner;

public class PlateauImpl extends UnicastRemoteObject implements IPlateau{

	protected static IPioche p;
	private static ITapis tapis;
	private static Properties pro;
	private static PropertiesPerso propers;

	private static ArrayList<IJoueur> joueurs = new ArrayList<IJoueur>();
	private static ArrayList<IJoueurA> joueursA = new ArrayList<IJoueurA>() ;
	private static ArrayList<IJoueurM> joueursM = new ArrayList<IJoueurM>() ;
	private static IJoueur joueurCourant;

	private static ArrayList<IJoueur> team1 = new ArrayList<IJoueur>();
	private static ArrayList<IJoueur> team2 = new ArrayList<IJoueur>();
	private static int nbJoueursMan;
	private static int nbJoueursIA;

	/**
	 * Starts with one default-built card until majDernierPli or effacerPlis replaces the list.
	 */
	private ArrayList<ICarte> dernierPlis = new ArrayList<ICarte>();

	/**
	 * Each new instance replaces the static pile and table, so building a second board resets them
	 * for every caller.
	 */
	public PlateauImpl() throws RemoteException{
		p = new PiocheImpl();
		tapis = new TapisImpl(p);
		dernierPlis.add(new CarteImpl());
	}

	public ArrayList<ICarte> getDernierPlis() throws RemoteException{
		return dernierPlis;
	}

	/**
	 * Builds a new list instead of clearing, so a list a caller got from getDernierPlis keeps the
	 * old trick; the played card comes first, then the taken table cards.
	 */
	public void majDernierPli(ICarte cMain, ArrayList<ICarte> cTapis) throws RemoteException{
		dernierPlis = new ArrayList<ICarte>();
		dernierPlis.add(cMain);
		for(int i=0; i!=cTapis.size(); i++){
			dernierPlis.add(cTapis.get(i));
		}
	}

	public void effacerPlis() throws RemoteException{
		dernierPlis = new ArrayList<ICarte>();
	}

	/**
	 * The first player added becomes current. Each player is bound under "joueur" plus its index,
	 * e.g. the third as "joueur2". If binding fails, the player stays in the lists and only a
	 * trace is printed.
	 */
	public void ajouteJoueur(String nom) throws RemoteException{
		try{
			joueursM.add(new JoueurMImpl(nom));
			joueurs.add((IJoueur) joueursM.get(joueursM.size()-1));
			if(joueurCourant == null){
				joueurCourant = joueurs.get(0);
			}
			Naming.rebind("joueur"+(joueurs.size()-1),joueurs.get(joueurs.size()-1));
		}
		catch(Exception e){
			System.out.println("PlateauImpl, methode ajouteJoueur : \n");
			e.printStackTrace();
		}
	}

	public void ajouteJoueursIA() throws RemoteException{
		String nom;
		try{
			FileReader fr = new FileReader("config.txt");
			Scanner scan = new Scanner(fr);
			// config.txt is read as tab-separated tokens, and the first token is skipped.
			scan.useDelimiter("\t");
			nom = scan.next();
			// Counts only manual players. With one manual player, three names are read and three
			// AI players are added, bound as joueur1 to joueur3.
			for(int i=joueursM.size();i<4;i++){
				nom = scan.next();
				joueursA.add(new JoueurAImpl(nom));
				joueurs.add((IJoueur) joueursA.get(joueursA.size()-1));

				Naming.rebind("joueur"+(joueurs.size()-1),joueurs.get(joueurs.size()-1));
			}

			scan.close();
		}
		catch(Exception e){
			System.out.println("PlateauImpl, methode ajouteJoueursIA : \n");
			e.printStackTrace();
		}
	}


	/**
	 * Reads rmi.host from configuration.properties, fetches the remote board, pile and table from
	 * that host, and wires the pile and table into the board. Returns null after printing any
	 * failure.
	 */
	public static IPlateau lookup() throws RemoteException{
		try{
			propers = new PropertiesPerso();
			pro = propers.loadProperties();

			String rmiHost = pro.getProperty("rmi.host");

			IPlateau pl = (IPlateau) Naming.lookup("rmi://" + rmiHost + "/plateau");
			System.out.println(pl.affiche());

			IPioche pi = (IPioche) Naming.lookup("rmi://" + rmiHost + "/pioche");
			pl.setPioche(pi);
			System.out.println(pl.getPioche().affiche());

			ITapis t = (ITapis) Naming.lookup("rmi://" + rmiHost + "/tapis");
			pl.setTapis(t);
			System.out.println(pl.getTapis().affiche());
			return pl;
		}
		catch(Exception e){
			System.out.println("PlateauImpl, methode lookup : \n");
			e.printStackTrace();
		}

		return null;
	}

	public void prendre(ICarte main, ArrayList<ICarte> tapisenl) throws RemoteException {
		try{
			// The current player gets chkoba only when removeAll returns true.
			if(tapis.removeAll(tapisenl)){
				joueurCourant.chkoba();
			}
			joueurCourant.getMain().remove(main);
			// The caller's list is changed: the played card is appended to it before it goes to
			// the taker's tricks.
			tapisenl.add(main);
			joueurCourant.ajoutePlis(tapisenl);
			// Only the player who took holds the pris flag, so the cards left at the end go to
			// the last taker.
			for(IJoueur j : joueurs){
				// setPris takes no argument, so it is called only where the flag disagrees with
				// being the current player.
				if(j.getPris()!=(j==joueurCourant)){
					j.setPris();
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Manual players always precede AI players in joueurs. For example, [2] creates an AI and then
	 * a manual player, but seats them as [manual, AI]. An empty list throws. These players are not
	 * bound in the registry.
	 */
	public void jeuADeux(ArrayList<Integer> manuels) throws RemoteException{
		while(joueurs.size() != 0){joueurs.remove(0);}
		while(joueursM.size() != 0){joueursM.remove(0);}
		while(joueursA.size() != 0){joueursA.remove(0);}
		if(manuels.get(0) == 1 ){
			joueursM.add(new JoueurMImpl());
			if(manuels.size() > 1 && manuels.get(1) == 2){
				joueursM.add(new JoueurMImpl());
			}
			else{
				joueursA.add(new JoueurAImpl());
			}
		}
		else{
			joueursA.add(new JoueurAImpl());
			if(manuels.get(0) == 2){
				joueursM.add(new JoueurMImpl());
			}
			else {joueursA.add(new JoueurAImpl());}
		}
		for(int i=0;i<joueursM.size();i++){
			joueurs.add((IJoueur) joueursM.get(i));
		}
		for(int i=0;i<joueursA.size();i++){
			joueurs.add((IJoueur) joueursA.get(i));
		}
		joueurCourant = joueurs.get(0);
	}

	/**
	 * Seats alternate teams: team1[0], team2[0], team1[1], team2[1], so the rotation in
	 * setJoueurCourant switches teams each turn. For example, tm1=[1,3], tm2=[2,4] and manuels=[1]
	 * make only team1's first player manual.
	 */
	public void jeuAQuatre(ArrayList<Integer> tm1, ArrayList<Integer> tm2, ArrayList<Integer> manuels) throws RemoteException{
		while(joueurs.size() != 0){joueurs.remove(0);}
		while(joueursM.size() != 0){joueursM.remove(0);}
		while(joueursA.size() != 0){joueursA.remove(0);}
		while(team1.size() != 0){team1.remove(0);}
		while(team2.size() != 0){team2.remove(0);}
		int tmp;
		for(int i=0;i<2;i++){
			tmp = tm1.get(i);
			if(manuels.indexOf(tmp) != -1){
				joueursM.add(new JoueurMImpl());
				team1.add((IJoueur) joueursM.get(joueursM.size()-1));
			}
			else{
				joueursA.add(new JoueurAImpl());
				team1.add((IJoueur) joueursA.get(joueursA.size()-1));
			}

			tmp = tm2.get(i);
			if(manuels.indexOf(tmp) != -1){
				joueursM.add(new JoueurMImpl());
				team2.add((IJoueur) joueursM.get(joueursM.size()-1));
			}
			else{
				joueursA.add(new JoueurAImpl());
				team2.add((IJoueur) joueursA.get(joueursA.size()-1));
			}
		}
		joueurs.add(team1.get(0));
		joueurs.add(team2.get(0));
		joueurs.add(team1.get(1));
		joueurs.add(team2.get(1));
		joueurCourant = joueurs.get(0);
	}


	public ICarte piocher() throws RemoteException{
		return p.piocher();
	}

	public void poser (ICarte c) throws RemoteException{
		try{
			tapis.add(c);
			joueurCourant.getMain().remove(c);
		}

		catch (Exception e){
			e.printStackTrace();
		}

	}


	/**
	 * Cards lying on the table are not counted.
	 */
	public boolean resteCartes() throws RemoteException{
		int total=0;

		for (int i=0; i<joueurs.size(); i++){
			total += joueurs.get(i).getMain().size();
		}
		total += p.size();

		if(total != 0){
			return true;
		}
		return false;
	}

	public String affiche() throws RemoteException{
		String s = "";
		// Runs exactly once.
		for(int i=0;i<1;i++){
			s += "\nSur le plateau il y a : \n\n";
			s += "\tUne pioche : \n\n" + p.affiche() + "\n";
			s += "\tLe joueur courant est : " + joueurCourant.affiche()+"\n";
			for(int j=0;j<joueurs.size();j++){
				s += "\tLe joueur n\u00b0"+j+" : " + joueurs.get(j).affiche()+"\n";
			}
			s += "\tLe tapis : "+tapis.affiche()+"\n";
		}
		return s;
	}

	public void setJoueurCourant() throws RemoteException{
		// If the current player is not found, i is -1 and both branches below restart at seat 0.
		int i = joueurs.indexOf(joueurCourant);

		if( joueurs.size() == 2 ){
			if( i == 0 ){
				i=1;
			}
			else{
				i=0;
			}
		}
		else{
			// Assumes four seats: 0 goes to 1, 1 to 2, 2 to 3, and 3 wraps to 0.
			if( i<3 ){
				i=i+1;
			}
			else{
				i=0;
			}
		}
		joueurCourant = joueurs.get(i);
	}

	public void setPioche(IPioche pioche) throws RemoteException{
		p = pioche;
	}

	public void setTapis(ITapis tapis) throws RemoteException{
		PlateauImpl.tapis = tapis;
	}

	public void setNbJoueursMan(int n) throws RemoteException{
		nbJoueursMan = n;
	}

	/**
	 * list holds two 1-based player numbers for team1, and the remaining two go to team2. Teams
	 * are appended to without being cleared first.
	 */
	public void setEquipes(ArrayList<Integer> list) throws RemoteException{
		ArrayList<Integer> tmp = new ArrayList<Integer>();
		tmp.add(1);
		tmp.add(2);
		tmp.add(3);
		tmp.add(4);
		// Player numbers start at 1, list positions at 0.
		team1.add(joueurs.get(list.get(0)-1));
		// The Integer argument selects remove(Object), so the value is removed rather than the
		// index. For example, list=[1,3] leaves tmp=[2,4], so team2 gets seats 1 and 3.
		tmp.remove(list.get(0));
		team1.add(joueurs.get(list.get(1)-1));
		tmp.remove(list.get(1));
		team2.add(joueurs.get(tmp.get(0)-1));
		team2.add(joueurs.get(tmp.get(1)-1));
	}

	public IPioche getPioche() throws RemoteException{
		return p;
	}

	public int getNbJoueursMan() throws RemoteException{
		return nbJoueursMan;
	}

	public ArrayList<IJoueur> getJoueurs() throws RemoteException{
		return joueurs;
	}

	public ArrayList<IJoueurA> getJoueursA() throws RemoteException{
		return joueursA;
	}

	public ArrayList<IJoueurM> getJoueursM() throws RemoteException{
		return joueursM;
	}

	public ITapis getTapis() throws RemoteException{
		return tapis;
	}

	public IJoueur getJoueurCourant() throws RemoteException{
		return joueurCourant;
	}

	public ArrayList<IJoueur> getEquipe1() throws RemoteException{
		return team1;
	}

	public ArrayList<IJoueur> getEquipe2() throws RemoteException{
		return team2;
	}

}
