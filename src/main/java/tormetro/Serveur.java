/*
 * Starts the game server. It records this host's name in the system properties and saves them,
 * starts an RMI registry, and creates the board with a first player read from config.txt. It binds
 * the board, the draw pile and the table under fixed names, then polls until the expected number
 * of players has joined and sets teams for a four-player game. Finally it binds each player's hand
 * and forty individual cards named c1 to c40, so clients can look them up by name. The remote
 * references are kept in static fields, so a second instance overwrites them, and most failures
 * are printed and then ignored.
 */
package tormetro;

import java.io.FileReader;
import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Scanner;

public class Serveur extends UnicastRemoteObject implements IServeur {
	/**
	 * Holds the JVM's own system properties object, so setProperty calls on it change JVM-wide
	 * properties.
	 */
	private static Properties pro;
	private static String hostName;
	/**
	 * Holds the first tab-separated token of config.txt, which is used as the name of player 0.
	 */
	private String joueur1;
	private static IPioche pioche;
	private static ITapis tapis;
	private static IMain main1;
	private static IMain main2;
	private static IMain main3;
	private static IMain main4;
	
	/**
	 * total is the player count, which cards() handles for 2 and 4. nbManuels is passed to
	 * setNbJoueursMan, and tm1 is used only when total is 4. The constructor does not return until
	 * all players have joined.
	 */
	public Serveur(int total, int nbManuels, ArrayList<Integer> tm1) throws RemoteException{
		super();
		try {
			System.out.println("Creation du fichier de configuration");

			pro = System.getProperties();

    	    // Le host du serveur
    	    hostName = InetAddress.getLocalHost().getHostName();
    	    pro.setProperty("rmi.host", hostName);
    	    
    	  //Sauvegarde du fichier de configuration
    	    PropertiesPerso propers = new PropertiesPerso();
    	    // The properties are saved once here with rmi.host, and saved again further down once
    	    // total has been added.
    	    propers.saveProperties(pro);
    	   
    	    
    	    try{
    	      // Uses the default RMI port. If a registry already exists there, the exception is
    	      // printed and the later Naming calls use that existing registry.
    	      LocateRegistry.createRegistry(1099);
    	    }
    	    catch(Exception e){
    	      e.printStackTrace();
    	    }
			
			System.out.println("Initialisation des objets distants");

			System.out.println("Creation du Plateau");
			PlateauImpl plateau = new PlateauImpl();
			
			try{
				
				// Only the text up to the first tab is read. If reading fails, joueur1 keeps its
				// previous value (null on a new instance) and is still passed to ajouteJoueur.
				FileReader fr = new FileReader("config.txt");
				Scanner scan = new Scanner(fr);
				scan.useDelimiter("\t");
				
				joueur1 = scan.next();
				
				scan.close();
			}
			catch (Exception e) {
				e.printStackTrace();
				System.out.println("Erreur fichier config serveur");
			}		
			
			plateau.ajouteJoueur(joueur1);
			// Index 0 is the player added just above, so setFait is applied to the server's own
			// player.
			plateau.getJoueurs().get(0).setFait();
			plateau.setNbJoueursMan(nbManuels);
			
			System.out.println("Mise a jour du fichier de configuration");

			//Mise à jour du fichier de configuration
    	    pro.setProperty("total", Integer.toString(total));
    	    propers.saveProperties(pro);

			System.out.println("Bind du plateau");
			// rebind replaces any earlier binding with the same name, so restarting the server
			// overwrites the entries left by a previous run.
			Naming.rebind("plateau", plateau);
			
			System.out.println("Bind de la pioche");
			pioche = plateau.getPioche();
			Naming.rebind("pioche", pioche);
			
			System.out.println("Bind du tapis");
			tapis = plateau.getTapis();
			Naming.rebind("tapis", tapis);
	    	
	    	System.out.println("Attente des joueurs");
	    	System.out.println(total+"");
	    	// This blocks until enough players have joined. Teams can only be set afterwards, and
	    	// the hands bound below only exist for joined players.
	    	traitementJoueurs(total,plateau);
	    	if(total==4){
				plateau.setEquipes(tm1);
			}

			System.out.println("Bind des cartes");
			cartes(plateau,pioche,total,tapis);

			System.out.println("Objets cree et binde, attente des connexions de client");
	    	
			System.out.println("fin Serveur");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Erreur dans le serveur");
		}
		
	}
	
    /**
     * Polls the board's player list every 30 ms and stops only when its size equals total exactly.
     * Any exception, including an interruption of the sleep, is printed and the method returns
     * early.
     */
    public static void traitementJoueurs(int total, IPlateau pl) throws Exception
    {
    	try {
			boolean b=true;
			// attente active jusqu'a ce que tous les joueurs soient connectes
			while (b) {
				int tmp = pl.getJoueurs().size();
				if (tmp==total){											
					b=false;
				}
				Thread.sleep(30);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Binds the hands as main1 and main2, plus main3 and main4 in a four-player game, then binds
     * the 40 cards so that c1 to c40 covers the whole deck across the pile, the hands and the
     * table.
     */
    public static void cartes(IPlateau plateau,IPioche pioche,int total,ITapis tapis) throws Exception
    {
    	
    	try{
			System.out.println("Bind des mains");

    		main1 = plateau.getJoueurs().get(0).getMain();
	 	    Naming.rebind("main1", main1);
			
    		main2 = plateau.getJoueurs().get(1).getMain();
	 	    Naming.rebind("main2", main2);
	 	    
	 	    // In both modes c1 to c24 are the first 24 cards of the draw pile.
	 	    Naming.rebind("c1", pioche.get(0));
		    Naming.rebind("c2", pioche.get(1));
		    Naming.rebind("c3", pioche.get(2));
		    Naming.rebind("c4", pioche.get(3));
		    Naming.rebind("c5", pioche.get(4));
		    Naming.rebind("c6", pioche.get(5));
		    Naming.rebind("c7", pioche.get(6));
		    Naming.rebind("c8", pioche.get(7));
		    Naming.rebind("c9", pioche.get(8));
		    Naming.rebind("c10", pioche.get(9));
		    Naming.rebind("c11", pioche.get(10));
		    Naming.rebind("c12", pioche.get(11));
		    Naming.rebind("c13", pioche.get(12));
		    Naming.rebind("c14", pioche.get(13));
		    Naming.rebind("c15", pioche.get(14));
		    Naming.rebind("c16", pioche.get(15));
		    Naming.rebind("c17", pioche.get(16));
		    Naming.rebind("c18", pioche.get(17));
		    Naming.rebind("c19", pioche.get(18));
		    Naming.rebind("c20", pioche.get(19));
		    Naming.rebind("c21", pioche.get(20));
		    Naming.rebind("c22", pioche.get(21));
		    Naming.rebind("c23", pioche.get(22));
		    Naming.rebind("c24", pioche.get(23));
		    
		    // With 2 players the pile holds 40 - 4 - 2*3 = 30 cards, so c25 to c30 are pile cards
		    // and c31 to c36 are the two hands. With 4 players the pile holds 40 - 4 - 4*3 = 24
		    // cards, so c25 to c36 are the four hands, three cards each. Any other total leaves
		    // c25 to c36 unbound.
		    switch (total){
		    
		    case 2:
		    	Naming.rebind("c25", pioche.get(24));
		    	Naming.rebind("c26", pioche.get(25));
		    	Naming.rebind("c27", pioche.get(26));
		    	Naming.rebind("c28", pioche.get(27));
		    	Naming.rebind("c29", pioche.get(28));
		    	Naming.rebind("c30", pioche.get(29));
		    	Naming.rebind("c31", main1.get(0));
		    	Naming.rebind("c32", main1.get(1));
		    	Naming.rebind("c33", main1.get(2));
		    	Naming.rebind("c34", main2.get(0));
		    	Naming.rebind("c35", main2.get(1));
		    	Naming.rebind("c36", main2.get(2));
		    	break;
		    	
		    case 4:
		    	Naming.rebind("c25", main1.get(0));
		    	Naming.rebind("c26", main1.get(1));
		    	Naming.rebind("c27", main1.get(2));
		    	Naming.rebind("c28", main2.get(0));
		    	Naming.rebind("c29", main2.get(1));
		    	Naming.rebind("c30", main2.get(2));
		    	
		    	main3 = plateau.getJoueurs().get(2).getMain();
			 	Naming.rebind("main3", main3);
			 	
			 	Naming.rebind("c31", main3.get(0));
		    	Naming.rebind("c32", main3.get(1));
		    	Naming.rebind("c33", main3.get(2));
			 	
			 	main4 = plateau.getJoueurs().get(3).getMain();
			 	Naming.rebind("main4", main4);
			 	
			 	Naming.rebind("c34", main4.get(0));
		    	Naming.rebind("c35", main4.get(1));
		    	Naming.rebind("c36", main4.get(2));
		    	
		    	break;
		    }
		    
		    // The four table cards are always bound last, as c37 to c40.
		    Naming.rebind("c37", tapis.get(0));
	 	    Naming.rebind("c38", tapis.get(1));
	 	    Naming.rebind("c39", tapis.get(2));
	 	    Naming.rebind("c40", tapis.get(3));
			
		}catch(Exception e){
			e.printStackTrace();
	    }	
    }
    
}
