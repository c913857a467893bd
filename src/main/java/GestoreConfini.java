/*
 * Answers which territories border a given one from a fixed table, where each row of CONFINI holds
 * a territory name followed by its neighbours' names. confinaCon matches the Territorio only by
 * name against the first entry of each row. It copies the rest of the matching row into a new set,
 * so the table itself is never handed out. Each row stands on its own, and a name with no row
 * simply has no neighbours.
 */
import java.util.HashSet;
import java.util.Set;

/**
 * Questa classe fornisce i confini tra i territori del planisfero. Ogni riga
 * di CONFINI comincia con un territorio ed elenca poi i territori che
 * confinano con esso.
 */
public class GestoreConfini {
    /** Costante rappresentante i confini di ogni territorio */
    private static final String[][] CONFINI = {
        {"alaska", "territori_del_nord_ovest", "alberta", "kamchatka"},
        {"territori_del_nord_ovest", "alaska", "alberta", "ontario", "groenlandia"},
        {"groenlandia", "territori_del_nord_ovest", "ontario", "quebec", "islanda"},
        {"alberta", "alaska", "territori_del_nord_ovest", "ontario", "stati_uniti_occidentali"},
        {"ontario", "territori_del_nord_ovest", "alberta", "groenlandia", "quebec", "stati_uniti_occidentali", "stati_uniti_orientali"},
        {"quebec", "ontario", "groenlandia", "stati_uniti_orientali"},
        {"stati_uniti_occidentali", "alberta", "ontario", "stati_uniti_orientali", "america_centrale"},
        {"stati_uniti_orientali", "stati_uniti_occidentali", "ontario", "quebec", "america_centrale"},
        {"america_centrale", "stati_uniti_occidentali", "stati_uniti_orientali", "venezuela"},
        {"venezuela", "america_centrale", "peru", "brasile"},
        {"peru", "venezuela", "brasile", "argentina"},
        {"brasile", "venezuela", "peru", "argentina", "africa_del_nord"},
        {"argentina", "peru", "brasile"},
        {"islanda", "groenlandia", "gran_bretagna", "scandinavia"},
        {"scandinavia", "islanda", "gran_bretagna", "europa_settentrionale", "ucraina"},
        {"gran_bretagna", "islanda", "scandinavia", "europa_settentrionale", "europa_occidentale"},
        {"europa_settentrionale", "gran_bretagna", "scandinavia", "ucraina", "europa_meridionale", "europa_occidentale"},
        {"europa_occidentale", "gran_bretagna", "europa_settentrionale", "europa_meridionale", "africa_del_nord"},
        {"europa_meridionale", "europa_occidentale", "europa_settentrionale", "ucraina", "medio_oriente", "egitto", "africa_del_nord"},
        {"ucraina", "scandinavia", "europa_settentrionale", "europa_meridionale", "urali", "afghanistan", "medio_oriente"},
        {"africa_del_nord", "brasile", "europa_occidentale", "europa_meridionale", "egitto", "africa_orientale", "congo"},
        {"egitto", "africa_del_nord", "europa_meridionale", "medio_oriente", "africa_orientale"},
        {"africa_orientale", "egitto", "africa_del_nord", "congo", "africa_del_sud", "madagascar", "medio_oriente"},
        {"congo", "africa_del_nord", "africa_orientale", "africa_del_sud"},
        {"africa_del_sud", "congo", "africa_orientale", "madagascar"},
        {"madagascar", "africa_del_sud", "africa_orientale"},
        {"urali", "ucraina", "siberia", "cina", "afghanistan"},
        {"siberia", "urali", "jacuzia", "cita", "mongolia", "cina"},
        {"jacuzia", "siberia", "cita", "kamchatka"},
        {"cita", "siberia", "jacuzia", "kamchatka", "mongolia"},
        {"kamchatka", "jacuzia", "cita", "mongolia", "giappone", "alaska"},
        {"giappone", "kamchatka", "mongolia"},
        {"mongolia", "cina", "siberia", "cita", "kamchatka", "giappone"},
        {"afghanistan", "ucraina", "urali", "cina", "india", "medio_oriente"},
        {"cina", "mongolia", "siberia", "urali", "afghanistan", "india", "siam"},
        {"medio_oriente", "ucraina", "europa_meridionale", "egitto", "africa_orientale", "afghanistan", "india"},
        {"india", "medio_oriente", "afghanistan", "cina", "siam"},
        {"siam", "india", "cina", "indonesia"},
        {"indonesia", "siam", "nuova_guinea", "australia_occidentale"},
        {"nuova_guinea", "indonesia", "australia_occidentale", "australia_orientale"},
        {"australia_occidentale", "indonesia", "nuova_guinea", "australia_orientale"},
        {"australia_orientale", "nuova_guinea", "australia_occidentale"}};


    /**
	 * Fornisce i nomi dei territori che confinano con il territorio dato.
	 * @param t - territorio di riferimento.
	 * @return Set dei nomi (String) dei territori confinanti; vuoto se il territorio non esiste.
	 */
    public static Set confinaCon(Territorio t) {
        // A new set on every call, so callers may add or remove names without touching CONFINI; if
        // no row starts with the name it comes back empty rather than null.
        Set confinanti = new HashSet();
        // The scan goes through every row and does not stop at the first match, so its cost is the
        // same whatever the territory.
        for (int i = 0; i < CONFINI.length; i++) {
            // Only the name counts and equals is called on the row entry, so t itself must not be
            // null; for "giappone" the matching row yields kamchatka and mongolia.
            if (CONFINI[i][0].equals(t.getNome())) {
                // Starting at 1 skips the row's own territory, so a territory is never listed as
                // its own neighbour; the kamchatka row, for example, adds five names: jacuzia,
                // cita, mongolia, giappone and alaska.
                for (int j = 1; j < CONFINI[i].length; j++)
                    confinanti.add(CONFINI[i][j]);
            }
        }
        // The raw Set holds String names, not Territorio objects, so callers compare by name.
        return confinanti;
    }

}
