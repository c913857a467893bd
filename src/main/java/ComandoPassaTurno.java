/*
 * Does nothing except return true, signalling to the caller that the turn ends.
 */
import java.io.IOException;

public class ComandoPassaTurno extends Comando {

    private final String nomeComando = "passa";

    public String getNomeComando(){
	return nomeComando;
    }

    public boolean esegui(Giocatore giocatore, Tabellone planisfero) throws IOException {
	return true;
    }
}
