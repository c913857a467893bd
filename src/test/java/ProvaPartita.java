import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;

/**
 * Base dei test: sostituisce System.in e System.out con una console di prova
 * e prepara partite fra rosso e nero.
 */
public abstract class ProvaPartita {
    private InputStream inOriginale;
    private PrintStream outOriginale;
    private ByteArrayOutputStream uscita;

    @Before
    public void apriConsole() {
        inOriginale = System.in;
        outOriginale = System.out;
        uscita = new ByteArrayOutputStream();
        // prima di creare Gioco e Giocatore, che fissano System.out nel loro Display
        System.setOut(new PrintStream(uscita, true));
    }

    @After
    public void chiudiConsole() {
        System.setIn(inOriginale);
        System.setOut(outOriginale);
    }

    /** Imposta le righe che il giocatore digiterà. */
    protected void digita(String[] righe) {
        StringBuffer testo = new StringBuffer();
        for (int i = 0; i < righe.length; i++)
            testo.append(righe[i] + "\n");
        System.setIn(new ByteArrayInputStream(testo.toString().getBytes()));
    }

    /** Restituisce tutto ciò che il gioco ha stampato finora. */
    protected String uscita() {
        return uscita.toString();
    }

    /** Concatena elenchi di righe. */
    protected static String[] righe(String[][] parti) {
        int n = 0;
        for (int i = 0; i < parti.length; i++) n += parti[i].length;
        String[] tutte = new String[n];
        n = 0;
        for (int i = 0; i < parti.length; i++)
            for (int j = 0; j < parti[i].length; j++) tutte[n++] = parti[i][j];
        return tutte;
    }

    /** Ripete le righe date per il numero di volte indicato. */
    protected static String[] ripeti(String[] riga, int volte) {
        String[][] parti = new String[volte][];
        for (int i = 0; i < volte; i++) parti[i] = riga;
        return righe(parti);
    }

    /**
     * Partita di prova: salta il posizionamento iniziale e, dopo la
     * distribuzione casuale, applica la disposizione di disponi().
     */
    protected static class Partita extends Gioco {
        /** Crea una partita fra rosso e nero già distribuita, senza passare da run(). */
        static Partita distribuita() {
            Partita p = new Partita();
            p.giocatori.add(new Giocatore("rosso"));
            p.giocatori.add(new Giocatore("nero"));
            p.assegnaTerritori();
            return p;
        }

        protected void assegnaTerritori() {
            super.assegnaTerritori();
            disponi();
        }

        protected void assegnaArmateIniziali() {
        }

        /** Disposizione dei territori, da ridefinire nei test che usano run(). */
        protected void disponi() {
        }

        Giocatore giocatore(int i) {
            return (Giocatore) giocatori.get(i);
        }

        /** Passa il territorio al giocatore i con le armate date, come fa una conquista. */
        Territorio dai(String nome, int i, int armate) {
            Giocatore proprietario = planisfero.getGiocatoreAt(nome);
            Territorio t = proprietario.getTerritorio(nome);
            if (proprietario != giocatore(i))
                planisfero.aggiornaTerritorio(t, giocatore(i));
            t.setArmate(armate);
            return t;
        }

        /** Legge ed esegue un comando del giocatore i, come il ciclo di run(). */
        boolean esegui(int i) throws java.io.IOException {
            Comando comando = giocatore(i).parser.getComando();
            return comando.esegui(giocatore(i), planisfero);
        }
    }
}
