import java.io.IOException;

/**
 * Of the commands, only passing the turn and a completed move return true.
 */
public abstract class Comando {  
    public abstract boolean esegui(Giocatore giocatore, Tabellone planisfero) throws IOException;
    public abstract String getNomeComando();
}
