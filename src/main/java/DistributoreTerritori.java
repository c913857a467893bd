import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Deals the territory names round-robin to the players, then links each owned territory to its
 * neighbours on the board.
 */
public class DistributoreTerritori {
	/** Planisfero di gioco su cui vengono distribuiti i territori */
	private Tabellone planisfero;

	/**
	 * Costruisce un oggetto distributore dei territori e lo sovrappone al planisfero
	 * @param planisfero Planisfero sul quale effettuare la distribuzione
	 */
	public DistributoreTerritori(Tabellone planisfero) {
        this.planisfero = planisfero;
    }

	/**
	 * Assegna casualmente un territorio ad ogni giocatore fino ad
	 * esaurimento dei territori stessi
	 * @param giocatori Lista dei giocatori che partecipano alla partita
	 */
	public void assegnaCasualmente(List giocatori) {
        // Copy into a new ArrayList so that shuffling reorders only this copy and never the shared
        // TERRITORI array behind Arrays.asList.
        List territori = new ArrayList(Arrays.asList(ElencoTerritoriContinenti.TERRITORI));
        Collections.shuffle(territori);
        int i = 0;
        for (Iterator it = territori.iterator(); it.hasNext();) {
            String nome = (String) it.next();
            Giocatore g = (Giocatore) giocatori.get(i);
            // Every territory starts with one army.
            Territorio territorio = new Territorio(nome,Territorio.getMinimoArmate());
            territorio.setContinente(ElencoTerritoriContinenti.getContinente(nome));
            g.aggiungiTerritorio(territorio);
            planisfero.aggiungi(territorio,g);
            // Round-robin index. With 3 players it runs 0,1,2,0,1,2,… so when the territory count
            // is not a multiple of the player count, the first players get one more. The list must
            // not be empty, or get(0) throws.
            if (i == giocatori.size() - 1) {
                i = 0;
            } else
                i++;
        }
    }

	/**
	 * Sovrappone gli adiacenze/confini dei territori già posizionati
	 * @param giocatori Lista dei giocatori posizionati
	 */
	public void impostaConfini(List giocatori) {
        for (Iterator it = giocatori.iterator(); it.hasNext();) {
            Giocatore g = (Giocatore) it.next();
            for (Iterator itTerritori = g.getTerritori().iterator(); itTerritori.hasNext();) {
                Territorio t = (Territorio) itTerritori.next();
                // Run only after every territory has an owner, because setConfinanti looks up both
                // territories through their owners on the board.
                planisfero.setConfinantiLista(t.getNome(), GestoreConfini.confinaCon(t));
            }
            
        }
    }

}
