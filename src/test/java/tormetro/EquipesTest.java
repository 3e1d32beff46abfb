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
		java.rmi.registry.LocateRegistry.createRegistry(1099);
		PlateauImpl pl = new PlateauImpl();
		pl.ajouteJoueur("Alice");
		pl.ajouteJoueur("Bruno");
		pl.ajouteJoueursIA();
		List<IJoueur> j = pl.getJoueurs();
		int[][] allies = {{2, 3, 4}, {3, 2, 4}, {4, 2, 3}};
		for (int[] a : allies) {
			pl.getEquipe1().clear();
			pl.getEquipe2().clear();
			pl.setEquipes(new ArrayList<Integer>(Arrays.asList(1, a[0])));
			assertEquals(Arrays.asList(j.get(0), j.get(a[0] - 1)), pl.getEquipe1());
			assertEquals(Arrays.asList(j.get(a[1] - 1), j.get(a[2] - 1)), pl.getEquipe2());
		}
	}
}
