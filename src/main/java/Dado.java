/*
 * Models a six-sided die that remembers its last roll, ordered by that roll for comparison.
 */
import java.util.Random;

//Simula un oggetto DadoDaGioco
public class Dado implements Comparable {

    private static final int FACCE_DEL_DADO = 6;
   
    private int ultimoLancio;
    
    /**
     * Each die owns its own random generator.
     */
    private Random rand = new Random();

    /**
     * Rolls once at construction, so the last roll is always between 1 and 6 and never 0.
     */
    public Dado() {
        ultimoLancio = this.lancio();
    }

    public int lancio() {
        ultimoLancio = rand.nextInt(FACCE_DEL_DADO) + 1;
        return ultimoLancio;
    }
    
    public int getUltimoLancio() {
        return ultimoLancio;
    }
    
    /**
     * The argument must be a Dado, or the cast throws.
     */
    public int compareTo(Object ob) {
	Dado altroDado = (Dado) ob;
	if(ultimoLancio < altroDado.getUltimoLancio())
	    return -1;
	if(ultimoLancio > altroDado.getUltimoLancio())
	    return 1;
	return 0;
    }
    
    public String toString() {
	StringBuffer buffer = new StringBuffer();
	buffer.append("[ " + Integer.toString(ultimoLancio) + " ]");
	return buffer.toString();
    }
    
}
