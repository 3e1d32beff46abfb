/*
 * Builds a PlateauImpl with two named humans and computer players named from config.txt, then
 * checks, for each possible ally, that setEquipes puts player 1 and that ally in team 1 and the
 * other two players in team 2.
 */
package tormetro;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EquipesTest {

	@Test
	public void equipesSelonLAllieChoisi() throws Exception {
		Fenetres.dossierNeuf();
		new Index().dispose();
		// des noms avec des espaces : l'ordinateur prend les noms entiers, separes par des tabulations
		java.nio.file.Files.write(java.nio.file.Paths.get("config.txt"), "Lou Bo\tJoueur 2\tJoueur 3\tJoueur 4\t2".getBytes());
		// Creates an RMI registry on port 1099 in this JVM before the board is built.
		java.rmi.registry.LocateRegistry.createRegistry(1099);
		PlateauImpl pl = new PlateauImpl();
		pl.ajouteJoueur("Alice");
		pl.ajouteJoueur("Bruno");
		pl.ajouteJoueursIA();
		List<IJoueur> j = pl.getJoueurs();
		assertEquals("Joueur 2", j.get(2).getNom());
		assertEquals("Joueur 3", j.get(3).getNom());
		// Each row is the ally of player 1, then the two opponents, as 1-based positions; {3,2,4}
		// gives team 1 = players 1 and 3, team 2 = players 2 and 4.
		int[][] allies = {{2, 3, 4}, {3, 2, 4}, {4, 2, 3}};
		for (int[] a : allies) {
			// Both teams are cleared first, so each row starts from empty lists.
			pl.getEquipe1().clear();
			pl.getEquipe2().clear();
			pl.setEquipes(new ArrayList<Integer>(Arrays.asList(1, a[0])));
			assertEquals(Arrays.asList(j.get(0), j.get(a[0] - 1)), pl.getEquipe1());
			assertEquals(Arrays.asList(j.get(a[1] - 1), j.get(a[2] - 1)), pl.getEquipe2());
		}
	}
}
