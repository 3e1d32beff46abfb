/*
 * Checks three settings windows opened from the menu. Config saves names and difficulty to
 * config.txt, reads them back, and resets its fields without touching the file. Affichage saves a
 * skin number that the board uses for its images. Stat shows stat.txt and its reset writes zeros.
 */
package tormetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tormetro.Fenetres.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class ReglagesTest {

	private Index menu;

	/**
	 * Each test starts with cleared files and a new menu.
	 */
	@Before
	public void avant() {
		dossierNeuf();
		repondreAuxDialogues();
		menu = new Index();
	}

	private static String lire(String fichier) throws Exception {
		return new String(Files.readAllBytes(Paths.get(fichier)));
	}

	private IHMPlateau nouveauPlateau() throws Exception {
		creer(menu);
		return fenetre(IHMPlateau.class);
	}

	@Test
	public void configurationSauvegardeeRelueEtReinitialisee() throws Exception {
		clic(menu, "boutonConfiguration");
		Config config = fenetre(Config.class);
		// With config.txt cleared before the menu was built, the first name field shows Alice.
		assertEquals("Alice", ((JTextField) champ(config, "tJoueur1")).getText());
		((JTextField) champ(config, "tJoueur1")).setText("Ali");
		((JTextField) champ(config, "tJoueur2")).setText("Sami");
		clic(config, "rDifficile");
		clic(config, "sauvegarder");
		// Four names, then the difficulty, separated by tabs; Difficile is saved as 3.
		assertEquals("Ali\tSami\tCamille\tDenis\t3", lire("config.txt"));

		config.setVisible(false);
		clic(menu, "boutonConfiguration");
		Config relue = fenetre(Config.class);
		assertEquals("Sami", ((JTextField) champ(relue, "tJoueur2")).getText());
		assertTrue(((JRadioButton) champ(relue, "rDifficile")).isSelected());
		clic(relue, "reinitialiser");
		// Reset puts the default fields back but saves nothing, so the board below still shows the
		// saved names.
		assertEquals("Joueur 1", ((JTextField) champ(relue, "tJoueur1")).getText());
		assertTrue(((JRadioButton) champ(relue, "rMoyen")).isSelected());

		IHMPlateau plateau = nouveauPlateau();
		assertEquals("Ali", ((JTextField) champ(plateau, "jtfNomJoueur1")).getText());
		assertEquals("Sami", ((JTextField) champ(plateau, "jtfNomJoueur2")).getText());
	}

	@Test
	public void skinSauvegardeRelueEtChargeeParLePlateau() throws Exception {
		clic(menu, "boutonAffichage");
		Affichage affichage = fenetre(Affichage.class);
		// Skin 4 is chosen by default.
		assertTrue(((JRadioButton) champ(affichage, "bSkin4")).isSelected());
		clic(affichage, "lSkin2");
		clic(affichage, "ok");
		assertEquals("2", lire("affichage.txt"));

		affichage.setVisible(false);
		clic(menu, "boutonAffichage");
		assertTrue(((JRadioButton) champ(fenetre(Affichage.class), "bSkin2")).isSelected());

		IHMPlateau plateau = nouveauPlateau();
		ImageIcon pioche = (ImageIcon) ((JLabel) champ(plateau, "pioche")).getIcon();
		// The pioche image path is built from the saved skin number.
		assertEquals("./Skin/Skin2/pioche.png", pioche.getDescription());
	}

	@Test
	public void statistiquesAfficheesPuisRemisesAZero() throws Exception {
		// Nine tab-separated fields, each followed by a tab; the ratio field shows the fourth one
		// as written.
		Files.write(Paths.get("stat.txt"), "4\t3\t1\t0.75\t2\t20\t80\t5\t1\t".getBytes());
		clic(menu, "boutonStatistiques");
		Stat stat = fenetre(Stat.class);
		assertEquals("0.75", ((JTextField) champ(stat, "tratio")).getText());
		clic(stat, "reinitialiser");
		// Reset writes nine zeros in the same format and updates the fields.
		assertEquals("0\t0\t0\t0\t0\t0\t0\t0\t0\t", lire("stat.txt"));
		assertEquals("0", ((JTextField) champ(stat, "tPartieJoue")).getText());
	}
}
