/*
 * Moves armies between two neighbouring territories of the acting player. The board resolves each
 * name to its owner, the owner's object supplies the territory, and the source's muovi does the
 * transfer, asking again until it accepts a count or the player enters 0.
 */
import java.io.IOException;

public class ComandoSposta extends Comando {

    private final String nomeComando = "sposta";
    private String partenza;
    private String destinazione;
    
    public ComandoSposta(String da, String a){
	partenza = da;
	destinazione = a;
    }
    
    public String getNomeComando(){
	return nomeComando;
    }
    
    public boolean esegui(Giocatore giocatore, Tabellone planisfero) throws IOException {
	if (ElencoTerritoriContinenti.territorioValido(partenza) && ElencoTerritoriContinenti.territorioValido(destinazione)){
	    Giocatore g1 = planisfero.getGiocatoreAt(partenza);
	    Giocatore g2 = planisfero.getGiocatoreAt(destinazione);
	    // Both ends must belong to the acting player. If either belongs to someone else, it falls
	    // through to the single ownership message.
	    if (giocatore == g1 && giocatore == g2){
		Territorio da = giocatore.getTerritorio(partenza);
		Territorio a = giocatore.getTerritorio(destinazione);
		if (da.confinaCon(a)){
		    int n = -1;
		    giocatore.schermo.stampa("Quante armate vuoi spostare da " + da.getNome() + " a " + a.getNome() +"?");
		    // -1 means "no accepted count yet". The loop leaves only by returning, either on
		    // cancel or on success.
		    while (n == -1){
			n = giocatore.parser.getInt();
			if (n == 0) return false;
			// muovi reports false for a count it refuses, leaving both territories as they were.
			if (da.muovi(n, a)){
			    g1.schermo.stampaln("Spostamento da " + partenza + " a " + destinazione + " effettuato." );
			    return true;
			}
			else
			    giocatore.schermo.stampa("Digita un numero corretto, 0 per annullare: ");
			// Resets n after a refused count so the loop asks again instead of ending with the bad
			// value.
			n = -1;
		    }
		}
		else{
		    g1.schermo.stampaln("Non puoi spostare armate fra territori non confinanti!");
		}
	    }
	    else{
		giocatore.schermo.stampaln("Puoi spostare le armate solo fra territori confinanti e di tua appartenenza.");
	    }
	    return false;
	}
	else{
	    return new ComandoNonValido().esegui(giocatore, planisfero);
	}
    }
}
