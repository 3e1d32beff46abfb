package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import java.nio.file.Files;
import java.nio.file.Paths;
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
		Thread serveur = new Thread(() -> {
			try { new Serveur(4, 2, tm1); } catch (Exception e) { throw new RuntimeException(e); }
		});
		serveur.start();
		attendre(() -> new java.io.File("configuration.properties").exists());
		Thread.sleep(500);

		clic(menu, "boutonJoindre");
		Joindre joindre = fenetre(Joindre.class);
		((JTextField) champ(joindre, "nom")).setText("Invite");
		((JTextField) champ(joindre, "tNbrJoueurs")).setText("4");
		clic(joindre, "joindre");
		IHMPlateau4j invite = fenetre(IHMPlateau4j.class);
		serveur.join(10000);
		IHMPlateau4j hote = new IHMPlateau4j(menu, false, tm1, tm2, 2, "Alice", 0, 0);

		IPlateau pl = hote.getPlateau();
		List<IJoueur> joueurs = pl.getJoueurs();
		assertEquals(Arrays.asList(joueurs.get(0), joueurs.get(2)), pl.getEquipe1());
		assertEquals(Arrays.asList(joueurs.get(1), joueurs.get(3)), pl.getEquipe2());

		for (int coups = 0; coups < 60 && pl.resteCartes(); coups++) {
			IJoueur courant = pl.getJoueurCourant();
			assertTrue(pl.getJoueursM().contains(courant));
			JFrame f = courant.equals(joueurs.get(0)) ? hote : invite;
			Thread.sleep(500);
			attendre(() -> aJour(f, courant));
			jouerUnCoup(f, pl);
			attendre(() -> !pl.getJoueurCourant().equals(courant) || !pl.resteCartes());
		}
		assertFalse(pl.resteCartes());
		attendre(() -> messages.size() == 2);
		Thread.sleep(1000);
		assertEquals("un resultat par fenetre", 2, messages.size());
		assertEquals("2", new String(Files.readAllBytes(Paths.get("stat.txt"))).split("\t")[0]);
		assertEquals("" + plis(pl.getEquipe1()), compteur(hote, "joueur"));
		assertEquals("" + plis(pl.getEquipe2()), compteur(invite, "joueur"));
		assertEquals("" + plis(pl.getEquipe1()), compteur(invite, "adversaire"));
	}
}
