/*
 * Answers the help command without changing the game: with no argument it lists every command,
 * with a recognised command name it prints that command's usage text, and with an unknown name it
 * falls back to the invalid-command message. The help text goes to the asking player's screen.
 */
import java.io.IOException;

public class ComandoAiuto extends Comando {
    private final String nomeComando = "aiuto";
    private String aiutoComando;
    
    public ComandoAiuto(String aiutoComando){
	this.aiutoComando = aiutoComando;
    }
    
    public String getNomeComando(){
	return nomeComando;
    }
    
    /**
     * A null argument means the player typed the command alone. Any other text must pass the
     * command-list check before a specific help text is chosen.
     */
    public boolean esegui(Giocatore giocatore, Tabellone planisfero) throws IOException {
	if (aiutoComando == null){
	    stampaAiutoGenerico(giocatore);
	}
	else{
	    if (ElencoComandi.comandoValido(aiutoComando)){
		stampaAiutoPerComando(giocatore, aiutoComando);
	    }
	    else{
		new ComandoNonValido().esegui(giocatore, planisfero);
	    }
	}
	// Returns false on every path, including the invalid-name fallback, so asking for help never
	// counts as passing the turn.
	return false;
    }
    
    private void stampaAiutoGenerico(Giocatore g){
	g.schermo.stampa("I comandi accettati dalla console sono: ");
	g.schermo.stampaln(ElencoComandi.elencoTuttiComandi());
	g.schermo.stampaln("Le regole del gioco le potete trovare su http://www.hasbro.com/risk/rules.cfm");
    }
    
    /**
     * Each name is tested on its own with plain string equality, so the match is case-sensitive. A
     * name that passes the command-list check but matches none of these seven prints nothing.
     */
    private void stampaAiutoPerComando(Giocatore g, String str){
	if (str.equals("attacca")) g.schermo.stampaln(this.aiutoPerAttacca());
	if (str.equals("sposta")) g.schermo.stampaln(this.aiutoPerSposta());
	if (str.equals("esci")) g.schermo.stampaln(this.aiutoPerEsci());
	if (str.equals("stampa")) g.schermo.stampaln(this.aiutoPerStampa());
	if (str.equals("passa")) g.schermo.stampaln(this.aiutoPerPassa());
	if (str.equals("aiuto")) g.schermo.stampaln(this.aiutoPerAiuto());
	if (str.equals("versione")) g.schermo.stampaln(this.aiutoPerVersione());
    }
    
    
    /**
     * Each helper below returns fixed text; a "\n" inside the text splits the description from the
     * usage line.
     */
    private String aiutoPerAttacca(){
	return "Attacca un territorio avversario da un territorio confinante.\nUso: attacca \"territorio_base\" \"territorio_avversario\"";
    }
    
    private String aiutoPerSposta(){
	return "Sposta un numero valido di proprie armate da un territorio a un altro confinante.\nUso: sposta \"territorio_partenza\" \"territorio_arrivo\"";
    }

    private String aiutoPerEsci(){
	return "Esci da jRisk";
    }

    private String aiutoPerPassa(){
	return "Passa il turno";
    }
    
    private String aiutoPerStampa(){
	return "Stampa le informazioni su un giocatore, su un territorio oppure l'intero tabellone.\nUso: stampa [tabellone|\"nome_territorio\"|\"nome_giocatore\"]";
    }
    
    private String aiutoPerAiuto(){
	return "Stampa questa schermata di aiuto.\nUso: aiuto [comando]";
    }

    private String aiutoPerVersione(){
	return "Stampa la versione corrente di jrisk";
    }
}
