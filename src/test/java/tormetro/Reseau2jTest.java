package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Une partie a deux en reseau dans une JVM : le serveur dans un thread (comme Cree le lance), le
 * second joueur par le formulaire Joindre, puis les deux plateaux jouent chacun a leur tour.
 */
public class Reseau2jTest {

	@Test
	public void partieEnReseauJoueeJusquAuBout() throws Exception {
		dossierNeuf();
		repondreAuxDialogues();
		reponse = JOptionPane.CANCEL_OPTION;
		Index menu = new Index();
		assertFalse(serveurEtJoindre(menu, 2, 2, new ArrayList<Integer>()).isAlive());
		IHMPlateau invite = fenetre(IHMPlateau.class);
		IHMPlateau hote = new IHMPlateau(menu, false, 1, "Alice", 0, 0);

		IPlateau pl = hote.getPlateau();
		IJoueur alice = pl.getJoueurs().get(0);
		IJoueur autre = pl.getJoueurs().get(1);
		// la main adverse de la fenetre qui a rejoint est celle de l'hote
		attendre(() -> aJour(hote, alice));
		jouerUnCoup(hote, pl);
		attendre(() -> image(invite, "mainJoueurFace").endsWith("face2.png"));
		assertTrue(image(invite, "mainJoueurFace").endsWith("face2.png"));

		String[] stat = jouerEnReseau(pl, hote, invite);
		assertEquals(40, alice.getTaillePlis() + autre.getTaillePlis());
		// chaque fenetre compte le resultat de son joueur : une partie gagnee et une perdue
		int gagne = alice.getPoint() != autre.getPoint() ? 1 : 0;
		assertEquals(gagne, Integer.parseInt(stat[1]));
		assertEquals(gagne, Integer.parseInt(stat[2]));
		assertEquals(texte(hote, "montscore"), texte(invite, "sontscore"));
		assertEquals(texte(hote, "sontscore"), texte(invite, "montscore"));
	}
}
