/*
 * Plays console games of Chkoba.main with System.out captured in a buffer and System.in replaced
 * by a stream that asks repondre for each new line. repondre reads the text printed since the last
 * answer, plus the static board of PlateauImpl read by reflection, and chooses a reply. Some
 * replies are wrong on purpose: a non-number, a wrong card count, a card that overshoots the sum.
 * verifierLaPrise then checks the human's plis and chkoba against the state saved when the card
 * was chosen. Games repeat, up to 30, until a multi-card take, a chkoba and returned cards have
 * each happened.
 */
package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Parties en console jouees au clavier (System.in) : chaque reponse est choisie, quand le jeu la
 * demande, d'apres ce qu'il vient d'afficher et l'etat du plateau.
 */
public class ConsoleTest {

	/**
	 * repondre reads this buffer and then resets it, so each answer sees only the prompt printed
	 * since the previous one.
	 */
	private final ByteArrayOutputStream sortie = new ByteArrayOutputStream();
	private IJoueur humain, ordinateur;
	private List<ICarte> tapis;
	private String question = "";
	/**
	 * Each flag marks an error case already exercised once, so it is not repeated.
	 */
	private boolean horsChoix, nombreRefuse, surSommeFaite;
	/**
	 * The game loop stops once all three counters are above zero.
	 */
	private int prisesMultiples, chkobas, surSommes;
	/** la prise en cours : la carte jouee, le nombre de cartes, et l'etat d'avant */
	private int valeur, nb = -1, tailleTapis, plisAvant, chkobaAvant;
	/**
	 * Tapis cards still to be named, one per card prompt; the head is removed as each is named.
	 */
	private List<ICarte> aPrendre = new ArrayList<ICarte>();

	/**
	 * The console game keeps its board in static fields of PlateauImpl, read here by reflection.
	 */
	private static Object statique(String nom) throws Exception {
		Field f = PlateauImpl.class.getDeclaredField(nom);
		f.setAccessible(true);
		return f.get(null);
	}

	/**
	 * Copies the tapis into a list so the search and indexOf work on the state at this prompt;
	 * player 0 is the human and player 1 the computer.
	 */
	@SuppressWarnings("unchecked")
	private void lireLePlateau() throws Exception {
		ITapis t = (ITapis) statique("tapis");
		tapis = new ArrayList<ICarte>();
		for (int i = 0; i < t.size(); i++) tapis.add(t.get(i));
		List<IJoueur> joueurs = (List<IJoueur>) statique("joueurs");
		humain = joueurs.get(0);
		ordinateur = joueurs.get(1);
	}

	/** n cartes du tapis, a partir de debut, qui font la somme */
	private List<ICarte> combinaison(int debut, int n, int somme) throws Exception {
		// An exact sum gives an empty list that the callers fill from the front; any other
		// remainder gives null.
		if (n == 0) return somme == 0 ? new ArrayList<ICarte>() : null;
		// Indices only increase, so each card is used once; tapis values [2,5,3], n=2, somme=5: 2
		// is kept, one card must make 3, 5 fails, 3 matches, giving [2,3].
		for (int i = debut; i < tapis.size(); i++) {
			List<ICarte> l = combinaison(i + 1, n - 1, somme - tapis.get(i).getValeur());
			if (l != null) { l.add(0, tapis.get(i)); return l; }
		}
		return null;
	}

	/** le plus petit nombre de cartes du tapis qui fait la valeur, 0 s'il n'y en a pas */
	private int coups(int v) throws Exception {
		// Tries 1 card before 2, and so on up to 6, so a single equal card wins over a
		// combination.
		for (int n = 1; n <= 6; n++) if (combinaison(0, n, v) != null) return n;
		return 0;
	}

	/** verifie la prise precedente : ses cartes dans les plis, une chkoba si le tapis est vide */
	private void verifierLaPrise() throws Exception {
		if (nb == -1) return;
		// A take adds the played card plus the nb tapis cards to the plis.
		assertEquals(plisAvant + nb + 1, humain.getTaillePlis());
		// A chkoba is expected only when the take used every card that was on the tapis.
		int chkoba = nb == tailleTapis ? 1 : 0;
		assertEquals(chkobaAvant + chkoba, humain.getChkoba());
		chkobas += chkoba;
		if (nb > 1) prisesMultiples++;
		// Cleared so the next prompt does not check the same take again.
		nb = -1;
	}

	private String repondre() throws Exception {
		String s = sortie.toString();
		sortie.reset();
		// After a "not a number" message the previous prompt is reused, so the reply is chosen for
		// the real question.
		if (s.contains("pas un nombre")) s = question;
		question = s;
		lireLePlateau();
		IMain main = humain.getMain();
		if (s.contains("poser une carte (0) ou prendre")) {
			// The previous take is complete once the game asks for the next move.
			verifierLaPrise();
			if (!horsChoix) { horsChoix = true; return "x"; }
			// Answers 5, which is neither 0 nor 1, while nothing has been counted yet and the
			// prompt is not already the retry message.
			if (!s.contains("Rentrez une autre valeur") && surSommes == 0 && prisesMultiples == 0 && chkobas == 0)
				return "5";
			// Takes (1) only if some hand card has a matching sum on the tapis, otherwise lays a
			// card down (0).
			for (int i = 0; i < main.size(); i++) if (coups(main.get(i).getValeur()) > 0) return "1";
			return "0";
		}
		// Chooses the first hand card that can take and saves the state that verifierLaPrise
		// compares with later.
		if (s.contains("voulez-vous utiliser")) {
			for (int i = 0; i < main.size(); i++) {
				valeur = main.get(i).getValeur();
				nb = coups(valeur);
				if (nb > 0) {
					aPrendre = combinaison(0, nb, valeur);
					tailleTapis = tapis.size();
					plisAvant = humain.getTaillePlis();
					chkobaAvant = humain.getChkoba();
					return "" + (i + 1);
				}
			}
		}
		if (s.contains("Combien de cartes")) {
			// The game must offer the smallest count found here, unless it is repeating after a
			// refused count.
			assertTrue(s.contains("prendre : " + nb) || nombreRefuse);
			// The first time, nb+1 is given to have it refused.
			if (!nombreRefuse) { nombreRefuse = true; return "" + (nb + 1); }
			return "" + nb;
		}
		if (s.contains("Quelle(s) carte(s)")) {
			if (s.contains("trop elevee")) {
				// After an overshoot the cards already chosen go back, so the tapis size is back
				// to its size at the choice.
				assertEquals("les cartes choisies reviennent sur le tapis", tailleTapis, tapis.size());
				surSommes++;
				aPrendre = combinaison(0, nb, valeur);
			}
			// Once, on a fresh multi-card take, names a tapis card worth more than the played
			// card, to cause an overshoot.
			if (!surSommeFaite && nb > 1 && aPrendre.size() == nb) {
				for (int i = 0; i < tapis.size(); i++) {
					if (tapis.get(i).getValeur() > valeur) {
						surSommeFaite = true;
						return "" + (i + 1);
					}
				}
			}
			// Names the next card by its 1-based position in the current tapis.
			return "" + (tapis.indexOf(aPrendre.remove(0)) + 1);
		}
		return "1";
	}

	@Test
	public void partiesEnConsole() throws Exception {
		PrintStream console = System.out;
		System.setOut(new PrintStream(sortie, true));
		// The game's Scanner pulls bytes only once it waits for input, so each answer is built
		// after its prompt was printed.
		System.setIn(new InputStream() {
			private byte[] ligne = new byte[0];
			private int pos;

			public int read() {
				byte[] b = new byte[1];
				return read(b, 0, 1) == -1 ? -1 : b[0];
			}

			public int read(byte[] b, int off, int len) {
				try {
					if (pos == ligne.length) { ligne = (repondre() + "\n").getBytes(); pos = 0; }
				} catch (Exception e) {
					// Checked exceptions are wrapped because read cannot throw them;
					// AssertionError is not an Exception and passes through unchanged.
					throw new RuntimeException(e);
				}
				// Copies at most len bytes; the rest of the line stays for the next call.
				int n = Math.min(len, ligne.length - pos);
				System.arraycopy(ligne, pos, b, off, n);
				pos += n;
				return n;
			}
		});
		try {
			for (int partie = 0; partie < 30 && (prisesMultiples == 0 || chkobas == 0 || surSommes == 0); partie++) {
				Chkoba.main(new String[0]);
				// Checks the last take of the game, which no later prompt would check.
				verifierLaPrise();
				String[] lignes = sortie.toString().trim().split("\n");
				sortie.reset();
				int moi = humain.getPoint(), lui = ordinateur.getPoint();
				// The last printed line must name the side with more points, or a draw.
				assertEquals(moi > lui ? "Joueur a gagne !!!!!" : moi < lui ? "Ordinateur a gagne !!!!!" : "Egalite !!!!!",
						lignes[lignes.length - 1].trim());
			}
		} finally {
			// Only System.out is restored; System.in keeps the answering stream.
			System.setOut(console);
		}
		assertTrue(horsChoix && nombreRefuse);
		assertTrue("prise de plusieurs cartes", prisesMultiples > 0);
		assertTrue("chkoba", chkobas > 0);
		assertTrue("cartes rendues", surSommes > 0);
	}
}
