package tormetro;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Button with no border, focus ring or background fill, so only the icon shows. Clicks are limited
 * by contains.
 */
public class RoundButton extends JButton 
  {
    public RoundButton(String label) 
    {
        super(label);
        this.setBorderPainted(false);
        this.setFocusPainted(false);
        this.setContentAreaFilled(false);
    }

    public RoundButton(Icon label)
    {
        super(label);
        this.setBorderPainted(false);
        this.setFocusPainted(false);
        this.setContentAreaFilled(false);
    }

    // Hit detection.
    @Override
    public boolean contains(int x, int y) 
    {
        // zone cliquable approximee par l'ellipse inscrite dans l'icone, centree sur le bouton
      Dimension size = this.getSize();
        float centreX = (size.width / 2.0f);
        float centreY = (size.height / 2.0f);
        Icon bouton = this.getIcon();
    // The icon must be set before any hit test, since its size gives the radii. Example: a 40x30
    // icon gives r1 = 20 and r2 = 15, so points up to 20 px beside and 15 px above the centre.
    float r1 =(bouton.getIconWidth()) / 2f;
    float r2 =(bouton.getIconHeight()) / 2f;
        if ((x - centreX)*(x - centreX)*r2*r2 + (y - centreY)*(y - centreY)*r1*r1 <= r1*r1*r2*r2)
        	return true;
        return false;
    }
}
