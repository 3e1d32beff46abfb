/*
 * Runs one console game on a PlateauImpl set up for two players, one of them manual, then scores
 * it and prints the winner. Turns alternate through getJoueurCourant and setJoueurCourant until
 * resteCartes reports that no cards are left. Scoring branches on the player count: with two
 * players each player's own points are compared, with four players the team sums from getEquipe1
 * and getEquipe2 are compared, and any other count prints no result.
 */
package tormetro;

import java.util.ArrayList;

/*
Lance une partie en console puis compte les points et affiche le gagnant
*/

public class Chkoba
{
    public static void main(String[] arg)
    {
        boolean gagne = false;
        boolean changement = true;
        try
        {
            IPlateau pl = new PlateauImpl();
            // Un joueur au clavier (JoueurMImpl) contre l'ordinateur, comme le plateau a deux.
            ArrayList<Integer> manuels = new ArrayList<Integer>();
            manuels.add(1);
            pl.jeuADeux(manuels);
            pl.getJoueurs().get(0).setNom("Joueur");
            pl.getJoueurs().get(1).setNom("Ordinateur");
            // Each turn, the current player plays on the shared plateau and then the turn is
            // handed on; the loop stops once resteCartes is false.
            while(pl.resteCartes())
            {
                pl.getJoueurCourant().jouer(pl);
                pl.setJoueurCourant();

            }
            System.out.println("Partie finie !!!!!!");

            int tmp = pl.getJoueurs().size();

            int pointJ1=0;
            int pointJ2=0;
            switch(tmp)
            {
                case 2:

                // j1 is whoever is current when the game ends, not necessarily the player named
                // Joueur; j2 is whoever setJoueurCourant makes current next, and the printed names
                // come from getNom.
                IJoueur j1 = pl.getJoueurCourant();
                pl.setJoueurCourant();
                IJoueur j2 = pl.getJoueurCourant();
                j1.comptePoint();
                j2.comptePoint();

                pointJ1 += j1.getPoint();
                pointJ2 += j2.getPoint();

                // Equal points, for example 5 to 5, fall through to the draw message.
                if(pointJ1 > pointJ2)
                {
                    System.out.println(j1.getNom()+" a gagne !!!!!");
                }
                else if(pointJ2 > pointJ1)
                {
                    System.out.println(j2.getNom() + " a gagne !!!!!");
                }
                else
                {
                    System.out.println("Egalite !!!!!");
                }
                break;

                case 4:
                int team1 = 0;
                int team2 = 0;
                ArrayList<IJoueur> t1 = pl.getEquipe1();
                ArrayList<IJoueur> t2 = pl.getEquipe2();

                j1 = t1.get(0);
                j2 = t1.get(1);// Equipe 1

                IJoueur j3 = t2.get(0);
                IJoueur j4 = t2.get(1);// Equipe 2

                // Team totals are the points of the two players, chkobas included by comptePoint,
                // as in the two-player case.
                j1.comptePoint();
                j2.comptePoint();
                team1+=j1.getPoint();
                team1+=j2.getPoint();

                j3.comptePoint();
                j4.comptePoint();
                team2 += j3.getPoint();
                team2 += j4.getPoint();

                if(team1 > team2)
                {
                    System.out.println("L'equipe 1 a gagne !!!!!");
                }
                else if(team2 > team1)
                {
                    System.out.println("L'equipe 2 a gagne !!!!!");
                }
                else
                {
                    System.out.println("Egalite !!!!!");
                }
                break;
            }
            // les points sont compte, le gagnant est donc connu
            
        }
        catch(Exception e)
        {
            // Any exception, RemoteException included, ends the program here with a stack trace
            // and no winner printed.
            e.printStackTrace();
            System.out.println("T'est nul!!!!!!");

        }
        
    }
}
