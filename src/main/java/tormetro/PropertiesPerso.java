package tormetro;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

public class PropertiesPerso {
	
	// This method saves the properties to the file system
	public void saveProperties(Properties props) throws FileNotFoundException, IOException {	
		OutputStream out = new FileOutputStream("configuration.properties");
		props.store(out, "Properties perso\n" + "Cree par Equipe Exemple\n" + "Programme Chkoba partie RMI\n" +
						 "Contient toutes les infos du serveur\n" +
						 "Doit pour l'instant être copie en dur dans le PC du client ( dossier racine de Chkoba )");
		out.flush();
		out.close();
	}
	
	// This method loads the properties and return a set of properties
	public Properties loadProperties() throws FileNotFoundException, IOException {
		Properties props = new Properties();
		FileInputStream in = new FileInputStream("configuration.properties");
		props.load(in);
		in.close();
		return props;
	}
	
	public void displayProperties(Properties props){
		// loop through them and read them
		for(Iterator it = props.keySet().iterator();it.hasNext();) {
			String propertyName = (String) it.next();
			String propertyValue = props.getProperty(propertyName);
			System.out.println(propertyName + "=" + propertyValue);
		
		}
	}

}
