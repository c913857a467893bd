import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A player: colour, cards, owned territories, its own Display and Parser, and the flag that allows
 * a card draw at the end of the turn.
 */
public class Giocatore {
    /** <code>String</code> rappresentante il colore del giocatore */
    private String colore;
    /** <code>List</code> di carte in possesso del giocatore */
    private List carte;
    /** <code>Set</code> di territori in possesso del giocatore */
    private Set territori;
    /** <code>boolean</code> flag di possibilità di pescare una carta a fine turno */
    private boolean territorioVinto;
    /** <code>Display</code> visualizzatore testuale */
    public Display schermo;
    /** <code>Parser</code> recupera dalla shell i comandi digitati */
    public Parser parser;

    /** Contatore di turni totale */
    private static int turno = 0;
    

    /**
     * Costruisce un oggetto giocatore.
     *
     * @param colore - colore del giocatore
	 */
    public Giocatore(String colore) {
        this.colore = colore;
        territori = new HashSet();
        // Each player gets its own Display and Parser; setDisplay can replace the display later.
        schermo = new Display();
        parser = new Parser();
        carte = new ArrayList();
        territorioVinto = false;
    }

    /**
     * Imposta il display associato al giocatore. Un display è un oggetto specifico
     * per offrire uno strumento di output basato su testo.
     * @param schermo Display dell'interfaccia testuale da associare
     * al giocatore.
     */
    public void setDisplay(Display schermo) {
        this.schermo = schermo;
    }

    /**
     * Restituisce il colore del giocatore.
     * @return Stringa con il colore del giocatore
     */
    public String getColore() {
        return colore;
    }
    
    /**
     * Restituisce la lista di carte possedute dal giocatore.
     * @return Lista di carte possedute dal giocatore.
     */
    public List getCarte() {
        // Returns the live list, so changes made by the caller change the player's hand.
        return carte;
    }
    
   /**
     * Aggiunge una carta alle carte possedute dal giocatore.
     * @param valore - carta aggiunta alle possedute dal giocatore.
     */
    public void aggiungiCarta(String valore) {
        // A card name that is not valid is silently dropped, but the draw flag is cleared in
        // either case.
        if (ElencoCarte.cartaValida(valore))
            carte.add(valore);
        territorioVinto = false;
    }
    
    /**
     * Aggiunge una o più carte alle carte possedute dal giocatore.
     * @param carte - lista di una o più carte aggiunte a quelle già possedute dal giocatore
     */
    public void aggiungiCarte(List carte) {
        // Adds without the cartaValida check used by aggiungiCarta.
        this.carte.addAll(carte);
    }
    
    /**
     * Rimuove una carta dalle carte possedute dal giocatore.
     * @param valore - carta da rimuovere dalla collezione del giocatore
     * @return La carta rimossa o null se il giocatore non la possiede
     */
    public String rimuoviCarta(String valore) {
        for (Iterator it = carte.iterator(); it.hasNext();) {
            String temp = (String) it.next();
            if (temp.equals(valore)) {
                it.remove();
                return temp;
            }
        }
        return null;
    }
    
    
    /**
     * Rimuove tutte le carte possedute dal giocatore.
     * @return Le carte rimosse
     */
    public List rimuoviTutteLeCarte() {
        // Removal goes through the iterator so the list can shrink while being walked. The
        // returned list keeps the original order.
        Iterator it = carte.iterator();
        List rimosse = new ArrayList();
        while (it.hasNext()) {
            String carta = (String) it.next();
            rimosse.add(carta);
            it.remove();
        }
        return rimosse;
    }
    
    /** 
     * Restituisce il numero di carte possedute dal giocatore.
     * @return Numero delle carte possedute dal giocatore.
     */
    public int numeroCarte() {
        return carte.size();
    }

    /**
     * Rimuove una serie di carte alle carte possedute dal giocatore.
     * @param valore - tipo di carta da rimuovere dalla collezione del giocatore
     * @param n - numero di carte (dello stesso tipo) da rimuovere
     * @return Le carte rimosse o null se non ne ha quante quelle richieste
     */
    public List rimuoviCarteStessoValore(String valore, int n) {
        // controlla il conteggio del valore in lista:
        int occorrenzeValore = Collections.frequency(carte, valore);
        // All or nothing: with fewer than n matching cards nothing is removed and null is
        // returned. n <= 0 returns an empty list.
        if (n <= occorrenzeValore) {// se il giocatore ha un conteggio maggiore/uguale alla soglia...
            List carteRimosse = new ArrayList();
            for (int i = 0; i < n; i++) {// prelevamento di n elementi di quel valore...
                carteRimosse.add(valore);
                // remove(Object) drops the first equal element on each pass, so exactly n copies
                // leave the hand.
                carte.remove(valore);
            }
            return carteRimosse;
        }
        return null;
    }

    /**
     * Restituisce il territorio in cui sono posizionate le armate del giocatore
     * @param nome Stringa rappresentante il nome del territorio specifico
     * @return Il territorio cercato,<br>
     * oppure null, nel caso esso non sia posseduto dal giocatore
     */
    public Territorio getTerritorio(String nome) {
        // Lookup is by name with a linear scan of the set.
        for (Iterator it = territori.iterator(); it.hasNext();) {
            Territorio temp = (Territorio) it.next();
            if (temp.getNome().equals(nome))
                return temp;
        }
        return null;
    }

    
    /**
     * Restituisce l'insieme dei territori occupati dal giocatore.
     * @return Set di territori posseduti dal giocatore.
     */
    public Set getTerritori() {
        // Live set; DistributoreTerritori, Gioco and Tabellone change it through this reference.
        return territori;
    }
    
    /**
     * Rimuove il territorio dalla lista di quelli propri.
     * @param nome Nome del territorio da rimuovere.
     * @return Restituisce il territorio rimosso dalla lista del giocatore,
     * oppure null se non posseduto.
     */
    public Territorio rimuoviTerritorio(String nome) {
        for (Iterator it = territori.iterator(); it.hasNext();) {
            Territorio temp = (Territorio) it.next();
            if (temp.getNome().equals(nome)) {
                // Iterator removal avoids a ConcurrentModificationException while scanning.
                it.remove();
                return temp;
            }
        }
        return null;
    }
    
    /**
     * Aggiuge un territorio alla lista di quelli propri del giocatore
     * @param t Territorio da aggiungere alla lista del giocatore
     */
    public void aggiungiTerritorio(Territorio t) {
        territori.add(t);
    }
    
    /**
     * Imposta la possibilità per il giocatore di pescare una carta a fine turno.
     * @param haVintoUnTerritorio - true se ha conquistato un territorio,
     * false se non ha combattuto.
     */
    public void setPuoPescare(boolean haVintoUnTerritorio) {
        territorioVinto = haVintoUnTerritorio;
    }
    
    /**
     * Dice se il giocatore durante questo suo turno ha conquistato un territorio.
     * @return true se ha conquistato un territorio, false se non ha combattuto o perso
     */
    public boolean getPuoPescare() {
        return territorioVinto;
    }
    
  
    /**
     * Fornisce il turno di gioco attuale.<br>
     * Un ciclo della partita e' formato da tutti i turni di tutti
     * i giocatori.
     * @return Il contatore del ciclo attuale
     */
    public static int getTurnoCorrente(){
        // The counter is static, so it is shared by all players and all games in the same JVM, and
        // nothing resets it.
        return turno;
    }
    
    /**
     * Aggiorna di una unita' il contatore globale di turni fatti da
     * TUTTI i giocatori della partita
     */
    public static void aggiornaTurni(){
        turno++;
    }
    
    /**
     * Fornisce lo stato di giocatore senza territori (e quindi eliminato).
     * @return true se il giocatore non possiede territori, false altrimenti
     */
    public boolean eliminato() {
        if (territori.size() == 0)
            return true;
        return false;
    }
    
    /**
     * Offre lo status di vincitore al giocatore.
     * @return true se il giocatore e' vincitore, false altrimenti
     */
    public boolean haVinto() {
        // Victory is decided on the count alone: owning as many territories as TERRITORI lists.
        if (territori.size() == ElencoTerritoriContinenti.TERRITORI.length)
            return true;
        return false;
    }
    
    /** 
	 * Rappresentazione testuale e completa del giocatore
	 * richiamata dall'output stream
	 * @return Una stringa che introduce il giocatore e successivamente
	 * i suoi territori e le armate su di essi
	 */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        Iterator it = territori.iterator();
        // Territories are printed in HashSet iteration order, which is not stable between runs.
        buffer.append(colore + " " + territori.size() + " territori: ");
        while (it.hasNext()) {
            Territorio temp = (Territorio) it.next();
            buffer.append("\n\t"+temp.getNome()+" "+temp.getArmate()+" armate");
        }
        return buffer.toString();
    }
    
}// Giocatore
