package tormetro;

/**
 * Le thread gerant la mise a jour de l'affichage entre les differents joueurs
 */
public class ThreadActu extends Thread{
	IHMPlateau ihmPlateau;
	
	/**
	 * @param p l'ihm du plateau
	 */
	public ThreadActu(IHMPlateau p){
		super();
		this.ihmPlateau = p;
	}
	
	/**
	 * lorsque la partie tourne on verifie si le joueur courant a changé pour mettre a jour
	 */
	public void run(){
		try{
		IJoueur jCourantDuMoment = ihmPlateau.getPlateau().getJoueurCourant(); 
		IJoueur jCourant = ihmPlateau.getPlateau().getJoueurCourant();
		while(ihmPlateau.getPlateau().resteCartes()){
			// A refresh happens only when compareTo returns exactly 1; other non-zero results are
			// ignored. The player is polled every 100 ms.
			if (jCourantDuMoment.compareTo(jCourant)==1){
				ihmPlateau.actualiser();
				System.out.println("Actu");
				jCourantDuMoment = jCourant;
			}
			jCourant = ihmPlateau.getPlateau().getJoueurCourant();
			sleep(100);
		}
		// One last refresh once no cards remain. Any exception ends the thread after printing a
		// line.
		ihmPlateau.actualiser();
		} catch (Exception e) {System.out.println("ouch!\n");};
	}
}
