/**
 * Tells the player the command is unknown and returns false, leaving game state untouched.
 */
public class ComandoNonValido extends Comando {
    private final String nomeComando = "nonValido";

    public String getNomeComando(){
	return nomeComando;
    }
    
    public boolean esegui(Giocatore giocatore, Tabellone planisfero){
	giocatore.schermo.stampaln("Comando inesistente!");
	return false;
    }
}
