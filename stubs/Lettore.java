/*
 * Stand-in: sostituisce un lettore da console esterno al progetto, che nessun
 * registro di pacchetti distribuisce. Contiene solo i membri usati da Parser.
 */
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Legge da System.in una riga alla volta, un byte alla volta, in modo da non
 * sottrarre nulla oltre la fine della riga a chi legge System.in dopo.
 */
public class Lettore {
    /** Lettore della console */
    public static final Lettore in = new Lettore();

    /**
     * Legge una riga dallo System.in attuale.
     * @return la riga letta, senza il fine riga
     * @throws EOFException se l'input è finito prima di una nuova riga
     */
    private String leggiRiga() throws IOException {
        ByteArrayOutputStream riga = new ByteArrayOutputStream();
        int b = System.in.read();
        if (b == -1) throw new EOFException("Fine dell'input");
        while (b != -1 && b != '\n') {
            riga.write(b);
            b = System.in.read();
        }
        return riga.toString();
    }

    /**
     * Legge una riga di testo.
     * @return la riga letta, senza spazi iniziali e finali
     * @throws IOException per errore di lettura o fine dell'input
     */
    public String leggiString() throws IOException {
        return leggiRiga().trim();
    }

    /**
     * Legge un intero; le righe che non contengono un intero sono saltate.
     * @return l'intero letto
     * @throws IOException per errore di lettura o fine dell'input
     */
    public int leggiInt() throws IOException {
        while (true) {
            try {
                return Integer.parseInt(leggiRiga().trim());
            }
            catch (NumberFormatException e) {
                // riga senza intero: si legge la successiva
            }
        }
    }
}
