/**
 * Questa classe fornisce una serie di metodi statici per interagire con i
 * territori e i continenti del planisfero di gioco. I territori sono
 * elencati continente per continente, nell'ordine di CONTINENTI:
 * <ul>
 * <li>Nordamerica (9 territori)
 * <li>Sudamerica (4 territori)
 * <li>Europa (7 territori)
 * <li>Africa (6 territori)
 * <li>Asia (12 territori)
 * <li>Oceania (4 territori)
 * </ul>
 */
public class ElencoTerritoriContinenti {
    /** Costante rappresentante l'insieme dei territori del planisfero */
    public static final String[] TERRITORI = {
        "alaska", "territori_del_nord_ovest", "groenlandia", "alberta", "ontario", "quebec",
        "stati_uniti_occidentali", "stati_uniti_orientali", "america_centrale",
        "venezuela", "peru", "brasile", "argentina",
        "islanda", "scandinavia", "gran_bretagna", "europa_settentrionale", "europa_occidentale",
        "europa_meridionale", "ucraina",
        "africa_del_nord", "egitto", "africa_orientale", "congo", "africa_del_sud", "madagascar",
        "urali", "siberia", "jacuzia", "cita", "kamchatka", "giappone", "mongolia", "afghanistan",
        "cina", "medio_oriente", "india", "siam",
        "indonesia", "nuova_guinea", "australia_occidentale", "australia_orientale"};

    /** Costante rappresentante l'insieme dei continenti del planisfero */
    private static final String[] CONTINENTI = {"nordamerica","sudamerica","europa","africa","asia","oceania"};

    /** Numero di territori di ogni continente, nell'ordine di CONTINENTI */
    private static final int[] NUMERO_TERRITORI = {9, 4, 7, 6, 12, 4};


    /**
	 * Controlla la validità del nome di territorio.
	 * @param territorio - nome del territorio da verificare.
	 * @return boolean - true se il territorio è nell'elenco; false altrimenti (anche per null).
	 */
    public static boolean territorioValido(String territorio) {
        for (int i = 0; i < TERRITORI.length; i++) {
            if (TERRITORI[i].equals(territorio)) return true;
        }
        return false;
    }

    /**
	 * Controlla la validità del nome di continente.
	 * @param continente - nome del continente da verificare.
	 * @return boolean - true se il continente è nell'elenco; false altrimenti (anche per null).
	 */
    public static boolean continenteValido(String continente) {
        for (int i = 0; i < CONTINENTI.length; i++) {
            if (CONTINENTI[i].equals(continente)) return true;
        }
        return false;
    }

    /**
	 * Restituisce il continente di cui fa parte il territorio.
	 * @param nome - nome del territorio.
	 * @return Il nome del continente; null se il territorio non esiste.
	 */
    public static String getContinente(String nome) {
        int primo = 0;
        // I territori di un continente occupano in TERRITORI le posizioni da primo a
        // primo + NUMERO_TERRITORI[c] - 1.
        for (int c = 0; c < CONTINENTI.length; c++) {
            for (int i = primo; i < primo + NUMERO_TERRITORI[c]; i++) {
                if (TERRITORI[i].equals(nome)) return CONTINENTI[c];
            }
            primo += NUMERO_TERRITORI[c];
        }
        return null;
    }

    /**
	 * Restituisce il numero di territori del Nordamerica.
	 * @return Il numero di territori del continente.
	 */
    public static int numeroTerritoriNordAmerica() {
        return NUMERO_TERRITORI[0];
    }

    /**
	 * Restituisce il numero di territori del Sudamerica.
	 * @return Il numero di territori del continente.
	 */
    public static int numeroTerritoriSudAmerica() {
        return NUMERO_TERRITORI[1];
    }

    /**
	 * Restituisce il numero di territori dell'Europa.
	 * @return Il numero di territori del continente.
	 */
    public static int numeroTerritoriEuropa() {
        return NUMERO_TERRITORI[2];
    }

    /**
	 * Restituisce il numero di territori dell'Africa.
	 * @return Il numero di territori del continente.
	 */
    public static int numeroTerritoriAfrica() {
        return NUMERO_TERRITORI[3];
    }

    /**
	 * Restituisce il numero di territori dell'Asia.
	 * @return Il numero di territori del continente.
	 */
    public static int numeroTerritoriAsia() {
        return NUMERO_TERRITORI[4];
    }

    /**
	 * Restituisce il numero di territori dell'Oceania.
	 * @return Il numero di territori del continente.
	 */
    public static int numeroTerritoriOceania() {
        return NUMERO_TERRITORI[5];
    }

}
