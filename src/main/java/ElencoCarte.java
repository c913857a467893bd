import java.util.Iterator;
import java.util.List;

/**
 * Questa classe fornisce una serie di metodi statici per interagire con le
 * carte del gioco. Le carte possono essere di quattro tipi:
 * <ul>
 * <li>Cannone
 * <li>Fante
 * <li>Cavallo
 * <li>Jolly
 * </ul> 
 * Diversi tris/combinazioni di carte possono essere formati dai giocatori in
 * modo da poter disporre di un numero aggiuntivo di armate.
 */
public class ElencoCarte {
    /** Costante rappresentante l'insieme di tipi di carte */
    public static final String[] CARTE = {"cannone","fante","cavallo","jolly"};
    
    /* costanti per l'assegnazione delle carte */
    private static final int TRISCANNONI = 4;
    /**
     * Armies granted for each combination, returned by the armate* methods below.
     */
    private static final int TRISFANTI = 6;
    private static final int TRISCAVALLI = 8;
    private static final int COMBO = 10;
    private static final int TRISJOLLY = 12;


    /**
	 * Controlla la validità del tipo di carta. 
	 * @param carta - tipo di carta da verificare.
	 * @return boolean - true se la carta cercata è valida; false altrimenti.
	 */
    public static boolean cartaValida(String carta) {
        for (int i = 0; i < CARTE.length; i++) {
            // carta must not be null; equals is called on it.
            if (carta.equals(CARTE[i])) return true;
        }
        return false;
    }

    /**
	 * Fornisce una stringa con l'elenco di tutti i tipi di carta
	 * disponibili.
	 * @return Una stringa con l'elenco di tutti i tipi di carta
	 */
    public static String elencoTutteCarte() {
        int i = 0;
        StringBuffer elenco = new StringBuffer();
        // Stops one short so the last name is appended without a trailing separator, e.g.
        // "cannone, fante, cavallo, jolly". CARTE must not be empty, since CARTE[i] is read after
        // the loop.
        for (i = 0; i < CARTE.length - 1; i++) {
            elenco.append(CARTE[i]);
            elenco.append(", ");
        }
        elenco.append(CARTE[i]);
        return elenco.toString();
    }

    /**
	 * Controlla la validità del tris di carte fornito in lista.
	 * @param carte Carte oggetto del controllo.
	 * @return boolean - true se la combinazione è valida; false altrimenti
	 */
    public static boolean combinazioneValida(List carte) {
        Iterator it = carte.iterator();
        int cannoni = 0, fanti = 0, cavalli = 0, jolly = 0;
        String temp;
        while (it.hasNext()) {
            temp = (String) it.next();
            // Strings that match none of the four names are ignored. The names are distinct, so at
            // most one counter grows per card.
            if (temp.equals("cannone"))
                cannoni++;
            if (temp.equals("fante"))
                fanti++;
            if (temp.equals("cavallo"))
                cavalli++;
            else if (temp.equals("jolly"))
                jolly++;
        }
        // controllo validità combinazione:
        if ((cannoni >= 3) || (fanti >=3) || (cavalli >= 3) || ((cannoni >= 1) && (fanti >= 1) && (cavalli >= 1))
             || (((cannoni > 1) || (fanti > 1) || (cavalli > 1)) && (jolly >= 1)))
            return true;
        else return false;
    }

    /**
	 * Restituisce il numero di armate per le tre carte Cannone.
	 * @return La costante intera relativa alla combinazione di carte Cannoni.
	 */
    public static int armateTrisCannoni() {
        return TRISCANNONI;
    }
    
    /**
	 * Restituisce il numero di armate per le tre carte Fante.
	 * @return La costante intera relativa alla combinazione di carte Fanti.
	 */
    public static int armateTrisFanti() {
        return TRISFANTI;
    }
    
    /**
	 * Restituisce il numero di armate per le tre carte Cavallo.
	 * @return La costante intera relativa alla combinazione di carte Cavalli.
	 */
    public static int armateTrisCavalli() {
        return TRISCAVALLI;
    }
    
    /**
	 * Restituisce il numero di armate per la combinazione di Cannone, Fante e Cavallo.
	 * @return La costante intera relativa alla combinazione di Cannone, Fante e Cavallo.
	 */
    public static int armateCombo() {
        return COMBO;
    }
    
    /**
	 * Restituisce il numero di armate per le tre carte Jolly.
	 * @return La costante intera relativa alla combinazione di carte Jolly.
	 */
    public static int armateTrisJolly() {
        return TRISJOLLY;
    }

}
