package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
		jouerEnReseau(pl, hote, invite);
		assertEquals(40, pl.getJoueurs().get(0).getTaillePlis() + pl.getJoueurs().get(1).getTaillePlis());
	}
}
