/*
 * Component subclass whose constructor creates a crosshair Cursor.
 */
package tormetro;

import java.awt.Component;
import java.awt.Cursor;

public class Curseur extends Component {

	public Curseur() {
		
		new Cursor(Cursor.CROSSHAIR_CURSOR);
		
	}
	
}
