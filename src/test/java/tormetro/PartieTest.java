/*
 * Plays two-player games created from the menu by button clicks. The first game ends with OK,
 * which hides the board and opens a new one. The second ends with Cancel, which keeps the board,
 * and the nine fields of stat.txt must match both games' totals. A second test builds an
 * end-of-game position by hand and checks that the cards left go to the last player who took.
 */
package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

public class PartieTest {

	@Before
	public void avant() {
		dossierNeuf();
		repondreAuxDialogues();
		// reponse is static and other tests set it to Cancel, so it is reset here.
		reponse = JOptionPane.OK_OPTION;
	}

	/**
	 * Creates a game from the menu without changing any choice in Cree.
	 */
	private static IHMPlateau nouvellePartie() throws Exception {
		Index menu = new Index();
		creer(menu);
		return fenetre(IHMPlateau.class);
	}

	@Test
	public void deuxPartiesADeuxEnregistrentLeursStatistiques() throws Exception {
		IHMPlateau premier = nouvellePartie();
		IJoueur moi1 = premier.getPlateau().getJoueurs().get(0);
		IJoueur lui1 = premier.getPlateau().getJoueurs().get(1);
		jouerLaPartie(premier, premier.getPlateau());
		attendre(() -> !premier.isShowing());
		assertFalse("le plateau fini est cache", premier.isShowing());
		// The new board's scores show one win: after a decisive game one score field is 1, after a
		// draw both are 0 and the added 1 makes the total 1.
		assertEquals(1, Integer.parseInt(((javax.swing.JTextField) champ(fenetre(IHMPlateau.class), "montscore")).getText())
				+ Integer.parseInt(((javax.swing.JTextField) champ(fenetre(IHMPlateau.class), "sontscore")).getText())
				+ (moi1.getPoint() == lui1.getPoint() ? 1 : 0));

		IHMPlateau second = fenetre(IHMPlateau.class);
		IJoueur moi2 = second.getPlateau().getJoueurs().get(0);
		IJoueur lui2 = second.getPlateau().getJoueurs().get(1);
		reponse = JOptionPane.CANCEL_OPTION;
		jouerLaPartie(second, second.getPlateau());
		attendre(() -> !second.getPlateau().resteCartes());
		assertTrue(second.isShowing());
		assertEquals(0, second.getPlateau().getTapis().size());

		// Fields: games, wins, losses, win ratio, chkobas, carreaux, plis, sevens, seven of
		// carreau; with one win out of two the ratio is 0.5.
		String[] stat = new String(Files.readAllBytes(Paths.get("stat.txt"))).split("\t");
		assertEquals(9, stat.length);
		int gagne = (moi1.getPoint() > lui1.getPoint() ? 1 : 0) + (moi2.getPoint() > lui2.getPoint() ? 1 : 0);
		int perdu = (moi1.getPoint() < lui1.getPoint() ? 1 : 0) + (moi2.getPoint() < lui2.getPoint() ? 1 : 0);
		assertEquals("2", stat[0]);
		assertEquals(gagne, Integer.parseInt(stat[1]));
		assertEquals(perdu, Integer.parseInt(stat[2]));
		assertEquals(gagne / 2f, Float.parseFloat(stat[3]), 0.001);
		assertEquals(moi1.getChkoba() + moi2.getChkoba(), Integer.parseInt(stat[4]));
		assertEquals(moi1.compteCarreaux() + moi2.compteCarreaux(), Integer.parseInt(stat[5]));
		assertEquals(moi1.getTaillePlis() + moi2.getTaillePlis(), Integer.parseInt(stat[6]));
		assertEquals(moi1.compteSept() + moi2.compteSept(), Integer.parseInt(stat[7]));
		assertEquals((moi1.septCarreau() ? 1 : 0) + (moi2.septCarreau() ? 1 : 0), Integer.parseInt(stat[8]));
		// All 40 cards of the deck end up in the two players' plis.
		assertEquals(40, moi2.getTaillePlis() + lui2.getTaillePlis());
	}

	@Test
	public void lesCartesRestantesVontAuDernierQuiAPris() throws Exception {
		// sans affichage.txt, le plateau garde ses images et se met a jour quand meme
		Index menu = new Index();
		// The menu has just written affichage.txt; Files.delete would throw if it were absent.
		Files.delete(Paths.get("affichage.txt"));
		creer(menu);
		IHMPlateau fenetre = fenetre(IHMPlateau.class);
		IPlateau pl = fenetre.getPlateau();
		IJoueur moi = pl.getJoueurs().get(0);
		IJoueur ordinateur = pl.getJoueurs().get(1);
		// fin de partie : pioche vide, un 5 a moi, un 3 a l'ordinateur, et un 5, un 3 et un 10 au tapis
		while (pl.getPioche().size() != 0) pl.getPioche().remove(0);
		while (pl.getTapis().size() != 0) pl.getTapis().remove(0);
		while (moi.getMain().size() != 0) moi.getMain().remove(0);
		while (ordinateur.getMain().size() != 0) ordinateur.getMain().remove(0);
		moi.getMain().add(0, new CarteImpl(5, Couleur.coeur));
		ordinateur.getMain().add(0, new CarteImpl(3, Couleur.pique));
		pl.getTapis().add(new CarteImpl(5, Couleur.pique));
		pl.getTapis().add(new CarteImpl(3, Couleur.trefle));
		pl.getTapis().add(new CarteImpl(10, Couleur.carreau));
		reponse = JOptionPane.CANCEL_OPTION;
		// actualiser runs on the event thread so the buttons show the cards set up here.
		javax.swing.SwingUtilities.invokeAndWait(fenetre::actualiser);

		// je prends le 5, l'ordinateur prend le 3 en dernier et garde le 10 reste au tapis
		int n = messages.size();
		jouerUnCoup(fenetre, pl);
		attendre(() -> messages.size() == n + 1);
		// Traced: my 5 takes the 5 (2 cards), the computer's 3 takes the 3 (2 cards) and, as last
		// taker, the 10 (3 cards), leaving the tapis empty.
		assertEquals(0, pl.getTapis().size());
		assertEquals(2, moi.getTaillePlis());
		assertEquals(3, ordinateur.getTaillePlis());
	}
}
