/*
 * Creates a four-player game from the menu and plays the human's turns by button clicks to the
 * end. It checks that the result dialog matches the team points and that a new board replaces the
 * old one, with the human to play and empty plis. A second game is then played with Cancel as the
 * dialog answer: the board must stay shown and stat.txt must count two games.
 */
package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

public class Partie4jTest {

	@Before
	public void avant() {
		dossierNeuf();
		repondreAuxDialogues();
	}

	/**
	 * Each team has two players; its score is the sum of their points.
	 */
	private static int points(List<IJoueur> equipe) throws Exception {
		return equipe.get(0).getPoint() + equipe.get(1).getPoint();
	}

	private static String resultat(IPlateau pl) throws Exception {
		int e1 = points(pl.getEquipe1()), e2 = points(pl.getEquipe2());
		return e1 > e2 ? "L'equipe 1 est le vainqueur" : e1 < e2 ? "L'equipe 2 est le vainqueur" : "Match nul";
	}

	@Test
	public void partieAQuatreJoueeRejoueePuisFinie() throws Exception {
		Index menu = new Index();
		creer(menu, "quatreJ");
		IHMPlateau4j premier = fenetre(IHMPlateau4j.class);
		IPlateau pl = premier.getPlateau();
		// Copies are taken so that later changes to the board's team lists leave them unchanged.
		List<IJoueur> equipe1 = new java.util.ArrayList<IJoueur>(pl.getEquipe1());
		List<IJoueur> equipe2 = new java.util.ArrayList<IJoueur>(pl.getEquipe2());
		// Team 1 is player 1 with player 3.
		assertSame(pl.getJoueurs().get(0), equipe1.get(0));
		assertSame(pl.getJoueurs().get(2), equipe1.get(1));

		jouerLaPartie(premier, pl);
		// Waits until the finished board is hidden and only the new board remains.
		attendre(() -> fenetres(IHMPlateau4j.class).size() == 1 && !premier.isShowing());
		assertEquals(1, messages.size());
		int e1 = points(equipe1), e2 = points(equipe2);
		// The single end-of-game message names the team with more points, or a draw.
		assertTrue(messages.get(0).startsWith(e1 > e2 ? "L'equipe 1 est" : e1 < e2 ? "L'equipe 2 est" : "Match nul"));

		IHMPlateau4j second = fenetre(IHMPlateau4j.class);
		Thread.sleep(500);
		assertEquals(1, fenetres(IHMPlateau4j.class).size());
		IPlateau pl2 = second.getPlateau();
		IJoueur humain = pl2.getJoueurs().get(0);
		assertSame(humain, pl2.getJoueurCourant());
		assertEquals(3, humain.getMain().size());
		@SuppressWarnings("unchecked")
		List<BoutonCarte> main = (List<BoutonCarte>) champ(second, "carteMain");
		// The buttons show the human's three cards in the same order.
		for (int i = 0; i < 3; i++) assertSame(humain.getMain().get(i), main.get(i).getCarte());
		assertEquals(0, humain.getTaillePlis() + pl2.getJoueurs().get(1).getTaillePlis());

		// Cancel on the end dialog must keep the board shown, as checked below.
		reponse = JOptionPane.CANCEL_OPTION;
		jouerLaPartie(second, pl2);
		attendre(() -> messages.size() == 2);
		// Waits a little more and checks again that no extra dialog appeared.
		Thread.sleep(300);
		assertEquals(2, messages.size());
		assertTrue(messages.get(1).startsWith(resultat(pl2)));
		assertFalse(pl2.resteCartes());
		assertTrue(second.isShowing());
		// The first field of stat.txt is the number of games played, so both games count.
		assertEquals("2", new String(Files.readAllBytes(Paths.get("stat.txt"))).split("\t")[0]);
	}
}
