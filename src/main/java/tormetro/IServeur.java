/*
 * Empty remote marker interface that declares no methods.
 */
package tormetro;

import java.rmi.Remote;

public interface IServeur extends Remote {

   
}
