/**
 * Questa classe fornisce una serie di metodi statici per interagire con i
 * comandi che il giocatore può digitare sulla console.
 */
public class ElencoComandi {
    /** Costante rappresentante l'insieme dei comandi accettati */
    public static final String[] COMANDI = {"attacca","sposta","passa","stampa","aiuto","versione","esci"};


    /**
	 * Controlla la validità del comando.
	 * @param comando - nome del comando da verificare.
	 * @return boolean - true se il comando è valido; false altrimenti (anche per null).
	 */
    public static boolean comandoValido(String comando) {
        for (int i = 0; i < COMANDI.length; i++) {
            if (COMANDI[i].equals(comando)) return true;
        }
        return false;
    }

    /**
	 * Fornisce una stringa con l'elenco di tutti i comandi accettati.
	 * @return Una stringa con l'elenco di tutti i comandi, separati da virgola
	 */
    public static String elencoTuttiComandi() {
        int i = 0;
        StringBuffer elenco = new StringBuffer();
        for (i = 0; i < COMANDI.length - 1; i++) {
            elenco.append(COMANDI[i]);
            elenco.append(", ");
        }
        elenco.append(COMANDI[i]);
        return elenco.toString();
    }

}
