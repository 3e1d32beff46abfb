package tormetro;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class BoutonCarte extends JButton
{
	ICarte carte ;

	public BoutonCarte()
	{
		try
        {
			carte=null;
        }
        catch(Exception e)
        {
			e.printStackTrace();
        }

	}

	
	public BoutonCarte(ICarte c)
	{
		try
        {
			carte=c;
			// The icon path is ./carte/ + value + colour string + .png, e.g. value 7 gives
			// ./carte/7 followed by the colour and .png. A null card throws here, and the
			// exception is caught, so no icon is set.
			setIcon(new ImageIcon("./carte/"+carte.getValeur()+carte.getCoul()+".png"));
        }
        catch(Exception e)
        {
			e.printStackTrace();
        }

	}
	
	public int getInt()//retourne le int de la carte
	{
		try
	    {
			return carte.getValeur();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// -1 means the button holds no card.
			return -1;
		}
	}

	public Couleur getCoul()//retourne la coul de la carte
	{
		try
	    {
			return carte.getCoul();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public String getNom()
	{
		try
	    {
			String s="";
			s+=carte.getNom();
			return s;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return "";
		}

	}

  	/**
  	 * Passing null keeps the previous icon, because building the path throws.
  	 */
  	public void setCarte(ICarte c) // modifie la carte présente dans un boutonCarte
  	{
  		try
        {
			carte=c;
			setIcon(new ImageIcon("./carte/"+carte.getValeur()+carte.getCoul()+".png"));
        }
        catch(Exception e)
        {
			e.printStackTrace();	
        }

  	}

  	public ICarte getCarte() //renvoit la carte present dans un bouton carte
  	{
		return carte;
	}

	/**
	 * Empties the button and shows a card back instead of a face.
	 */
	public void setNull()//met le bouton carte a vide
    {
		carte=null;
		setIcon(new ImageIcon("./Skin/Skin3/Dos_cartefini.png"));
    }
   
    public void setInt(int num)
    {
		try
        {
			carte.setValeur(num);
        }
        catch(Exception e){}
    }

}
