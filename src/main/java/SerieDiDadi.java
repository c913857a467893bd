import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Serie di dadi è un modulo di gestione di uno o piu dadi in modo pratico
 * senza dover ripetere infinite volte l'operazione di lancio dadi.
 * Al momento della costruzione del modulo esso è gia' pronto per la lettura
 * dei valori dei dadi.
 */

public class SerieDiDadi {
    /** Dadi inclusi nell'oggetto serie di dadi */
    private List dadi;

    /**
     * Costruisce un set di dadi senza effettuare il primo lancio.
     */
    public SerieDiDadi() {
        dadi = new ArrayList();
    }

    /**
     * Costruisce un set di dadi con un certo numero di dadi già lanciati.
     *
     * @param n Il numero di dadi da lanciare e predisporre
     */
    public SerieDiDadi(int n) {
        dadi = new ArrayList();
        // n <= 0 leaves the series empty.
        lanciaDadi(n);
    }
    
    /**
     * Lancia una serie di dadi in modo da ottenerli disponibili
     * @param n Il numero di dadi da lanciare
     */
    public void lanciaDadi(int n) {
        // Clearing first makes a new throw replace the previous one instead of adding to it.
        dadi.clear();
        for (int i = 0; i < n; i++) {
            dadi.add(new Dado());
        }
        // Sorted highest first, e.g. 2,5,3 becomes 5,3,2, so index 0 is the best die. reverseOrder
        // needs Dado to be Comparable.
        Collections.sort(dadi, Collections.reverseOrder());
    }
    
    /**
     * Restituisce il numero di dadi utilizzati in un lancio
     * @return Numero di dadi lanciati
     */
    public int getNumeroDadi() {
        return dadi.size();
    }
    
    /**
     * Fornisce tutta la lista di dadi compresi nell'oggetto
     * @return Lista di dadi
     */
    public List getDadi() {
        // Returns the live list; the order set by lanciaDadi can be changed by the caller.
        return dadi;
    }
    
    /**
     * Fornisce dal modulo il dado specificato dal numero ordinale
     * invece che dal numero di facce
     * @param i index di posizione del dado
     * @return Il dado in posizione i; null se indice errato
     */
    public Dado getDado(int i) {
        // An index at or past the end returns null instead of throwing.
        if (i < dadi.size())
            return (Dado) dadi.get(i);
        return null;
    }

    /**
     * Crea una stringa contenente il valore di ogni dado lanciato
     * @return Stringa sintetizzante il set di dadi rappresentato
     * dall'oggetto attuale
     */
    public String toString() {
        Iterator it = dadi.iterator();
        StringBuffer buffer = new StringBuffer();
        while (it.hasNext()) {
            Dado temp = (Dado) it.next();
            buffer.append(temp + "\t");
        }

        return buffer.toString();
    }

}
