/*
 * Opens the menu, clicks each of its buttons and checks the window it opens. The Joindre form
 * refuses bad player counts and a server with no game. A two-player board created from Cree has
 * its cards dealt and its menu entries each open a window. Dialogs are answered by the shared
 * answerer, which records their messages.
 */
package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

	@Before
	public void avant() {
		dossierNeuf();
		repondreAuxDialogues();
	}

	@Test
	public void chaqueBoutonDuMenuOuvreSaFenetre() throws Exception {
		Index menu = new Index();
		assertTrue(menu.isShowing());
		// The first component is the map image, sized to its icon, which must be at most 512
		// pixels wide.
		assertTrue(((AfficherCarte) menu.getContentPane().getComponent(0)).getWidth() <= 512);

		clic(menu, "boutonCreer");
		Cree cree = fenetre(Cree.class);
		// Cree hides the menu, and its retour button shows the menu again.
		assertFalse(menu.isShowing());
		clic(cree, "retour");
		assertTrue(menu.isShowing());

		clic(menu, "boutonJoindre");
		Joindre joindre = fenetre(Joindre.class);
		assertEquals("", ((JTextField) champ(joindre, "tnomhost")).getText());
		((JTextField) champ(joindre, "nom")).setText("Invite");
		((JTextField) champ(joindre, "tnomhost")).setText("localhost");
		// Both values are refused and the form stays open; each refusal adds a message counted
		// just below.
		for (String nombre : new String[] {"3", "deux"}) {
			((JTextField) champ(joindre, "tNbrJoueurs")).setText(nombre);
			clic(joindre, "joindre");
			assertTrue(joindre.isShowing());
		}
		assertEquals(2, messages.stream().filter(m -> m.startsWith("Ce n'est pas un nombre de joueurs")).count());
		// sans partie sur ce serveur, le plateau a quatre ne s'ouvre pas et le menu revient
		((JTextField) champ(joindre, "tNbrJoueurs")).setText("4");
		clic(joindre, "joindre");
		assertTrue(messages.contains("Aucune partie trouvee sur ce serveur"));
		assertTrue(menu.isShowing());
		clic(joindre, "retour");
		assertTrue(menu.isShowing());

		clic(menu, "boutonStatistiques");
		assertNotNull(fenetre(Stat.class));
		clic(menu, "boutonConfiguration");
		assertNotNull(fenetre(Config.class));
		clic(menu, "boutonAffichage");
		assertNotNull(fenetre(Affichage.class));
	}

	@Test
	public void plateauADeuxOuvertDepuisCreerEtSesMenus() throws Exception {
		Index menu = new Index();
		creer(menu, "passerveur", "deuxJ");
		IHMPlateau plateau = fenetre(IHMPlateau.class);
		// A new two-player game deals 3 cards to the hand and 4 to the tapis.
		assertTrue(plateau.getPlateau().getJoueurs().get(0).getMain().size() == 3);
		assertTrue(plateau.getPlateau().getTapis().size() == 4);

		// Pairs of a menu field name and the class name of the window it must open, found by
		// reflection.
		String[][] entrees = {{"jmiStatistiques", "Stat"}, {"jmiOption", "Config"}, {"jmiSkin", "Affichage"},
				{"jmiManuel", "IHMaide"}, {"jmiRegles", "Regle"}, {"jmiAPropos", "IHMaPropos"}, {"chat", "Tchat"}};
		for (String[] e : entrees) {
			clic(plateau, e[0]);
			assertNotNull(fenetre(Class.forName("tormetro." + e[1]).asSubclass(JFrame.class)));
		}
		// Nouveau hides this board and shows a new IHMPlateau.
		clic(plateau, "jmiNouveau");
		attendre(() -> !plateau.isShowing());
		assertFalse(plateau.isShowing());
		assertNotNull(fenetre(IHMPlateau.class));
	}
}
