import java.io.IOException;

//Stampa la versione corrente di jRisk
// versione può essere trasformato in costante
public class ComandoVersione extends Comando {
    private final String nomeComando = "versione";
    private final byte[] versione = {1, 0, 1};

    public String getNomeComando(){
	return nomeComando;
    }
    
    public boolean esegui(Giocatore giocatore, Tabellone planisfero) throws IOException {
	StringBuffer ver = new StringBuffer();
	// A dot follows every entry except the last, so three entries give three numbers and two dots.
	for (int i = 0; i < versione.length; i++){
	    ver.append(versione[i]);
	    if (i < versione.length - 1)
		ver.append(".");
	}
	giocatore.schermo.stampaln("jrisk " + ver + "\nCopyright © 2005 Franco Bianchi");
	return false;
    }
}
