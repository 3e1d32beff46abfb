/*
 * Computer player whose jouer either lays one card or takes table cards whose values match or sum
 * to a hand card. A zero from coupsPossibles sends control to defausseDeLIA, which picks a card by
 * suit and value and lays it through poser. Otherwise jouer tries, in order, the whole table when
 * its sum equals a hand card, the seven of carreau, carreaux or sevens in an order set by majPrio,
 * then any take. carteRamassableAvec, peuRamasserCarreau and peuRamasserSept choose the cards.
 * Each take moves cards from main and the table into plis, shows a CarteRamassage held in c, and
 * sets pris.
 */
package tormetro;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class JoueurAImpl extends JoueurImpl implements IJoueurA  {
	
	private final int P_CHKOBA = 1;
	private final int P_7CARREAU = 2;
	
	//p_* -> c'est la priorité 
	private int p_carreau = 4;
	/**
	 * p_carreau and p_sept both start at 4, and majPrio only ever assigns 3 or 5, so p_carreau -
	 * p_sept stays within -2..2. jouer reads -2 and -1 as carreaux first and every other
	 * difference as sevens first. Example: p_carreau 3 and p_sept 5 give -2.
	 */
	private int p_sept = 4;
	
	/**
	 * Take display. ramasse and the chkoba code replace it with a new CarteRamassage and make it
	 * visible, and jouer hides it as its first step. Starting with a default instance lets that
	 * first setVisible(false) run before any take has happened.
	 */
	private CarteRamassage c = new CarteRamassage();
	
	
	// Appeler super avec le nom :

	public JoueurAImpl(String n) throws RemoteException {
		super(n);
	}
	/**
	 * No name is passed up here; Java inserts an implicit call to JoueurImpl's no-argument
	 * constructor.
	 */
	public JoueurAImpl() throws RemoteException{};
	
	/**
	 * Lays card c on the table through plateau.poser, then drops the same card from main. Inside
	 * this method the parameter c hides the field c of the same name. Every card laid by
	 * defausseDeLIA goes through here.
	 */
	public void poser(ICarte c, IPlateau plateau) throws RemoteException {
		try {
			// Table first, hand second: if plateau.poser throws, control jumps to the catch before
			// main.remove runs, so the card is not taken out of the hand when laying it failed.
			plateau.poser(c);
			
			main.remove(c);
			
			// Prints the table, as rendered by affiche, once the card is on it.
			System.out.println("plateau : "+plateau.getTapis().affiche());
			
			
		}catch(Exception e) {
			// Any failure, including a RemoteException, is printed and swallowed. Callers such as
			// defausseDeLIA therefore return normally whether or not the card was laid.
			e.printStackTrace();
		}
	}
	
	// Défausse : garde de préférence le sept de carreau, les carreaux et les sept
	
	public void defausseDeLIA(IPlateau plateau) throws RemoteException{
		
		// Chooses one card to lay when jouer found no take, using counts over main and the table
		// sum poidDuTapis. Each branch that lays a card calls poser once and then returns.
		int priorite = 0;
		// nbCarreau counts carreaux other than the seven of carreau, and nbSept counts every seven
		// including it. indSeptCarreau keeps the index of the seven of carreau, or -1 if it is
		// absent. Each card thus falls in at most one of the two counts, which the tests below
		// rely on.
		int nbCarreau = 0;
		int nbSept = 0;
		int indSeptCarreau = -1;
		// Read before the try, so a RemoteException from getTapis or somme propagates to jouer
		// instead of reaching the catch below.
		int poidDuTapis = plateau.getTapis().somme();
		
		
		
		try{
			ICarte c = null;
			
		// tailleMain is fixed here. No card leaves main until the single poser call that ends the
		// method, so the indices used below stay valid.
		int tailleMain = main.size();
		
		
		// jouer calls this method only when main.estVide() is false. With one card there is no
		// choice, and the else branch lays it.
		if(tailleMain != 1){
			for(int i = 0 ; i != tailleMain ; i++){
				if(main.get(i).getCoul() == Couleur.carreau){
					nbCarreau++;
				}
				if(main.get(i).getValeur() == 7){
					nbSept++;
				}
				// The seven of carreau was counted in both totals by the two tests above. The
				// carreau count is taken back so it stays counted only as a seven. Example: hand
				// [7 carreau, 3 carreau, 7 other] ends with nbSept 2, nbCarreau 1 and
				// indSeptCarreau 0.
				if(main.get(i).getCoul() == Couleur.carreau && main.get(i).getValeur() == 7){
					indSeptCarreau = i;
					nbCarreau--; // Pour pas compter deux fois
				}
			}
			
			// Prendre carte trop forte
			if(nbSept == 0 && nbCarreau == 0){
				
				
				// This case means no seven and no carreau in hand. If the table already sums to 10
				// or more, the first card is laid. Otherwise the first card that brings the sum to
				// at least 10 is chosen. Example: table sum 4 and hand [3, 6, 2] lays the 6,
				// giving 10.
				if(poidDuTapis >= 10){
					poser(main.get(0),plateau);
					return;
				}
				
				boolean jaiPoseUneCarte = false;
				
				
				for(int i = 0 ; i != tailleMain ; i++){
					if(poidDuTapis + main.get(i).getValeur() >= 10){
						poser(main.get(i),plateau);
						jaiPoseUneCarte = true;
						break;
					}
				}
				
				// No single card reaches 10 from this sum, so the first card is laid anyway.
				if(!jaiPoseUneCarte){
					poser(main.get(0),plateau);
				}
				return;
				
				
				
			}
			
			// Each card is counted at most once, so nbSept + nbCarreau != tailleMain with no
			// sevens means some card is not a carreau. The loop therefore finds one to lay and
			// keeps the carreaux.
			if(nbSept == 0 && nbCarreau > 0 && nbSept+nbCarreau != tailleMain){
				for(int i = 0 ; i != tailleMain ; i++){
					if(main.get(i).getCoul() != Couleur.carreau){
						poser(main.get(i),plateau);
						return;
					}
				}
				return;
			}
			
			// Same reasoning with sevens: some card is not a seven, and the first such card is
			// laid, keeping every seven.
			if(nbSept > 0 && nbCarreau == 0 && nbSept+nbCarreau != tailleMain){
				for(int i = 0 ; i != tailleMain ; i++){
					if(main.get(i).getValeur() != 7){
						poser(main.get(i),plateau);
						return;
					}
				}
				return;
			}
			// Both kinds are present plus at least one plain card. The first card that is neither
			// a carreau nor a seven is laid, which also keeps the seven of carreau.
			if(nbSept > 0 && nbCarreau > 0 && nbSept+nbCarreau != tailleMain){
				for(int i = 0 ; i != tailleMain ; i++){
					if(main.get(i).getCoul() != Couleur.carreau && main.get(i).getValeur() != 7){
						poser(main.get(i),plateau);
						return;
					}
				}
				return;
			}
			// Every card is a carreau other than the seven, so indSeptCarreau is -1, the skip
			// never fires and main.get(0) is laid.
			if(nbCarreau == tailleMain){
				for(int i = 0 ; i != tailleMain ; i++){
					if(i == indSeptCarreau){
						continue;
					}
					poser(main.get(i), plateau);
					return;
				}   
				return;
			}
			// Every card is a seven. The card at indSeptCarreau is skipped, and because tailleMain
			// is at least 2 the loop reaches another index and lays that seven.
			if(nbSept == tailleMain){
				for(int i = 0 ; i != tailleMain ; i++){
					if(i == indSeptCarreau){
						continue;
					}
					poser(main.get(i), plateau);
					return;
				}   
				return;
			}
			// Only sevens and carreaux remain. Both pure cases were handled above, so nbCarreau is
			// above zero and a carreau that is not a seven is present. The first one is laid,
			// keeping every seven.
			if(nbSept+nbCarreau == tailleMain){
				for(int i = 0 ; i != tailleMain ; i++){
					if(i == indSeptCarreau){
						continue;
					}
					if(main.get(i).getCoul() == Couleur.carreau){
						poser(main.get(i), plateau);
						return;
					}
				}
				return;
			}
			//IL EN RESTE VOIR APRES UN AUTRE PARCOURS GLOBAL
			System.out.println("J'ai du oublier quelque condition");
		}else{
			// Single card in hand: it is laid whatever it is.
			poser(main.get(0), plateau);
		}

		}catch(Exception e){
			// Any exception from the card reads or from main is printed as a fixed message and
			// swallowed, so the turn ends without rethrowing.
			System.out.println("Mais pourkoi ==> JoueurAImpl");
	}
	}
	
	
	//priorité : chkoba > 7 carreau > 7 > carreau
	@Override
	public void jouer(IPlateau plateau) throws RemoteException {
		// Hides the display left by the previous take before this turn's move is chosen.
		c.setVisible(false);
		
		// coupsPossibles reads the current player's hand from plateau, not this main, so the
		// decision applies to this player only while it is the current one. Only 0 versus any
		// other value matters here.
		switch(coupsPossibles(plateau)){
		  case 0 : 
			   	// Nothing can be taken, so a card is laid if the hand still holds one. With an
			   	// empty hand the turn does nothing.
			   	if(!main.estVide())
			   		defausseDeLIA(plateau);
			break;
		
		  default :
			  
			// Priorities are recomputed from the hand before any search, so the carreau-or-seven
			// order below reflects the cards held at the start of the turn.
			majPrio(); // Mise a jour de nos priorités
			
			// CHERCHE CHKOBA
			boolean chkoba = false;
			int i = 0;
			// Finds the first hand card whose value equals the whole table's sum. i is left on
			// that card, or at main.size() when none matches. Example: table [2, 5] with hand [4,
			// 7] stops at i = 1.
			while(i<main.size()  && !chkoba){
				if(plateau.getTapis().somme() == main.get(i).getValeur() && !chkoba){
					chkoba = true;
				}
				else i++;
			}
			if(chkoba){
				// chkoba() is called before any card moves. The matching hand card is then added
				// to plis while it is still at index i.
				chkoba();
				plis.add(main.get(i));
				
				int carteTable = 0;
				
				// The table is copied card by card into ramasse before anything is removed.
				// Removing while walking the table by index would shift the indices and skip
				// cards.
				ArrayList<ICarte> ramasse = new ArrayList<ICarte>();
				while(carteTable<plateau.getTapis().size()){
					ramasse.add(plateau.getTapis().get(carteTable));
					carteTable++;
				}
				
				// Built before main.remove(i), so main.get(i) is still the card that made the
				// take.
				c = new CarteRamassage(main.get(i),ramasse,"Chkoba!!!");
				c.setVisible(true);
								
				carteTable = 0;
				
		        main.remove(i);
		        
				// Each copied card goes to plis and is removed by looking it up with
				// getTapis().get(card). Because removal goes by card, the indices that shift as
				// the table shrinks do not matter.
				while(carteTable<ramasse.size()){
					plis.add(ramasse.get(carteTable));
					plateau.getTapis().remove(plateau.getTapis().get(ramasse.get(carteTable)));
					carteTable++;
				}
				
				// pris marks that this player made a take. The loop at the end of jouer uses it to
				// clear the flag on the other players.
				if(pris == false){
					setPris();
				}
			}
			else {
			
			// CHERCHE SEPT CARREAU
			
			boolean septCarreau = false;
			// Walks the table looking for the seven of carreau. The !septCarreau test stops the
			// walk right after a take, because ramasse has just removed table index i and shifted
			// the rest.
			for(i = 0 ; i<plateau.getTapis().size() && !septCarreau ; i++){
				if((plateau.getTapis().get(i).getCoul() == Couleur.carreau) && (plateau.getTapis().get(i).getValeur() == 7)){
					// Any seven in hand takes the seven of carreau directly, through the
					// index-based ramasse.
					for( int j = 0 ; j<main.size() && !septCarreau ; j++){
						if(main.get(j).getValeur() == 7){
							septCarreau = true;
							
							ramasse(plateau,i,j);
							
							// Priorities are refreshed after the hand loses the seven. The flag
							// then ends both this loop and the one above it.
							majPrio();
							
						}
					}
					// With no seven in hand, each hand card that matches no other table card by
					// value is tried. peuRamasserSept is asked for table cards worth its value
					// minus 7. Example: hand 9 with table cards 7 carreau and 2 gets the list [2],
					// so the 9 takes 7 + 2.
					if(!septCarreau){
						for(int j = 0 ; j<main.size() && !septCarreau ; j++){
							if(carteRamassableAvec(plateau,j,i)){
								ArrayList<ICarte> ramassage = peuRamasserSept(plateau, main.get(j));
								if(!(ramassage.isEmpty())){
									septCarreau = true;
									
									ramasse(plateau,i,j,ramassage);
									majPrio(); 
								
								}
							}
						}
					}
				}
			}
			
			// S'IL N'EXISTE PAS DE SEPT DE CARREAU ...
			
			if(septCarreau == false){
					
					
					
					// SI P_CARREAU EST PLUS PETIT QUE P_SEPT : CARREAU D'ABORD, SINON SEPT D'ABORD
					boolean trouve = false;
					// Worked case: compteSept() returning 3 sets p_sept to 5, and compteCarreaux()
					// returning 4 sets p_carreau to 3. The difference is then -2, so carreaux are
					// searched before sevens.
					switch(p_carreau - p_sept){
					case -2 :
					case -1 : 
							
							// CHERCHE CARREAU
							trouve = false;
							i = 0;
							int j = 0;
							ArrayList<ICarte> ramassage =  new ArrayList<ICarte>();
							// Each carreau on the table is tried in turn. The first attempt is a
							// direct take with a hand card for which compare returns 0; the second
							// is a sum take. The walk ends after the first success.
							while( i<plateau.getTapis().size() && !trouve ){
								if(plateau.getTapis().get(i).getCoul() == Couleur.carreau){
									j = 0;
									while(j<main.size() && !trouve){
										if(plateau.getTapis().get(i).compare(main.get(j)) == 0){
											trouve = true;
											
											ramasse(plateau,i,j); 
											
										}else j++;
									}
									j = 0;
									while(j<main.size() && !trouve ){
										// A hand card that also matches another table card by
										// value is passed over. Otherwise peuRamasserCarreau
										// returns the other table cards that make up the
										// difference, or an empty list. Example: table carreau 3
										// plus a 4, with hand 7, gives [4].
										if(carteRamassableAvec(plateau,j,i)){
											ramassage = peuRamasserCarreau(plateau,j,i); // Methode peuRamasserCarreau
											if(!(ramassage.isEmpty())){
												trouve = true;

												ramasse(plateau,i,j,ramassage);
												
											}else j++;
										}else j++;
									}
									
									// This advance also runs after a take, and the trouve test
									// then ends the walk.
									i++;
								}
								else i++;
							}
							
							// SINON CHERCHE LE SEPT
							if(!trouve){
								i = 0;
								// Sevens come second. A table seven is taken by a hand seven, or
								// else by a hand card through peuRamasserSept. That method returns
								// an empty list for any hand value outside 8 to 10.
								while(i<plateau.getTapis().size() && !trouve){
									if(plateau.getTapis().get(i).getValeur() == 7){
										j = 0;
										while(j<main.size() && !trouve){
											if(main.get(j).getValeur() == 7){
												trouve = true;
												
												ramasse(plateau,i,j);
											
											}else j++;
										}								
										j = 0;
										while(j<main.size() && !trouve ){
											if(carteRamassableAvec(plateau,j,i)){
												ramassage = peuRamasserSept(plateau, main.get(j));
												if(!(ramassage.isEmpty())){
													trouve = true;
													
													ramasse(plateau,i,j,ramassage);
													majPrio();
												
												}else j++;
											}else j++;
										}
										i++;
									}
									else i++;
								}
							}	
							
						break;
					default : 
							// Chercher sept sans carreau
							i = 0;
							trouve = false;
							ramassage =  new ArrayList<ICarte>();
							// Sevens come before carreaux for a difference of 0, 1 or 2. Each
							// table seven gets the same two-step test as in the other branch: a
							// hand seven first, then a sum through peuRamasserSept.
							while( ((i<plateau.getTapis().size()) && (trouve==false)) ){
									if(plateau.getTapis().get(i).getValeur() == 7){
										j = 0;
										while(j<main.size() && trouve==false){
											if(main.get(j).getValeur() == 7){
												trouve = true;
												ramasse(plateau, i, j); 
											}else j++;
										}
										j = 0;
										if(!trouve){
											while(j<main.size() && trouve==false ){
												if(carteRamassableAvec(plateau, j, i)){
													ramassage = peuRamasserSept(plateau, main.get(j));
													if(!(ramassage.isEmpty())){
														trouve = true;

														ramasse(plateau,i,j,ramassage);
														majPrio();
													
													}else j++;
												}else j++;
											}
										}
									}
									// i advances on every pass, seven or not. The walk ends either
									// at the end of the table or right after a take.
									i++;
							}	
						
						// SI NE PEUT TROUVER SEPT SANS CARREAU CHERCHER CARREAU
							
							i = 0;
							j = 0;
							// Runs only if no seven was taken, since trouve carries over from the
							// walk above.
							while((i<plateau.getTapis().size()) && (trouve==false)){
								if(plateau.getTapis().get(i).getCoul() == Couleur.carreau){
									j = 0;
									while(j<main.size() && trouve==false){
										if(plateau.getTapis().get(i).compare(main.get(j)) == 0){
											trouve = true;
													
											ramasse(plateau,i,j); 
													
										}else j++;
									}
									j = 0;
							
									while(j<main.size() && trouve == false ){
										if(carteRamassableAvec(plateau,j,i)){
											ramassage = peuRamasserCarreau(plateau,j,i); // Methode peuRamasserCarreau
											if(!(ramassage.isEmpty())){
												trouve = true;

												ramasse(plateau,i,j,ramassage);
											
											}else j++;
										}else j++;
									}
									i++;
								}else i++;			
							}   
					}
					
					// Last resort when neither the seven of carreau, the carreaux nor the sevens
					// gave a take. Every table card is tried against every hand card, first by
					// equal value, then by sum. If this also fails, the turn ends with no card
					// laid or taken.
					if(!trouve){ // SI TOUJOURS PAS TROUVE
						
						i = 0;
						int j = 0;
						ArrayList<ICarte> ramassage = new ArrayList<ICarte>();
						
						while(i<plateau.getTapis().size() && !trouve){
							j=0;
							while(j<main.size() && !trouve){
								// Equal values are taken directly. The !trouve test on the next
								// check stops a second take with the same indices.
								if(plateau.getTapis().get(i).getValeur() == main.get(j).getValeur()){
									trouve = true;
											
									ramasse(plateau,i,j); 
												
								}
						
								// peuRamasserCarreau compares only values, never suits, so here it
								// finds sum takes for any table card. Example: table [5, 2, 3]
								// with hand 10 and i = 0 needs 5 more and returns [2, 3].
								if(!trouve && carteRamassableAvec(plateau,j,i)){
									ramassage = peuRamasserCarreau(plateau,j,i); // Methode peuRamasserCarreau
									if(!(ramassage.isEmpty())){
										trouve = true;

										ramasse(plateau,i,j,ramassage);
									}
								}
								
								j++;
							}
							i++;
						}
					}
			
				}
			}
			
			// After a take by this player, only it keeps the pris flag: the others' are cleared.
			for(int k=0;pris && k<plateau.getJoueurs().size();k++){
				// Players are compared with equals against plateau.getJoueurCourant(). setPris is
				// applied only to a player whose getPris is already true.
				if(plateau.getJoueurs().get(k).getPris() && !plateau.getJoueurs().get(k).equals(plateau.getJoueurCourant())){
					plateau.getJoueurs().get(k).setPris();
				}
			}
		}	
	}

	
	
	/**
	 * Maps counts to priorities. More than two sevens from compteSept() gives p_sept 5, and
	 * exactly two gives 3. More than five from compteCarreaux() gives p_carreau 5, and four or
	 * five give 3. Smaller counts leave the value unchanged, so a p_sept of 5 stays 5 while
	 * compteSept() returns 0 or 1.
	 */
	public void majPrio() throws RemoteException {
		if(compteSept()>2){
			p_sept = 5;
		}
		else if(compteSept()>1){
			p_sept = 3;
		} 
		if(compteCarreaux()>5){
			p_carreau = 5;
		}
		else if(compteCarreaux()>3){
			p_carreau = 3;
		}
	}
	
	/**
	 * Returns true when no table card other than index carteTapis has the same value as hand card
	 * carteMain. An empty or one-card table gives true. Example: hand 5 against table [3, 5, 2]
	 * with carteTapis 0 returns false, because index 1 is a 5.
	 */
	public boolean carteRamassableAvec(IPlateau plateau, int carteMain, int carteTapis) throws RemoteException{
		boolean resultat = true;
		for( int i = 0 ; i<plateau.getTapis().size() && resultat ; i++ ){
			if(i != carteTapis){
				if(plateau.getTapis().get(i).getValeur() == main.get(carteMain).getValeur())
				resultat = false;
			}
		}
		return resultat;
	}
	
	
	
	/**
	 * Finds table cards, other than index carteTapis, whose values add up to hand card carteMain
	 * minus table card carteTapis, so that with that table card they equal the hand card. It
	 * returns the first combination found in a fixed order, or an empty list. Every combination
	 * tried uses at most four cards of any one value.
	 */
	public ArrayList<ICarte> peuRamasserCarreau(IPlateau plateau, int carteMain, int carteTapis) throws RemoteException{
		int i = 0;
		int size = plateau.getTapis().size();
		ArrayList<ICarte> ramasse;
		int cinqTrouve, sixTrouve, septTrouve, huitTrouve;
		
		// The difference selects the case. Example: hand 7 against table card 4 gives 3, which
		// tries a 3, then a 2 with a 1, then three 1s. Differences of 0 or less, or above 9, match
		// no case.
		switch(main.get(carteMain).getValeur() - plateau.getTapis().get(carteTapis).getValeur()){
		// Difference 1: the first 1 on the table other than carteTapis, or else an empty list.
		case 1 : 
			i = 0;
			ramasse = new ArrayList<ICarte>();
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			
			return new ArrayList<ICarte>();
		// Difference 2: a single 2, or else two 1s. The ones scan reuses ramasse, which is still
		// empty because the first scan returns as soon as it adds a card.
		case 2 : 
			i = 0;
			ramasse = new ArrayList<ICarte>();
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			

			// Collects 1s in table order and returns on the second one. A lone 1 is dropped by the
			// empty return below.
			i = 0;
			int unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						unTrouve++;
						ramasse.add(plateau.getTapis().get(i));
						if(unTrouve == 2){
							return ramasse;
						}
					}
				}
				i++;
			}
			return new ArrayList<ICarte>();
		// Difference 3: a 3, then one 2 with one 1, then three 1s.
		case 3 : 
			i = 0;
			ramasse = new ArrayList<ICarte>();
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
						
			
			
			
			
			// Each wanted value has its own counter and cap, so extra cards of a value already
			// filled are ignored. The list returns as soon as every counter reaches its target.
			// Example: table [2, 2, 1] gives [2, 1].
			i = 0;
			int deuxTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (unTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			
			
			// A failed mixed scan can leave a partial list behind. A fresh list is started before
			// the next combination, and the same reset before each later scan keeps partial
			// results from ever being returned.
			i = 0;
			unTrouve = 0;
			ramasse = new ArrayList<ICarte>();
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						unTrouve++;
						ramasse.add(plateau.getTapis().get(i));
						if(unTrouve == 3){
						return ramasse;
						}
					}
				}
				i++;
			}
			return new ArrayList<ICarte>();
		// Difference 4: a 4, then 3 + 1, 2 + 2, 2 + 1 + 1 and 1 + 1 + 1 + 1, in that order.
		case 4 : 
			i = 0;
			ramasse = new ArrayList<ICarte>();
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==4){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			
			
			
			// One 3 and one 1. Table [1, 1, 3] returns [1, 3], because the cap skips the second 1.
			i = 0;
			unTrouve = 0;
			int troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((troisTrouve == 1) && (unTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			
			
			
			
			
			// Two separate 2s are needed. The counter rises once per card, so a single 2 on the
			// table is not enough.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						deuxTrouve++;
						ramasse.add(plateau.getTapis().get(i));
						if(deuxTrouve == 2){
							return ramasse;
						}
					}
				}
				i++;
			}
			
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			while( ((i<size)) ){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}	
					if((deuxTrouve == 1) && (unTrouve == 2)){
						return ramasse;
					}
				}
				i++;	
			}
			
			
			// Four 1s, the last fallback for difference 4. A table holding only three 1s ends with
			// the empty list.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<4){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
							if(unTrouve == 4){
								return ramasse;
							}
						}
					}
				}
				i++;
			}
			return new ArrayList<ICarte>();
			
		// Difference 5: a 5, then 4 + 1, 2 + 3, 1 + 1 + 3, 1 + 2 + 2 and 1 + 1 + 1 + 2.
		case 5 : 
			i = 0;
			ramasse = new ArrayList<ICarte>();
			
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==5){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			
			// Reuses ramasse from the single-5 scan, which is still empty here because that scan
			// returns on its first add.
			i = 0;
			int quatreTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((quatreTrouve == 1) && (unTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			
			// Example: table [3, 2] gives [3, 2], in the order the cards lie on the table.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((troisTrouve == 1) && (deuxTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			

			// Example: table [1, 3, 1], with carteTapis elsewhere, returns [1, 3, 1] in table
			// order.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (troisTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			

			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve == 2)){
						return ramasse;
					}	
				}
				i++;
			}
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (deuxTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			return new ArrayList<ICarte>();
			
			
		// Difference 6: a 6, then 1 + 5, 4 + 2, 3 + 3, 1 + 1 + 4, 1 + 2 + 3, 2 + 2 + 2, 1 + 1 + 1
		// + 3, 2 + 2 + 1 + 1 and 1 + 1 + 1 + 1 + 2.
		case 6 : 
			ramasse = new ArrayList<ICarte>();
			i = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==6){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (cinqTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			quatreTrouve = 0;
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((quatreTrouve == 1) && (deuxTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Two separate 3s make 6. A single 3 leaves troisTrouve at 1, and this scan fails.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<2){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
							if(troisTrouve == 2){
								return ramasse;
							}
						}
					}
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((quatreTrouve == 1) && (unTrouve == 2)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Three distinct values, each capped at one. The returned list follows table order,
			// not the order 1, 2, 3.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve ==1) && (troisTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<3){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
							if(deuxTrouve == 3){
								return ramasse;
							}
						}
					}
				}
				i++;
			}
			
			
			// Example: table [1, 3, 1, 1] gives [1, 3, 1, 1]. This scan is reached only because
			// the earlier combinations for 6 found nothing on that table.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (troisTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 2) && (unTrouve == 2)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<4){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 4) && (deuxTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			
			return new ArrayList<ICarte>();
		
			  
		// Difference 7: a 7, then the pairs 1 + 6, 2 + 5 and 3 + 4, then larger groups down to 1 +
		// 1 + 1 + 2 + 2.
		case 7 : 
			
			ramasse = new ArrayList<ICarte>();
			i = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==7){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			
			i = 0;
			unTrouve = 0;
			sixTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==6){
						if(sixTrouve<1){
							sixTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (sixTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (cinqTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// 3 + 4, the last two-card pair tried for 7.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			troisTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((troisTrouve == 1) && (quatreTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (cinqTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve ==1) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Example: table [3, 1, 3] gives [3, 1, 3] for 1 + 3 + 3.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<2){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (troisTrouve ==2)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 2) && (troisTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (deuxTrouve ==1) && (troisTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// One 1 and three 2s.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<3){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve ==3)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<4){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 4) && (troisTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (deuxTrouve ==2)){
						return ramasse;
					}	
				}
				i++;
			}
				
			
			
			return new ArrayList<ICarte>();
			
		// Difference 8: an 8, then the pairs 1 + 7, 2 + 6, 3 + 5 and 4 + 4, then groups of three
		// to six cards, ending with four 1s and two 2s.
		case 8 : 
			
			ramasse = new ArrayList<ICarte>();
			i = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==8){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			
			i = 0;
			unTrouve = 0;
			septTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==7){
						if(septTrouve<1){
							septTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (septTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Example: table [6, 1, 2] gives [6, 2]. The 1 + 7 scan before it failed for lack of a
			// 7, and its partial [1] was discarded with the new list.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			sixTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==6){
						if(sixTrouve<1){
							sixTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (sixTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			troisTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((troisTrouve == 1) && (cinqTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Two 4s. The cap of 2 and the return inside the if mean a lone 4 never completes the
			// set.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<2){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
							if(quatreTrouve == 2){
								return ramasse;
							}
						}
					}
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			sixTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==6){
						if(sixTrouve<1){
							sixTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (sixTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			

			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve ==1) && (cinqTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (troisTrouve ==1) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 2) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// One 2 and two 3s, 2 + 3 + 3.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<2){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					
					if((deuxTrouve == 1) && (troisTrouve ==2 )){
						return ramasse;
					}	
				}
				i++;
			}
				
			

			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (cinqTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (deuxTrouve ==1) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<2){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) &&  ((troisTrouve ==2 ))){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve ==2) && (troisTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			// Four 2s sum to 8. With fewer 2s on the table, the list is abandoned for the next
			// scan.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			while( (i<size) ){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<4){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
							if(deuxTrouve == 4){
								return ramasse;
							}
						}
					}
				}
				i++;
			}
			
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<4){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 4) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (deuxTrouve ==1) && (troisTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			// Two 1s and three 2s, five cards.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			while( i<size ){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<3){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (deuxTrouve ==3)){
						return ramasse;
					}	
				}
				i++;
			}
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			while( i<size ){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<4){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 4) && (deuxTrouve ==2)){
						return ramasse;
					}	
				}
				i++;
			}
			
			return new ArrayList<ICarte>();
			
		// Difference 9, the largest handled: a 9, then the pairs 1 + 8, 2 + 7, 3 + 6 and 4 + 5,
		// then groups of three to six cards, ending with 2 + 3 + 1 + 1 + 1 + 1.
		case 9 : 
			
			ramasse = new ArrayList<ICarte>();
			i = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==9){
						ramasse.add(plateau.getTapis().get(i));
						return ramasse;
					}
				}
				i++;
			}
			
			// Example: hand 10 with a 1 at carteTapis and the table [1, 8, 1] needs 9. Index 0 is
			// skipped and the scan returns [8, 1], so 1 + 8 + 1 equals 10.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			huitTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==8){
						if(huitTrouve<1){
							huitTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (huitTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			septTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==7){
						if(septTrouve<1){
							septTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (septTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Example: table [6, 3] gives [6, 3] when no 9, 1 + 8 or 2 + 7 was found.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			troisTrouve = 0;
			sixTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==6){
						if(sixTrouve<1){
							sixTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((troisTrouve == 1) && (sixTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			quatreTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((quatreTrouve == 1) && (cinqTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			septTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==7){
						if(septTrouve<1){
							septTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (septTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			sixTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==6){
						if(sixTrouve<1){
							sixTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve ==1) && (sixTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (troisTrouve ==1) && (cinqTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((cinqTrouve == 1) && (deuxTrouve ==2)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<2){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (quatreTrouve ==2)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			troisTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (troisTrouve ==1) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Three 3s. Like the other single-value groups, this scan returns from inside the
			// counting if on the third card.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<3){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
							if(troisTrouve == 3){
								return ramasse;
							}
						}
					}
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			sixTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==6){
						if(sixTrouve<1){
							sixTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (sixTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (unTrouve ==2) && (cinqTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 2) && (troisTrouve ==1) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			unTrouve = 0;
			quatreTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 2) && (unTrouve ==1) && (quatreTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			troisTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<2){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (troisTrouve ==2) && (unTrouve ==1)){
						return ramasse;
					}	
				}
				i++;
			}

			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			troisTrouve = 0;
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<3){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((troisTrouve == 1) && (deuxTrouve ==3 )){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			cinqTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<4){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==5){
						if(cinqTrouve<1){
							cinqTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 4) && (cinqTrouve == 1)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			quatreTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==4){
						if(quatreTrouve<1){
							quatreTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (quatreTrouve ==1) && (unTrouve ==3)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			troisTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<2){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && ((troisTrouve ==2))){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			troisTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<2){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<2){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 2) && (troisTrouve ==1) && (unTrouve ==2)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// One 1 and four 2s, 1 + 2 + 2 + 2 + 2.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<1){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<4){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 1) && (deuxTrouve ==4)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// Three 1s and three 2s.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			unTrouve = 0;
			deuxTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<3){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<3){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((unTrouve == 3) && (deuxTrouve ==3)){
						return ramasse;
					}	
				}
				i++;
			}
			
			
			// The last combination tried for 9: one 2, one 3 and four 1s.
			i = 0;
			ramasse = new ArrayList<ICarte>();
			deuxTrouve = 0;
			troisTrouve = 0;
			unTrouve = 0;
			while( i<size){
				if(i != carteTapis){
					if(plateau.getTapis().get(i).getValeur()==2){
						if(deuxTrouve<1){
							deuxTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==3){
						if(troisTrouve<1){
							troisTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if(plateau.getTapis().get(i).getValeur()==1){
						if(unTrouve<4){
							unTrouve++;
							ramasse.add(plateau.getTapis().get(i));
						}
					}
					if((deuxTrouve == 1) && (troisTrouve ==1) && (unTrouve ==4)){
						return ramasse;
					}	
				}
				i++;
			}
			
			// No combination for this difference was found on the table.
			return new ArrayList<ICarte>();
		}
		
		
	// Reached for differences of 0 or less and above 9, for example a hand 3 against a table 5, so
	// such pairs never yield a sum take.
	return new ArrayList<ICarte>();		
	
	}

		
		
	/**
	 * Direct take of one table card with one hand card, both given by index. Both cards go to
	 * plis, both leave their lists, and pris is set if it was not already.
	 */
	public void ramasse(IPlateau plateau, int carteTapis, int carteMain) throws RemoteException{
		// The display is built before any removal, while both indices still point at the cards
		// being taken.
		c = new CarteRamassage(main.get(carteMain),plateau.getTapis().get(carteTapis), "A PRIS");
		c.setVisible(true);
		
		
		// Each card is read into plis before its index is removed. Reversing the two steps would
		// store whichever card moved into that slot.
		plis.add(plateau.getTapis().get(carteTapis));
		plateau.getTapis().remove(carteTapis);
		plis.add(main.get(carteMain));
		main.remove(carteMain);
		if(pris == false){
			setPris();
		}
	}
	
	/**
	 * Sum take: works as the two-index version, and in addition every card in ramassage goes to
	 * plis and leaves the table. Lists passed from jouer never contain the card at carteTapis.
	 * peuRamasserCarreau skips that index, and peuRamasserSept returns only values 1 to 3 while
	 * that card is a 7.
	 */
	public void ramasse(IPlateau plateau, int carteTapis, int carteMain, ArrayList<ICarte> ramassage) throws RemoteException{
		c = new CarteRamassage(main.get(carteMain),plateau.getTapis().get(carteTapis),ramassage, "A PRIS");
		c.setVisible(true);
		
		plis.add(plateau.getTapis().get(carteTapis));
		plateau.getTapis().remove(carteTapis);
		plis.add(main.get(carteMain));
		main.remove(carteMain);

		// ramassage cards are removed by looking each one up on the table. The earlier removal at
		// carteTapis, which shifted the indices, therefore does not affect them.
		for(int j = 0; j< ramassage.size() ; j++){
			plis.add(ramassage.get(j));
			plateau.getTapis().remove(plateau.getTapis().get(ramassage.get(j)));
		}
		if(pris == false){
			setPris();
		}
				
	}
	
	/**
	 * Given a hand card of value 8, 9 or 10, returns table cards worth its value minus 7, for a
	 * take together with a table seven. Any other value gives an empty list. It skips no index,
	 * because it only collects values 1 to 3.
	 */
	public ArrayList<ICarte> peuRamasserSept(IPlateau plateau, ICarte carte) throws RemoteException{
		int cmp = 0; 
		boolean trouve = false;
		ArrayList<ICarte> ramassage =  new ArrayList<ICarte>();
		
		// Example: a 10 gives 3 and tries a 3, then a 2 with a 1, then three 1s.
		switch(carte.getValeur()-7){
			case 1 : 
				cmp = 0;
				// Difference 1: the first 1 on the table, or an empty list when there is none.
				while( cmp<plateau.getTapis().size() && !trouve ){
					if(plateau.getTapis().get(cmp).getValeur() == 1){
						ramassage.add(plateau.getTapis().get(cmp));
						trouve = true;
					}
					cmp++;
				}
				return ramassage;
			case 2 : 
				cmp = 0;
				
				while( cmp<plateau.getTapis().size() && !trouve ){
					if(plateau.getTapis().get(cmp).getValeur() == 2){
						ramassage.add(plateau.getTapis().get(cmp));
						trouve = true;
					}
					cmp++;
				}
					
				// No 2 was found, so 1s are collected until two are held. A lone 1 is dropped by
				// returning a new empty list.
				if(!trouve){
					cmp = 0;
					int unTrouve = 0;
					while( cmp<plateau.getTapis().size() && !trouve ){
						if(plateau.getTapis().get(cmp).getValeur() == 1){
							ramassage.add(plateau.getTapis().get(cmp));
							unTrouve++;
							if(unTrouve == 2){
								trouve = true;
							}
						}
						cmp++;
					}
					if(!trouve){
						return new ArrayList<ICarte>();
					}else return ramassage;
				}else return ramassage;
			case 3 : 
				cmp = 0;
				
				while( cmp<plateau.getTapis().size() && !trouve ){
					if(plateau.getTapis().get(cmp).getValeur() == 3){
						ramassage.add(plateau.getTapis().get(cmp));
						trouve = true;
					}
					cmp++;
				}
					
				if(!trouve){
					int unTrouve = 0;
					cmp = 0;
					int deuxTrouve = 0;
					// Caps of one per value keep the list at exactly one 2 and one 1 when it
					// succeeds.
					while( cmp<plateau.getTapis().size() && !trouve ){
						if(plateau.getTapis().get(cmp).getValeur() == 2 ){
							if(deuxTrouve<1){
								ramassage.add(plateau.getTapis().get(cmp));
								deuxTrouve ++;
							}
						}
						if(plateau.getTapis().get(cmp).getValeur() == 1){
							if(unTrouve<1){
								ramassage.add(plateau.getTapis().get(cmp));
								unTrouve ++;
							}
						}	
						if((unTrouve == 1) && (deuxTrouve == 1)){
							trouve = true;
						}
						cmp++;
					}
					// The mixed scan may have left a lone 2 or 1 in ramassage, so the list is
					// replaced before counting three 1s.
					if(!trouve){
						ramassage = new ArrayList<ICarte>();
						cmp = 0;
						unTrouve = 0;
						
						while( cmp<plateau.getTapis().size() && !trouve ){
							if(plateau.getTapis().get(cmp).getValeur() == 1){
								ramassage.add(plateau.getTapis().get(cmp));
								unTrouve ++;
								if(unTrouve == 3){
									trouve = true;
								}
							}
							cmp++;
						}
						if(!trouve){
							return new ArrayList<ICarte>();
						}else return ramassage;
					}else return ramassage;
				}else return ramassage;
					
			// Hand values of 7 or below, or above 10, land here with the still-empty list.
			default : return ramassage;
		}
	}
	
	
	
	
	
	
	/**
	 * Text form of this player: only the name, followed by a newline.
	 */
	@Override
	public String affiche() throws RemoteException {
			return "Nom : "+nom+"\n";
	}
	
	/**
	 * Returns 0 when nothing can be taken, else a positive code. 1 means a value match. 2 to 6
	 * mean a hand card equal to the sum of that many table cards. 7 means a 10 against a
	 * seven-card table summing to 10. jouer only tests the result against 0.
	 */
	public int coupsPossibles(IPlateau plateau) throws RemoteException { 
		int carteMax = 0;
		
		try {
			// Any hand card equal in value to any table card sets 1. break leaves only the inner
			// loop, so every table card is still visited.
			for(int j=0; j < plateau.getTapis().size(); j++) {
				for (int i=0; i < (plateau.getJoueurCourant().getMain()).size(); i++) {
				
					// This local c hides the CarteRamassage field of the same name within the
					// loop.
					ICarte c = plateau.getJoueurCourant().getMain().get(i);
					if (c.getValeur() == ((plateau.getTapis().get(j)).getValeur())) {
						carteMax = 1;
						break;
					}
				}
			}
		// For each hand card, the else-if chain stops at the first branch taken, so the code can
		// rise but never fall. Example: with carteMax at 2, a card that fits both a pair and a
		// triple fails the pair branch on carteMax < 2 and sets 3.
		for (int i=0; i < (plateau.getJoueurCourant().getMain()).size(); i++) {
			
			ICarte c = plateau.getJoueurCourant().getMain()
					.get(i);
			// A 10 with a seven-card table summing to 10 sets 7 regardless of carteMax. No later
			// branch can lower it, because each one needs carteMax below 7.
			if (c.getValeur() == 10 && plateau.getTapis().somme() == 10 && plateau.getTapis().size() == 7) {
				carteMax = 7;
			} else if (deuxCartes(c, plateau) && carteMax < 2) {
				carteMax = 2;
			} else if (troisCartes(c, plateau) && carteMax < 3) {
				carteMax = 3;
			} else if (quatreCartes(c, plateau) && carteMax < 4) {
				carteMax = 4;
			} else if (cinqCartes(c, plateau) && carteMax < 5) {
				carteMax = 5;
			} else if (sixCartes(c, plateau) && carteMax < 6) {
				carteMax = 6;
			} 
		}}
		catch (Exception e) {
		      // A failure is printed, and the code reached so far is returned.
		      e.printStackTrace();
		 }
		return carteMax;}
	
	/**
	 * Returns true when c's value equals the sum of two table cards at different indices. Ordered
	 * pairs are tried, so each pair is checked twice, and a table with fewer than two cards gives
	 * false. Example: c 7 with table [3, 4] matches at i 0, j 1.
	 */
	public boolean deuxCartes(ICarte c, IPlateau plateau) throws RemoteException {
		int size = plateau.getTapis().size();
		for (int i=0; i < size; i++) {
			for (int j=0; j < size; j++) {
				if (j!=i) {
					if (c.getValeur() == (plateau.getTapis().get(i).getValeur()) + ((plateau.getTapis()
							.get(j).getValeur())))
						return true;
				}
			}
		}
		return false;
	}
	/**
	 * Same test with three distinct indices, taking n^3 ordered steps for n table cards.
	 */
	public boolean troisCartes(ICarte c, IPlateau plateau) throws RemoteException {
		int size = plateau.getTapis().size();
		for (int i=0; i < size; i++) {
			for (int j=0; j < size; j++) {
				for( int k=0; k < size; k++) {
					if ((k!=i && k!=j && j!=i)) {
						if (c.getValeur() == (plateau.getTapis().get(i).getValeur())
								+ ((plateau.getTapis().get(j).getValeur())
										+ ((plateau.getTapis().get(k).getValeur()))))
							return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Four distinct indices. A table with fewer than four cards gives false after n^4 steps.
	 */
	public boolean quatreCartes(ICarte c, IPlateau plateau) throws RemoteException {
		int size = plateau.getTapis().size();
		for (int i=0; i < size; i++) {
			for (int j=0; j < size; j++) {
				for( int k=0; k < size; k++) {
					for( int l=0; l < size; l++) {
						if ((l!=i && l!=j && l!=k && k!=i && k!=j && j!=i)) {
							if (c.getValeur() == (plateau.getTapis().get(i).getValeur())
									+ ((plateau.getTapis().get(j).getValeur())
									+ ((plateau.getTapis().get(k).getValeur()))
								+ ((plateau.getTapis().get(l).getValeur()))))
								return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Five distinct indices. Example: with n = 7 this walks 7^5 = 16,807 index tuples per hand
	 * card before returning false.
	 */
	public boolean cinqCartes(ICarte c, IPlateau plateau) throws RemoteException {
		int size = plateau.getTapis().size();
		for (int i=0; i < size; i++) {
			for (int j=0; j < size; j++) {
				for( int k=0; k < size; k++) {
					for( int l=0; l < size; l++) {
						for( int m=0; m < size; m++) {
							if ((m!=i && m!=j && m!=k && m!=l && l!=i && l!=j && l!=k && k!=i && k!=j && j!=i)) {
								if (c.getValeur() == (plateau.getTapis().get(i).getValeur())
										+ ((plateau.getTapis().get(j).getValeur())
										+ ((plateau.getTapis().get(k).getValeur()))
										+ ((plateau.getTapis().get(l).getValeur()))
										+ ((plateau.getTapis().get(m).getValeur()))))
									return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Six distinct indices, the largest group coupsPossibles checks. Example: n = 8 means 8^6 =
	 * 262,144 tuples per hand card with no match, each one reading the table again through
	 * getTapis.
	 */
	public boolean sixCartes(ICarte c, IPlateau plateau) throws RemoteException {
		int size = plateau.getTapis().size();
		for (int i=0; i < size; i++) {
			for (int j=0; j < size; j++) {
				for( int k=0; k < size; k++) {
					for( int l=0; l < size; l++) {
						for( int m=0; m < size; m++) {
							for( int n=0; n < size; n++) {
								if ((n!=i && n!=j && n!=k && n!=l && n!=m && m!=i && m!=j && m!=k && m!=l && 
										l!=i && l!=j && l!=k && k!=i && k!=j && j!=i)) {
									// Only a card equal to the total of six table cards returns
									// true. Each set of six is reached in 720 orders, as in the
									// smaller methods.
									if (c.getValeur() == (plateau.getTapis().get(i).getValeur())
											+ ((plateau.getTapis().get(j).getValeur())
											+ ((plateau.getTapis().get(k).getValeur()))
											+ ((plateau.getTapis().get(l).getValeur()))
											+ ((plateau.getTapis().get(m).getValeur()))
											+ ((plateau.getTapis().get(n).getValeur()))))
										return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}


	 
}
