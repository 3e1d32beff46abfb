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
import javax.swing.JDialog;
import javax.swing.JOptionPane;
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

	/** le bouton d'un texte donne dans une fenetre */
	static AbstractButton bouton(Container c, String texte) {
		for (Component x : c.getComponents()) {
			if (x instanceof AbstractButton && texte.equals(((AbstractButton) x).getText())) return (AbstractButton) x;
			if (x instanceof Container) {
				AbstractButton b = bouton((Container) x, texte);
				if (b != null) return b;
			}
		}
		return null;
	}

	/** repond a chaque boite de dialogue affichee, en notant son message */
	static void repondreAuxDialogues() {
		Thread t = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						JOptionPane p = optionPane((JDialog) w);
						if (p != null && p.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
							messages.add(String.valueOf(p.getMessage()));
							SwingUtilities.invokeLater(() -> p.setValue(reponse));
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

	/** attend qu'une condition soit vraie */
	static void attendre(java.util.function.BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) Thread.sleep(50);
	}
}
