package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static tormetro.Fenetres.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Une partie a quatre en reseau dans une JVM : deux humains, allie avec le joueur 3, et deux
 * places de l'ordinateur qui jouent a leur tour.
 */
public class Reseau4jTest {

	private static int plis(List<IJoueur> equipe) throws Exception {
		return equipe.get(0).getTaillePlis() + equipe.get(1).getTaillePlis();
	}

	private static String compteur(JFrame f, String cote) throws Exception {
		return ((JTextField) champ(champ(f, cote), "carte")).getText();
	}

	@Test
	public void partieAQuatreEnReseau() throws Exception {
		dossierNeuf();
		repondreAuxDialogues();
		reponse = JOptionPane.CANCEL_OPTION;
		Index menu = new Index();
		ArrayList<Integer> tm1 = new ArrayList<Integer>(Arrays.asList(1, 3));
		ArrayList<Integer> tm2 = new ArrayList<Integer>(Arrays.asList(2, 4));
		assertFalse(serveurEtJoindre(menu, 4, 2, tm1).isAlive());
		IHMPlateau4j invite = fenetre(IHMPlateau4j.class);
		IHMPlateau4j hote = new IHMPlateau4j(menu, false, tm1, tm2, 2, "Alice", 0, 0);

		IPlateau pl = hote.getPlateau();
		List<IJoueur> joueurs = pl.getJoueurs();
		assertEquals(Arrays.asList(joueurs.get(0), joueurs.get(2)), pl.getEquipe1());
		assertEquals(Arrays.asList(joueurs.get(1), joueurs.get(3)), pl.getEquipe2());

		jouerEnReseau(pl, hote, invite);
		assertEquals("" + plis(pl.getEquipe1()), compteur(hote, "joueur"));
		assertEquals("" + plis(pl.getEquipe2()), compteur(invite, "joueur"));
		assertEquals("" + plis(pl.getEquipe1()), compteur(invite, "adversaire"));
	}
}
