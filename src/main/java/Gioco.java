import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Gioco è la classe che contiene i metodi di gioco riassumibili nell'insieme
 * di regole del gioco Risiko. 
 */
public class Gioco {
    
    /** Numero minimo di giocatori ammessi al gioco. */
    protected static final int MIN_GIOCATORI = 2;
    /** Numero massimo di giocatori ammessi al gioco. */
    protected static final int MAX_GIOCATORI = 6;
    /** Insieme delle armate possedute dai giocatori all'inizio della partita
      * rispettivamente da 2 a 6 partecipanti
      */
    protected static final int[] ARMATE_GIOCATORI = { 40, 35, 30, 25, 20 };
    /** Elenco dei colori assegnati in base al numero di giocatori partecipanti */
    protected static final String[] COLORI       = { "rosso", "nero", "verde", "blu", "viola", "giallo" };
    
    /** Giocatori connessi alla partita nel formato List */
    protected List giocatori;    
    /** Tabellone su cui avviene il gioco */
    protected Tabellone planisfero;

    /** Parser è responsabile della lettura via terminale del comando utente */
    protected static Parser parser;
    /** Display è un oggetto usato per indirizzare l'output verso la shell testuale */
    protected static Display schermo;

    
    /** Costruisce un oggetto di gioco. */
    public Gioco() {
        // schermo and parser are static, so building another Gioco replaces them for every
        // instance.
        schermo = new Display();
        parser = new Parser();
        giocatori = new LinkedList();
        planisfero = new Tabellone();
    }

    /** Elimina giocatori sconfitti per loro impossibilità a proseguire */
    protected void eliminaGiocatoriSconfitti() {
        // Removing through the iterator keeps the walk over the LinkedList valid.
        Iterator it = giocatori.iterator();
        while (it.hasNext()) {
            Giocatore corrente = (Giocatore) it.next();
            if (corrente.getTerritori().size() == 0) {
                it.remove();
            }
        }
    }
    
    /** Verifica se è rimasto un solo giocatore, dichiarandolo vincitore */
    protected Giocatore finePartita() {
        // Returns null while two or more players remain, and also when none are left.
        if (giocatori.size() == 1) {
            Iterator it = giocatori.iterator();
            return (Giocatore) it.next();
        }
        else
            return null;
    }
    
    /**
	 * Assegnazione territori ai giocatori in modo casuale
	 */
    protected void assegnaTerritori() {
        DistributoreTerritori distributoreTerritori = new DistributoreTerritori(planisfero);
        // assegnazione territori:
        distributoreTerritori.assegnaCasualmente(giocatori);
        // impostazione confini:
        distributoreTerritori.impostaConfini(giocatori);
    }

    /**
	 * Assegnazione armate ai territori
	 * @throws IOException per errore di digitazione dell'utente
	 */
    protected void assegnaArmateIniziali() throws IOException {
        int n = giocatori.size();
        // Index n - MIN_GIOCATORI maps 2 players to 40 and 6 players to 20. This needs n in 2..6,
        // which impostaGiocatori guarantees.
        int armate = ARMATE_GIOCATORI[n-MIN_GIOCATORI];
        
        Iterator it;


        // Prima assegnazione armata per ogni territorio posseduto
        it = giocatori.iterator();
        while (it.hasNext()) {
            Giocatore g = (Giocatore) it.next();
            Set territori = g.getTerritori();
            Iterator itTerritori = territori.iterator();
            while (itTerritori.hasNext()) {
                Territorio t = (Territorio) itTerritori.next();
                // One army goes on every owned territory first. This is why the count below
                // subtracts the number of territories.
                t.setArmate(Territorio.getMinimoArmate());
            }
        }


        it = giocatori.iterator();
        while (it.hasNext()) {
            Giocatore g = (Giocatore) it.next();
            // Example: 3 players get 35 armies. A player owning 14 territories has 35 - 14 = 21
            // left to place.
            int armateGiocatore = armate - g.getTerritori().size();
            g.schermo.stampaln(g.toString());
            g.schermo.stampaln(g.getColore()+" ha "+armateGiocatore+" armate da posizionare. ");
            String territorio = null;
            for (int i = 0; i < armateGiocatore; i++) {
                if (territorio == null) {
                    // Domanda di posizionamento in uno dei territori posseduti:
                    g.schermo.stampa("Digita dove posizionare la "+(i+1)+" armata: ");
                    // On a name that is not valid or not owned, i-- repeats the prompt for the
                    // same army. Typing errors therefore never use one up.
                    territorio = g.parser.getParola();
                    if (ElencoTerritoriContinenti.territorioValido(territorio)) {
                        Territorio t = g.getTerritorio(territorio);
                        if (t != null) {
                            t.setArmate(t.getArmate()+1);
                            g.schermo.stampaln(t.getNome()+" ha "+t.getArmate()+" armate.");
                            territorio = null;
                        }
                        else {
                            // torna indietro di un'armata e richiedi
                            i--;
                            territorio = null;
                        }
                    }
                    else {
                        i--;
                        territorio = null;
                    }
                }
            }
        }

    }
    
    /**
	 * Puntamento armate ai territori
	 * @param g - giocatore al quale è di mano
	 * @throws IOException per errore di digitazione dell'utente
	 */
    protected void assegnaArmate(Giocatore g) throws IOException {
        // The quantity comes from DistributoreArmate; placement follows the same retry rule as the
        // initial phase.
        int armate = DistributoreArmate.daiArmate(g);
        g.schermo.stampaln(g.getColore()+" deve posizionare "+armate+" armate.");
        String territorio = null;
        for (int i = 0; i < armate; i++) {
            if (territorio == null) {
                // Domanda di posizionamento in uno dei territori posseduti:
                g.schermo.stampa("Digita dove posizionare la "+(i+1)+" armata: ");
                territorio = g.parser.getParola();
                if (ElencoTerritoriContinenti.territorioValido(territorio)) {
                    Territorio t = g.getTerritorio(territorio);
                    if (t != null) {
                        t.setArmate(t.getArmate()+1);
                        g.schermo.stampaln(t.getNome()+" ha "+t.getArmate());
                        territorio = null;
                    }
                    else {
                        // torna indietro di un'armata e richiedi
                        i--;
                        territorio = null;
                    }
                }
                else {
                    i--;
                    territorio = null;
                }
            }
            else{
                    i--;
                    territorio = null;
            }
        }
    }

    /**
	 * Impostazione numero di giocatori da new game
	 * @throws IOException per errore di digitazione dell'utente
	 */
    protected void impostaGiocatori() throws IOException {
        int n = 0;
        schermo.stampa("Quanti sono i giocatori (2 - 6): ");
        n = parser.getInt();
        // Repeats until the answer is in 2..6, which keeps COLORI[i] and ARMATE_GIOCATORI in
        // range.
        while((n < MIN_GIOCATORI) || (n > MAX_GIOCATORI)) {
            schermo.stampa("\nNumero errato. (2 - 6): ");
            n = parser.getInt();
        }
        // Colours are handed out in COLORI order, so 2 players are always "rosso" and "nero".
        for (int i=0; i < n; i++) giocatori.add(new Giocatore(COLORI[i]));
    }

    /**
	 * Ciclo di gioco dal quale si ottiene un vincitore assoluto.
	 * La partita termina SE e SOLO SE il giocatore dichiara&nbsp;
	 * la resa, oppure ha conquistato tutti i territori del mondo.
	 * @throws IOException per errore di digitazione dell'utente
	 */
    public void run() throws IOException {
        Giocatore vincitore = null;
        impostaGiocatori();
        assegnaTerritori();
        Iterator it = null;

        // stampa iniziale:
        it = giocatori.iterator();
        while (it.hasNext()) {
            Giocatore toccaA = (Giocatore) it.next();
            toccaA.schermo.stampaln(toccaA.toString());
        }

        // assegnazione armate posizionando in ogni territorio almeno una armata
        assegnaArmateIniziali();
        
        // ciclo act-ask-rispond
        while (vincitore == null) {
            it = this.giocatori.iterator();
            // Counted once per full round, before the first player moves.
            Giocatore.aggiornaTurni();
            while (it.hasNext()) {
                Giocatore toccaA = (Giocatore) it.next();
                toccaA.schermo.stampaln(toccaA.toString());
                boolean passaTurno = false;
                assegnaArmate(toccaA);
                // ciclo act-request-respond del singolo giocatore all'interno
                // dei suoi turni possibili
                while(!passaTurno){
                    Comando comando = toccaA.parser.getComando();
                    if (comando.getNomeComando() == "esci") {
                        toccaA.schermo.stampaln("Sei sicuro di voler uscire? ");
                        // Only the exact answer "si" leaves run(). Any other answer falls through
                        // to esegui on the same command.
                        if (toccaA.parser.getParola().equals("si"))
                            return;
                    }
                    // The player keeps issuing commands until one returns true to end the turn.
                    passaTurno = comando.esegui(toccaA, planisfero);// che restituisce il campo passaTurno
                }
                // eliminazioni e\o resa:
                if (toccaA.eliminato())
                    it.remove();
                else if (toccaA.haVinto()) {
                	// The outer loop tests vincitore only after the inner loop has finished the
                	// round.
                	vincitore = toccaA;
                }
                else {
                	// fornitura di carta:
                	if (DistributoreCarte.daiCarta(toccaA))
                		schermo.stampaln(toccaA.getColore()+" pesca una carta...");
                }
            }
        }
        //victory
        schermo.stampa(vincitore.getColore()+" ha vinto in "+Giocatore.getTurnoCorrente()+" turni!");
    }

    /**
	 * Fornisce i giocatori presenti alla partita. Se un giocatore &egrave;
	 * stato sconfitto (e quindi eliminato) questi non viene più tenuto conto.
	 * @return <code>List</code> di giocatori in gioco.
	 */
    public List getGiocatori() {
       return giocatori;
    }
    
    
    /** Main per l'esecuzione del programma */
    public static void main(String[] args) {
            Gioco jrisk = new Gioco();
            try {
                jrisk.run();
            }
            catch (IOException e) {
                // Any IOException from input ends the game with this message.
                schermo.stampaln("Errore fatale!");
            }
        }
}
