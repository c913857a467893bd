/**
 * Prints a leaving message and returns false; it ends nothing on its own.
 */
public class ComandoEsci extends Comando {
    private final String nomeComando = "esci";

    public String getNomeComando(){
	return nomeComando;
    }
    
    public boolean esegui(Giocatore giocatore, Tabellone planisfero){
	giocatore.schermo.stampaln("Esce dal gioco...");
	return false;
    }
}
