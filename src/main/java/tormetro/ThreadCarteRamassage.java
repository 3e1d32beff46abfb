package tormetro;

import java.util.ArrayList;

/**
 * Classe qui gere l'ouverture d'une fenetre en lien entre les cartes ramassees 
 * et la carte jouee
 */
public class ThreadCarteRamassage extends Thread{
	IPlateau plateau; //le plateau de jeu ou l'on recupere les cartes du tapis, du joueur, ...
	
	/**
	 * Constructeur
	 * @param p plateau de jeu
	 */
	public ThreadCarteRamassage(IPlateau p){
		super();
		plateau=p;
	}
	
	/**
	 * le thread qui s'execute
	 */
	public void run(){
		try{
			// These snapshots must be taken before the current player plays, so the thread has to
			// start before the play.
			int tailleTapisAvantJouer = plateau.getTapis().size(); //on recupere la taille du tapis avant de jouer
			System.out.println("taille tapis av "+tailleTapisAvantJouer);
			ArrayList<ICarte> tapisAvantJouer = new ArrayList<ICarte>(); //le tapis avant de jouer
			
			//on recupere le tapis avant de jouer
			for (int i =0; i != tailleTapisAvantJouer; i++){
				tapisAvantJouer.add(plateau.getTapis().get(i));
			}
			ArrayList<ICarte> CarteJoueurCourantAvantJouer = new ArrayList<ICarte>(); //la main du joueur courant avant de jouer
			//on recupere la main du joueur avant de jouer
			for (int i =0; i != plateau.getJoueurCourant().getMain().size(); i++){
				CarteJoueurCourantAvantJouer.add(plateau.getJoueurCourant().getMain().get(i));
			}
			
			int tailleTapisApJouer = plateau.getTapis().size(); //la taille du tapis apres jouer cela permettra de definir si il a refait
																									//une chkoba ou s'il a ramasse des cartes
			//permet d'attendre que le joueur joue car le thread ne fait qu'attendre et attendre ... 
			while(tailleTapisAvantJouer==tailleTapisApJouer){ 
				sleep(100);
				tailleTapisApJouer = plateau.getTapis().size();
				System.out.println("taille tapis ap "+tailleTapisApJouer);
			}
			
			//et en fin on recupere le tapis apres jouer pour pouvoir comparer a celui avant
			ArrayList<ICarte> tapisApresJouer= new ArrayList<ICarte>();
			for (int i =0; i != tailleTapisApJouer; i++){
				tapisApresJouer.add(plateau.getTapis().get(i));
			}
			ArrayList<ICarte> CarteJoueurCourantApresJouer = new ArrayList<ICarte>(); //la main du joueur après de jouer
			
			//on recupere la main du joueur apres avoir joue
			for (int i =0; i != plateau.getJoueurCourant().getMain().size(); i++){
				CarteJoueurCourantApresJouer.add(plateau.getJoueurCourant().getMain().get(i));
			}
			
			//determine les cartes ramassées si c pas une chkoba les mettre dans un tableau
			ArrayList<ICarte> lesCartesJouees= new ArrayList<ICarte>();
			
			
			
			//on parcours les deux tapis pour voir ce qu'il y a de différent celles sont ce sont les cartes ramassé ou ca c'est une chkoba
			for (int i = 0; i !=tailleTapisAvantJouer; i++){
				int comp=0;
				for (int j =0; j !=tailleTapisApJouer; j++){
					if (tapisApresJouer.get(j).compareTo(tapisAvantJouer.get(i))!=0){
						comp++;
					}
				}
				if (comp==tailleTapisApJouer)
					lesCartesJouees.add(tapisAvantJouer.get(i));			
			}
			
			//on parcours les main du joueur pour ne sortir que la carte joué
			
			ICarte carteJouee=null;
			// The played card is the first card of the old hand with no match in the new hand.
			for (int i = 0; i !=CarteJoueurCourantAvantJouer.size(); i++){
				int comp=0;
				for (int j =0; j !=CarteJoueurCourantApresJouer.size(); j++){
					if (CarteJoueurCourantApresJouer.get(j).compareTo(CarteJoueurCourantAvantJouer.get(i))!=0){
						comp++;
					}
				}
				if (comp==CarteJoueurCourantApresJouer.size()){
					carteJouee=CarteJoueurCourantAvantJouer.get(i);
					break;
				}
			}
			// If no card left the hand, carteJouee is null. This throws, the exception is
			// swallowed, and no window opens.
			System.out.println(carteJouee.affiche());
			String req;
			
			
			//on differencie la chkoba de la prise
			if (tailleTapisApJouer==0){
				req="Chkoba !!!";
			}
			else{
				req="Pris";
			}
			
			//instancie la fenetre
			new CarteRamassage(carteJouee, lesCartesJouees,req).setVisible(true);;
	
			
		}
		catch(Exception e){
			e.printStackTrace();
		}
	

	}
}
