/*
 * Prints information chosen by a single word: the whole board, a player, or a territory. The word
 * is held from construction and checked in that order. The board resolves a player name or a
 * territory's owner, and the owner object supplies the territory's details and its neighbours.
 */
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public class ComandoStampa extends Comando {
    private final String nomeComando = "stampa";
    private String info;
    
    public ComandoStampa(String what){
	info = what;
    }

    public String getNomeComando(){
	return nomeComando;
    }
    
    public boolean esegui(Giocatore giocatore, Tabellone planisfero) throws IOException {
	// No argument is treated as an invalid command rather than defaulting to the board.
	if (info == null){
	    new ComandoNonValido().esegui(giocatore, planisfero);
	}
	else if (info.equals("tabellone")){
	    stampaTabellone(giocatore, planisfero);
	}
	else if (planisfero.getGiocatore(info) != null){
	    stampaGiocatore(giocatore, planisfero);
	}
	else if (ElencoTerritoriContinenti.territorioValido(info)){
	    stampaTerritorio(giocatore, planisfero);
	}
	else{
	    new ComandoNonValido().esegui(giocatore, planisfero);
	}
	return false;
    }
    
    private void stampaTabellone(Giocatore g, Tabellone t){
	g.schermo.stampaln(t.toString());
    }
    
    private void stampaTerritorio(Giocatore g, Tabellone t){
	// The territory object is taken from its owner, so the owner is looked up on the board first.
	Giocatore temp = t.getGiocatoreAt(info);
	Territorio territorio = temp.getTerritorio(info);
	g.schermo.stampa(territorio.toString());
	g.schermo.stampa(" e\' occupato dal giocatore " + temp.getColore());
	g.schermo.stampaln(" con " + territorio.getArmate() + " armate");
	g.schermo.stampa("Confina con");
	// The neighbour set is untyped; each element is cast to Territorio while its name is printed
	// on one line.
	Set confinanti = territorio.getTerritoriConfinanti();
	Iterator it = confinanti.iterator();
	while (it.hasNext()){
	    Territorio confinante = ((Territorio)it.next());
	    g.schermo.stampa(" " + confinante.getNome());
	}
	g.schermo.stampaln();
    }
    
    private void stampaGiocatore(Giocatore g, Tabellone t){
	Giocatore temp = t.getGiocatore(info);
	g.schermo.stampaln(temp);
	g.schermo.stampa(temp.getColore());
	// Picks singular or plural wording: 0 gives "non possiede carte", 1 gives "1 carta", 4 gives
	// "4 carte".
	if (temp.numeroCarte() == 0)
	    g.schermo.stampa(" non possiede carte, ");
	else
	    if (temp.numeroCarte() == 1)
	        g.schermo.stampa(" possiede 1 carta, ");
	    else
	        g.schermo.stampa(" possiede " + temp.numeroCarte() +" carte, ");
	    // Runs after the card wording whatever the card count; only the indentation suggests
	    // otherwise.
	    g.schermo.stampa("occupa " + temp.getTerritori().size() + " territori e ");
        if (!temp.getPuoPescare())
            g.schermo.stampaln("al momento non puo\' pescare la carta.");
	else
            g.schermo.stampaln("puo\' pescare la carta.");
	
    }
}
