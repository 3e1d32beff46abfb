package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Une partie a quatre en reseau dans une JVM : trois humains, l'hote allie avec le joueur 3, et
 * une place de l'ordinateur qui joue a son tour.
 */
public class Reseau4jTest {

	private static int plis(List<IJoueur> equipe) throws Exception {
		return equipe.get(0).getTaillePlis() + equipe.get(1).getTaillePlis();
	}

	private static int points(List<IJoueur> equipe) throws Exception {
		return equipe.get(0).getPoint() + equipe.get(1).getPoint();
	}

	private static String compteur(JFrame f, String cote) throws Exception {
		return texte(champ(f, cote), "carte");
	}

	@Test
	public void partieAQuatreEnReseau() throws Exception {
		dossierNeuf();
		repondreAuxDialogues();
		reponse = JOptionPane.CANCEL_OPTION;
		Index menu = new Index();
		ArrayList<Integer> tm1 = new ArrayList<Integer>(Arrays.asList(1, 3));
		ArrayList<Integer> tm2 = new ArrayList<Integer>(Arrays.asList(2, 4));
		// Zoe rejoint la premiere et attend les autres, le dernier rejoint par le formulaire
		assertFalse(serveurEtJoindre(menu, 4, 3, tm1, "Zoe").isAlive());
		attendre(() -> fenetres(IHMPlateau4j.class).size() == 2);
		IHMPlateau4j zoe = fenetres(IHMPlateau4j.class).get(0);
		IHMPlateau4j dernier = fenetres(IHMPlateau4j.class).get(1);
		IHMPlateau4j hote = new IHMPlateau4j(menu, false, tm1, tm2, 3, "Alice", 0, 0);

		IPlateau pl = hote.getPlateau();
		List<IJoueur> joueurs = pl.getJoueurs();
		assertEquals(Arrays.asList(joueurs.get(0), joueurs.get(2)), pl.getEquipe1());
		assertEquals(Arrays.asList(joueurs.get(1), joueurs.get(3)), pl.getEquipe2());
		// chaque fenetre qui a rejoint est a la place du joueur qu'elle a ajoute
		assertEquals("Zoe", joueurs.get(1).getNom());
		attendre(() -> aJour(zoe, joueurs.get(1)) && aJour(dernier, joueurs.get(2)));
		assertTrue(aJour(zoe, joueurs.get(1)));
		assertTrue(aJour(dernier, joueurs.get(2)));

		// chaque image de main suit le joueur nomme a cote : chez Zoe, l'hote est a droite
		attendre(() -> aJour(hote, joueurs.get(0)));
		jouerUnCoup(hote, pl);
		attendre(() -> image(zoe, "mainJoueurDroite").endsWith("droite2.png"));
		assertTrue(image(zoe, "mainJoueurDroite").endsWith("droite2.png"));

		String[] stat = jouerEnReseau(pl, hote, zoe, dernier);
		for (JFrame f : Arrays.asList(hote, zoe, dernier))
			for (String cote : Arrays.asList("Face", "Gauche", "Droite"))
				assertTrue(image(f, "mainJoueur" + cote).endsWith("vide.png"));
		assertEquals("" + plis(pl.getEquipe1()), compteur(hote, "joueur"));
		assertEquals("" + plis(pl.getEquipe2()), compteur(zoe, "joueur"));
		assertEquals("" + plis(pl.getEquipe1()), compteur(zoe, "adversaire"));
		assertEquals("" + plis(pl.getEquipe1()), compteur(dernier, "joueur"));
		// chaque fenetre compte le resultat de l'equipe de son joueur : deux pour l'equipe 1, un pour l'equipe 2
		int e1 = points(pl.getEquipe1()), e2 = points(pl.getEquipe2());
		assertEquals(e1 > e2 ? 2 : e1 < e2 ? 1 : 0, Integer.parseInt(stat[1]));
		assertEquals(e1 > e2 ? 1 : e1 < e2 ? 2 : 0, Integer.parseInt(stat[2]));
		assertEquals(texte(hote, "montscore"), texte(zoe, "sontscore"));
	}
}
