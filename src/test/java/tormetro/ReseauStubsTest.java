/*
 * Plays a two-player game over the RMI registry and checks the moves through the stubs. A server
 * thread is started, and the test waits for the configuration file to appear. It then looks up the
 * board proxy and joins as the second player. After that it plays turns until it has seen at least
 * one capture and at least one plain drop.
 */
package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.dossierNeuf;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Une partie a deux par le registre RMI : le serveur dans un thread, l'autre cote par
 * PlateauImpl.lookup et ajouteJoueur, les coups par les stubs.
 */
public class ReseauStubsTest {

	/**
	 * Returns a one-card list with the first table card of this value, or null when no card
	 * matches. The caller reads that null as a sign to drop the card.
	 */
	private static ArrayList<ICarte> prise(ITapis t, int valeur) throws Exception {
		for (int i = 0; i < t.size(); i++) {
			if (t.get(i).getValeur() == valeur) {
				ArrayList<ICarte> l = new ArrayList<ICarte>();
				l.add(t.get(i));
				return l;
			}
		}
		return null;
	}

	@Test
	public void lesCoupsPassentParLesStubs() throws Exception {
		dossierNeuf();
		new Index().dispose();
		Thread serveur = new Thread(() -> {
			try { new Serveur(2, 2, new ArrayList<Integer>()); } catch (Exception e) { throw new RuntimeException(e); }
		});
		serveur.start();
		IPlateau pl = null;
		// Polls up to 100 times, 100 ms apart, so about 10 seconds in all. If the file never
		// appears, pl stays null and the next call throws.
		for (int i = 0; i < 100 && pl == null; i++) {
			Thread.sleep(100);
			if (new java.io.File("configuration.properties").exists()) pl = PlateauImpl.lookup();
		}
		pl.ajouteJoueur("Invite");
		// The server constructor is expected to return once the second player has joined.
		serveur.join(10000);
		assertFalse(serveur.isAlive());
		assertTrue(pl instanceof java.lang.reflect.Proxy);

		boolean pris = false;
		boolean pose = false;
		for (int tour = 0; tour < 40 && !(pris && pose); tour++) {
			IJoueur j = pl.getJoueurCourant();
			IMain main = j.getMain();
			ITapis tapis = pl.getTapis();
			int tailleTapis = tapis.size();
			ICarte carte = null;
			ArrayList<ICarte> cartes = null;
			// Stops at the first hand card that matches a table value. If none matches, carte is
			// left as the last card in the hand and is dropped.
			for (int i = 0; i < main.size() && cartes == null; i++) {
				carte = main.get(i);
				cartes = prise(tapis, carte.getValeur());
			}
			int tailleMain = main.size();
			int plis = j.getTaillePlis();
			assertNotEquals(-1, main.indexOf(carte));
			if (cartes != null) {
				ICarte deTable = cartes.get(0);
				pl.prendre(carte, cartes);
				assertEquals(tailleTapis - 1, tapis.size());
				assertFalse(surLeTapis(tapis, deTable));
				// A capture adds two cards to the tricks: the card played and the card taken.
				assertEquals(plis + 2, j.getTaillePlis());
				pris = true;
			} else {
				pl.poser(carte);
				assertEquals(tailleTapis + 1, tapis.size());
				assertTrue(surLeTapis(tapis, carte));
				pose = true;
			}
			assertEquals(-1, main.indexOf(carte));
			// A hand that held a single card is exempt from the size check.
			assertTrue(main.size() == tailleMain - 1 || tailleMain == 1);
			pl.setJoueurCourant();
			assertNotEquals(j, pl.getJoueurCourant());
		}
		assertTrue(pris && pose);
	}

	private static boolean surLeTapis(ITapis t, ICarte c) throws Exception {
		for (int i = 0; i < t.size(); i++)
			if (t.get(i).compareTo(c) == 1) return true;
		return false;
	}
}
