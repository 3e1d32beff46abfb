package tormetro;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Outils des tests : champs prives des fenetres, clics, fenetres ouvertes et reponses aux
 * boites de dialogue.
 */
class Fenetres {

	/** les messages des boites de dialogue auxquelles on a repondu */
	static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	/** la reponse donnee aux questions (OK_OPTION ou CANCEL_OPTION) */
	static volatile int reponse = JOptionPane.OK_OPTION;

	/** efface les fichiers que le programme garde dans son dossier */
	static void dossierNeuf() {
		for (String f : new String[] {"config.txt", "stat.txt", "affichage.txt", "configuration.properties"})
			new File(f).delete();
	}

	static Object champ(Object o, String nom) throws Exception {
		Class<?> c = o.getClass();
		while (true) {
			try {
				Field f = c.getDeclaredField(nom);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				c = c.getSuperclass();
				if (c == null) throw e;
			}
		}
	}

	/** le texte d'un champ de texte */
	static String texte(Object o, String nom) throws Exception {
		return ((JTextField) champ(o, nom)).getText();
	}

	/** le fichier de l'image d'une etiquette */
	static String image(Object o, String nom) throws Exception {
		return ((ImageIcon) ((JLabel) champ(o, nom)).getIcon()).getDescription();
	}

	static void clic(AbstractButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
	}

	static void clic(Object fenetre, String bouton) throws Exception {
		clic((AbstractButton) champ(fenetre, bouton));
	}

	/** les fenetres affichees d'une classe, de la plus ancienne a la plus recente */
	static <T extends Window> List<T> fenetres(Class<T> c) {
		List<T> l = new ArrayList<T>();
		for (Window w : Window.getWindows())
			if (w.getClass() == c && w.isShowing()) l.add(c.cast(w));
		return l;
	}

	/** attend qu'une fenetre de la classe soit affichee et rend la plus recente */
	static <T extends Window> T fenetre(Class<T> c) throws Exception {
		for (int i = 0; i < 200; i++) {
			List<T> l = fenetres(c);
			if (!l.isEmpty()) return l.get(l.size() - 1);
			Thread.sleep(50);
		}
		throw new AssertionError("pas de fenetre " + c.getSimpleName());
	}

	private static boolean repond;

	/** repond a chaque boite de dialogue affichee, en notant son message (un seul repondeur par JVM) */
	static synchronized void repondreAuxDialogues() {
		if (repond) return;
		repond = true;
		java.util.Set<JOptionPane> repondues = Collections.newSetFromMap(new java.util.IdentityHashMap<JOptionPane, Boolean>());
		Thread t = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						JOptionPane p = optionPane((JDialog) w);
						if (p != null && p.getValue() == JOptionPane.UNINITIALIZED_VALUE && repondues.add(p)) {
							messages.add(String.valueOf(p.getMessage()));
							SwingUtilities.invokeLater(() -> p.setValue(reponse));
							// une reponse a la fois, la suivante un moment apres la fermeture de celle-ci : les
							// fenetres qui finissent ecrivent stat.txt l'une apres l'autre
							try {
								for (int i = 0; i < 100 && w.isShowing(); i++) Thread.sleep(50);
								Thread.sleep(300);
							} catch (InterruptedException e) { return; }
							break;
						}
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		t.setDaemon(true);
		t.start();
	}

	private static JOptionPane optionPane(Container c) {
		for (Component x : c.getComponents()) {
			if (x instanceof JOptionPane) return (JOptionPane) x;
			if (x instanceof Container) {
				JOptionPane p = optionPane((Container) x);
				if (p != null) return p;
			}
		}
		return null;
	}

	/**
	 * Joue la partie du joueur humain d'un plateau par ses boutons, jusqu'a la fin de la partie
	 * (ou jusqu'a ce que la fenetre soit cachee).
	 */
	static void jouerLaPartie(JFrame fenetre, IPlateau pl) throws Exception {
		for (int coups = 0; coups < 100 && fenetre.isShowing() && pl.resteCartes(); coups++)
			jouerUnCoup(fenetre, pl);
	}

	/**
	 * Un coup par les boutons : une carte de la main qui peut prendre prend les cartes du tapis
	 * qu'il faut, sinon la premiere carte est defaussee.
	 */
	@SuppressWarnings("unchecked")
	static void jouerUnCoup(JFrame fenetre, IPlateau pl) throws Exception {
		List<BoutonCarte> main = (List<BoutonCarte>) champ(fenetre, "carteMain");
		List<BoutonCarte> tapis = (List<BoutonCarte>) champ(fenetre, "carteTapis");
		BoutonCarte defausse = null;
		List<BoutonCarte> prise = null;
		for (BoutonCarte m : main) {
			if (!m.isVisible() || m.getCarte() == null) continue;
			if (defausse == null) defausse = m;
			int n = pl.getJoueursM().get(0).coupsPossibles(m.getCarte(), pl);
			prise = n == 0 ? null : somme(tapis, pl.getTapis().size(), 0, n, m.getInt());
			if (prise != null) { defausse = m; break; }
		}
		clic(defausse);
		if (prise != null) {
			for (BoutonCarte t : prise) clic(t);
		} else {
			clic(fenetre, "carteD");
		}
	}

	/** Creer depuis le menu, avec les choix donnes (boutons de Cree), puis le bouton Creer */
	static void creer(Index menu, String... choix) throws Exception {
		clic(menu, "boutonCreer");
		Cree cree = fenetre(Cree.class);
		for (String c : choix) clic(cree, c);
		clic(cree, "cree");
	}

	/**
	 * Une partie en reseau dans la JVM : le serveur dans un thread, comme Cree le lance, les
	 * joueurs d'avant (a quatre), chacun dans son thread comme dans son propre programme, et
	 * qui attendent les autres, puis le dernier par le formulaire Joindre du menu. Rend le thread
	 * du serveur, fini.
	 */
	static Thread serveurEtJoindre(Index menu, int total, int nbManuels, ArrayList<Integer> tm1, String... avant) throws Exception {
		Thread serveur = new Thread(() -> {
			try { new Serveur(total, nbManuels, tm1); } catch (Exception e) { throw new RuntimeException(e); }
		});
		serveur.start();
		attendre(() -> new File("configuration.properties").exists());
		Thread.sleep(500);
		for (String nom : avant) {
			int n = messages.size();
			new Thread(() -> new IHMPlateau4j(menu, false, new ArrayList<Integer>(), new ArrayList<Integer>(), 0, nom, 0, 0)).start();
			attendre(() -> messages.size() > n);
		}
		clic(menu, "boutonJoindre");
		Joindre joindre = fenetre(Joindre.class);
		((JTextField) champ(joindre, "nom")).setText("Invite");
		((JTextField) champ(joindre, "tNbrJoueurs")).setText("" + total);
		clic(joindre, "joindre");
		attendre(() -> !joindre.isShowing());
		serveur.join(10000);
		return serveur;
	}

	/**
	 * Joue la partie en reseau jusqu'au bout, a chaque tour par la fenetre de la place du joueur
	 * courant (une fenetre par place humaine, dans l'ordre), puis verifie que chaque fenetre a
	 * traite la fin une fois : un resultat chacune, et une partie chacune dans stat.txt, qu'elles
	 * partagent. Rend les nombres de stat.txt.
	 */
	static String[] jouerEnReseau(IPlateau pl, JFrame... fenetres) throws Exception {
		int avant = messages.size();
		for (int coups = 0; coups < 60 && pl.resteCartes(); coups++) {
			IJoueur courant = pl.getJoueurCourant();
			if (!pl.getJoueursM().contains(courant)) throw new AssertionError("l'ordinateur n'a pas joue");
			JFrame f = fenetres[pl.getJoueurs().indexOf(courant)];
			Thread.sleep(500);
			attendre(() -> aJour(f, courant));
			jouerUnCoup(f, pl);
			attendre(() -> !pl.getJoueurCourant().equals(courant) || !pl.resteCartes());
		}
		if (pl.resteCartes()) throw new AssertionError("partie pas finie");
		attendre(() -> messages.size() == avant + fenetres.length);
		Thread.sleep(1000);
		if (messages.size() != avant + fenetres.length) throw new AssertionError("un resultat par fenetre " + messages);
		String[] stat = new String(java.nio.file.Files.readAllBytes(new File("stat.txt").toPath())).split("\t");
		if (!stat[0].equals("" + fenetres.length)) throw new AssertionError("parties jouees " + stat[0]);
		return stat;
	}

	/** vrai quand les cartes de la main affichees sont celles du joueur */
	@SuppressWarnings("unchecked")
	static boolean aJour(JFrame fenetre, IJoueur joueur) throws Exception {
		List<BoutonCarte> main = (List<BoutonCarte>) champ(fenetre, "carteMain");
		int n = 0;
		for (BoutonCarte m : main)
			if (m.isVisible() && m.getCarte() != null && joueur.getMain().indexOf(m.getCarte()) != -1) n++;
		return n == joueur.getMain().size();
	}

	/** n boutons du tapis, a partir de debut, dont les valeurs font la somme */
	private static List<BoutonCarte> somme(List<BoutonCarte> tapis, int taille, int debut, int n, int somme) {
		if (n == 0) return somme == 0 ? new ArrayList<BoutonCarte>() : null;
		for (int i = debut; i < taille; i++) {
			List<BoutonCarte> l = somme(tapis, taille, i + 1, n - 1, somme - tapis.get(i).getInt());
			if (l != null) { l.add(0, tapis.get(i)); return l; }
		}
		return null;
	}

	/** attend qu'une condition soit vraie */
	static void attendre(Condition condition) throws Exception {
		for (int i = 0; i < 400 && !condition.vraie(); i++) Thread.sleep(50);
	}

	interface Condition {
		boolean vraie() throws Exception;
	}
}
