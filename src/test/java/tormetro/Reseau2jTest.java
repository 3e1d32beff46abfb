package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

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
		Thread serveur = new Thread(() -> {
			try { new Serveur(2, 2, new ArrayList<Integer>()); } catch (Exception e) { throw new RuntimeException(e); }
		});
		serveur.start();
		attendre(() -> new java.io.File("configuration.properties").exists());
		Thread.sleep(500);

		clic(menu, "boutonJoindre");
		Joindre joindre = fenetre(Joindre.class);
		((JTextField) champ(joindre, "nom")).setText("Invite");
		((JTextField) champ(joindre, "tNbrJoueurs")).setText("2");
		clic(joindre, "joindre");
		IHMPlateau invite = fenetre(IHMPlateau.class);
		assertFalse(joindre.isShowing());
		serveur.join(10000);
		IHMPlateau hote = new IHMPlateau(menu, false, 1, "Alice", 0, 0);

		IPlateau pl = hote.getPlateau();
		for (int coups = 0; coups < 60 && pl.resteCartes(); coups++) {
			IJoueur courant = pl.getJoueurCourant();
			JFrame f = courant.equals(pl.getJoueurs().get(0)) ? hote : invite;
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
		assertEquals(40, pl.getJoueurs().get(0).getTaillePlis() + pl.getJoueurs().get(1).getTaillePlis());
	}
}
