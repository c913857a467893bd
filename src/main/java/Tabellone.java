import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Maps territory names to their owners. The Territorio objects themselves live in each owner's
 * territory set, so the two must agree.
 */
public class Tabellone {
	/** Mappa di ogni territorio con il relativo giocatore proprietario */
	private Map territorio2giocatore;
	
	
	/** Crea un planisfero classico senza associare nulla ad ogni territorio */
	public Tabellone() {
	    territorio2giocatore = new HashMap();
	}
	
	/**
	 * Specifica il giocatore proprietario di un territorio
	 * @param territorio Il territorio del quale stabilire il proprietario
	 * @param proprietario Il giocatore a cui viene assegnato il territorio
	 */
	public void aggiungi(Territorio territorio, Giocatore proprietario) {
	    // Keyed by name. Adding again overwrites the owner here but leaves both players' sets
	    // untouched.
	    territorio2giocatore.put(territorio.getNome(),proprietario);    
	}
	
	/**
	 * Rimuove il proprietario del territorio specificato
	 * @param nomeTerritorio Nome del territorio di interesse
	 */
	public void rimuovi(String nomeTerritorio) {
	    // Only the map entry goes; the owner's set still holds the territory.
	    territorio2giocatore.remove(nomeTerritorio);
	}
	
	/**
	 * Restituisce il proprietario di un determinato territorio
	 * @param nomeTerritorio Nome del territorio di interesse
	 * @return Il suo giocatore proprietario
	 */
	public Giocatore getGiocatoreAt(String nomeTerritorio) {
	    return (Giocatore) territorio2giocatore.get(nomeTerritorio);
	}
	
	/**
	 * Restituisce il giocatore del colore scelto tra i proprietari dei territori
	 * @param coloreGiocatore Stringa rappresentante il colore del
	 * giocatore cercato
	 * @return il giocatore del colore richiesto,<br>
	 * altrimenti null se non &egrave; possibile trovarlo
	 */
	public Giocatore getGiocatore(String coloreGiocatore) {
	    // Linear scan over the territories. A player who owns none cannot be found and null is
	    // returned.
	    Set territori = territorio2giocatore.keySet();
	    for (Iterator it = territori.iterator(); it.hasNext();) {
	        String territorio = (String) it.next();
	        Giocatore g = getGiocatoreAt(territorio);
	        if (g.getColore().equals(coloreGiocatore))
	            return g;
	    }    
	    return null;
	}


	/**
	 * Assegna il territorio a un nuovo proprietario, togliendolo
	 * al proprietario precedente.
	 * @param t Territorio da aggiornare
	 * @param occupante Giocatore subentrante nel territorio
	 * @return la mappa dei territori e dei proprietari dopo l'aggiornamento
	 */
	public Map aggiornaTerritorio(Territorio t, Giocatore occupante) {
	    // t must already be on the board, otherwise temp is null. The steps run in order: drop
	    // from the old owner, add to the new one, then rewrite the map.
	    Giocatore temp = (Giocatore) territorio2giocatore.get(t.getNome());
	    temp.rimuoviTerritorio(t.getNome());
	    occupante.aggiungiTerritorio(t);
	    territorio2giocatore.put(t.getNome(),occupante);
	    // Returns the live internal map, not a copy.
	    return territorio2giocatore; 
	}
	
	/**
	 * Rappresentazione testuale di tutti i territori e i rispettivi
	 * proprietari con le eventuali armate
	 * @return Stringa rappresentante tutto il planisfero
	 */
	public String toString() {
	    StringBuffer buffer = new StringBuffer();
	    Set keys = territorio2giocatore.keySet();
	    for (Iterator it = keys.iterator(); it.hasNext();) {
	        String t = (String) it.next();
	        buffer.append(t+" \u00e8 controllato dal giocatore ");
	        Giocatore g = (Giocatore) territorio2giocatore.get(t);
	        buffer.append(g.getColore());
	        // Armies are read through the owner's set by name. A map entry without a matching
	        // territory in that set makes getTerritorio return null.
	        buffer.append(" con "+g.getTerritorio(t).getArmate()+" armata/e"+"\n");
	    }
	    return buffer.toString();
	}

	/**
	 * Trova il proprietario di un territorio inerente.
	 * @param t - territorio oggetto della ricerca
	 * @return Il giocatore proprietario del territorio disponibile; null se non esistente.
	 */
	public Giocatore trova(Territorio t) {
	    return (Giocatore) territorio2giocatore.get(t.getNome());
	}
	

	/**
	 * Stabilisce la relazione di confinanza fra due territori
	 * @param nomeUno Territorio in adiacenza
	 * @param nomeDue Territorio di confronto
	 */
	public void setConfinanti(String nomeUno, String nomeDue) {
	    // trovo i territori:
	    Giocatore uno = (Giocatore) territorio2giocatore.get(nomeUno);
	    Giocatore due = (Giocatore) territorio2giocatore.get(nomeDue);
	    // Both names must be on the board with owners. The link is set in both directions, so one
	    // call makes the pair mutual.
	    Territorio tuno = uno.getTerritorio(nomeUno);
	    Territorio tdue = due.getTerritorio(nomeDue);
	    tuno.setConfinante(tdue);
	    tdue.setConfinante(tuno);
	}
	
	/**
	 * Fornisce la relazione fra il territorio e il set di territori confinanti.
	 * @param nomeTerritorio - territorio di riferimento
	 * @param confinanti - insieme di territori che mantengono un confine territoriale con il primo.
	   */
	public void setConfinantiLista(String nomeTerritorio, Set confinanti) {
	    // Every name in confinanti must already be a key in the map.
	    for (Iterator it = confinanti.iterator(); it.hasNext();) {
	        String nome = (String) it.next();
	        setConfinanti(nomeTerritorio, nome);
	    }
	}
}
