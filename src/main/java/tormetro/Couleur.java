/*
 * Enumerates the four card suits: hearts, spades, clubs and diamonds.
 */
package tormetro;

public enum Couleur {
    
	coeur, pique, trefle, carreau;
         
}
