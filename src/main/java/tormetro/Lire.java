package tormetro;

import java.util.Scanner;

/**
 * Lecture au clavier pour le jeu en console.
 */
public class Lire{

	private static Scanner clavier=new Scanner(System.in);

	/**
	 * Lit un nombre entier tape sur une ligne, et redemande tant que la ligne n'est pas un nombre
	 * @return le nombre lu
	 */
	public static int entier(){
		while(true){
			try{
				return Integer.parseInt(clavier.nextLine().trim());
			}catch(NumberFormatException e){
				System.out.println("Ce n'est pas un nombre, recommencez :");
			}
		}
	}
}
