/*
 * Makes a new client wait until the remote game board holds the configured number of players. The
 * constructor reads the RMI host and player total from the properties returned by PropertiesPerso
 * and looks up "plateau" on port 1099. It shows one waiting dialog, then polls every ten seconds
 * with a fresh lookup.
 */
package tormetro;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.swing.JOptionPane;

public class Client {
    private static Properties pro;
    private static PropertiesPerso propers;
    private static String host;

    public Client(String nom) throws RemoteException {
        try {
            propers = new PropertiesPerso();
            pro = propers.loadProperties();
            host = pro.getProperty("rmi.host");
            int total = Integer.parseInt(pro.getProperty("total"));
            IPlateau plateau = (IPlateau) Naming.lookup("rmi://" + host + ":1099/plateau");
             //si une partie n'est pas encore entammée
            if (plateau.getJoueurs().size() != total) {
                JOptionPane a = new JOptionPane();
                a.showMessageDialog(null,"Attente des autres joueurs","Alerte",JOptionPane.INFORMATION_MESSAGE);
            }
            while (plateau.getJoueurs().size() != total) {// tenti de rejoindre si le jeu commence
                Thread.sleep(10000);
                plateau = (IPlateau) Naming.lookup("rmi://" + host + ":1099/plateau");
            }
        } catch (Exception e1) {
            // Any failure is only printed, so the constructor returns normally: a missing
            // property, a non-numeric total, an RMI error or an interrupted sleep.
            e1.printStackTrace();
        }

    }
}
