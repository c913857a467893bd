/*
 * Checks console commands for a two-player game: each test builds the board with
 * Partita.distribuita and dai, scripts typed lines with digita and runs one command for rosso
 * through esegui, then inspects the output and the board. esegui returns false for attacks,
 * refused or cancelled moves and unknown words, and true for passa and a completed sposta. Random
 * dice make the attack tests repeat the same attack in a bounded loop.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** I comandi digitati al prompt, letti da Parser ed eseguiti sul tabellone. */
public class ComandiTest extends ProvaPartita {

    /** Esegue una riga di comando, con le risposte che segue, come turno di rosso. */
    private boolean comando(Partita partita, String[] righe) throws IOException {
        // The lines must be set before esegui, which reads the command and each follow-up answer
        // from System.in.
        digita(righe);
        return partita.esegui(0);
    }

    @Test
    public void attaccaConquistaESpostaLeArmate() throws IOException {
        Partita partita = Partita.distribuita();
        partita.dai("kamchatka", 0, 60);
        Territorio alaska = partita.dai("alaska", 1, 1);
        // Each try feeds fresh lines and stops once alaska is rosso's; 40 tries bound the loop,
        // and the checks below need a conquest.
        for (int i = 0; i < 40 && partita.planisfero.getGiocatoreAt("alaska") != partita.giocatore(0); i++)
            assertFalse(comando(partita, new String[] {"attacca kamchatka alaska", "3", "1", "si", "5"}));
        assertTrue(uscita().contains("rosso ha conquistato alaska"));
        // The same Territorio object changes owner; it is not recreated.
        assertSame(alaska, partita.giocatore(0).getTerritorio("alaska"));
        assertEquals(null, partita.giocatore(1).getTerritorio("alaska"));
        // 3 armate entrano con l'attacco, 5 con lo spostamento chiesto dopo
        assertEquals(8, alaska.getArmate());
        // The conquest only grants the right to draw; the card itself comes at passa, as GiocoTest
        // checks.
        assertTrue(partita.giocatore(0).getPuoPescare());
    }

    @Test
    public void ilDifensoreCheConquistaLaPartenzaPrendeLeCarteESposta() throws IOException {
        Partita partita = Partita.distribuita();
        for (int i = 0; i < ElencoTerritoriContinenti.TERRITORI.length; i++)
            partita.dai(ElencoTerritoriContinenti.TERRITORI[i], 1, 1);
        partita.dai("alaska", 1, 30);
        Giocatore rosso = partita.giocatore(0);
        for (int i = 0; i < 3; i++)
            rosso.aggiungiCarta("fante");
        Territorio kamchatka = null;
        // i == 0 forces the first try, since kamchatka still belongs to nero at that point; later
        // tries reset it to rosso with 2 armies until nero takes it.
        for (int i = 0; i < 40 && (i == 0 || partita.planisfero.getGiocatoreAt("kamchatka") != partita.giocatore(1)); i++) {
            kamchatka = partita.dai("kamchatka", 0, 2);
            // il turno di rosso continua anche dopo lo spostamento chiesto da nero
            assertFalse(comando(partita, new String[] {"attacca kamchatka alaska", "2", "3", "si", "1"}));
        }
        assertTrue(uscita().contains("nero ha conquistato kamchatka"));
        // un'armata entra con la conquista, una con lo spostamento chiesto dopo
        assertEquals(2, kamchatka.getArmate());
        // kamchatka was rosso's only territory, so losing it eliminates rosso and its three cards
        // pass to nero.
        assertTrue(rosso.eliminato());
        assertEquals(0, rosso.numeroCarte());
        assertEquals(3, partita.giocatore(1).numeroCarte());
    }

    @Test
    public void attaccaRifiutaIComandiSbagliati() throws IOException {
        Partita partita = Partita.distribuita();
        partita.dai("kamchatka", 0, 5);
        partita.dai("jacuzia", 0, 1);
        partita.dai("alaska", 1, 3);
        partita.dai("brasile", 1, 1);
        partita.dai("cita", 1, 1);
        // jacuzia is rosso's own, brasile does not border kamchatka, and from jacuzia, which holds
        // one army, no attack is allowed; each refusal prints one line after the prompt.
        comando(partita, new String[] {"attacca kamchatka jacuzia"});
        comando(partita, new String[] {"attacca kamchatka brasile"});
        comando(partita, new String[] {"attacca jacuzia kamchatka"});
        comando(partita, new String[] {"attacca jacuzia cita"});
        comando(partita, new String[] {"attacca kamchatka"});
        // Answering 0 ends the command with no new prompt, so the output stops at that question
        // and no army is lost.
        comando(partita, new String[] {"attacca kamchatka alaska", "0"});
        // replace removes carriage returns so the comparison holds whatever line separator println
        // writes.
        assertEquals("> Non puoi attaccare un tuo territorio!\n"
            + "> Possono essere attaccati solo i territori confinanti\n"
            + "> Non puoi attaccare un tuo territorio!\n"
            + "> Non puoi attaccare da jacuzia\n"
            + "> Comando inesistente!\n"
            + "> Con quante armate attacchi? (1 - 3) ", uscita().replace("\r", ""));
        assertEquals(5, partita.giocatore(0).getTerritorio("kamchatka").getArmate());
        assertEquals(3, partita.giocatore(1).getTerritorio("alaska").getArmate());
    }

    @Test
    public void spostaFraPropriTerritoriConfinanti() throws IOException {
        Partita partita = Partita.distribuita();
        Territorio kamchatka = partita.dai("kamchatka", 0, 10);
        Territorio giappone = partita.dai("giappone", 0, 1);
        partita.dai("siberia", 0, 1);
        partita.dai("alaska", 1, 1);
        // 0 moves nothing and esegui returns false; a valid count like 4 returns true and moves
        // exactly that many, 10 - 4 = 6 and 1 + 4 = 5.
        assertFalse(comando(partita, new String[] {"sposta kamchatka giappone", "0"}));
        assertEquals(10, kamchatka.getArmate());
        assertTrue(comando(partita, new String[] {"sposta kamchatka giappone", "4"}));
        assertEquals(6, kamchatka.getArmate());
        assertEquals(5, giappone.getArmate());
        // un numero pari o superiore alle armate sposta tutte le armate tranne una
        assertTrue(comando(partita, new String[] {"sposta kamchatka giappone", "20"}));
        assertEquals(1, kamchatka.getArmate());
        assertEquals(10, giappone.getArmate());
        // giappone borders only kamchatka and mongolia, so siberia is refused; alaska borders
        // kamchatka but is nero's, which gives the other message.
        assertFalse(comando(partita, new String[] {"sposta giappone siberia"}));
        assertTrue(uscita().endsWith("Non puoi spostare armate fra territori non confinanti!\n"));
        assertFalse(comando(partita, new String[] {"sposta kamchatka alaska"}));
        assertTrue(uscita().endsWith("solo fra territori confinanti e di tua appartenenza.\n"));
    }

    @Test
    public void stampaTabelloneTerritorioEGiocatore() throws IOException {
        Partita partita = Partita.distribuita();
        partita.dai("cita", 0, 4);
        comando(partita, new String[] {"stampa tabellone"});
        // One line per territory is expected: splitting on the phrase gives one piece more than
        // its 42 occurrences.
        assertEquals(42, uscita().split("\u00e8 controllato dal giocatore").length - 1);
        comando(partita, new String[] {"stampa cita"});
        assertTrue(uscita().contains("cita (asia) e' occupato dal giocatore rosso con 4 armate\n"));
        // The list follows "Confina con" and a space, 11 + 1 = 12 characters; names are sorted
        // because a HashSet gives no fixed order.
        String confini = uscita().substring(uscita().lastIndexOf("Confina con") + 12).trim();
        String[] nomi = confini.split(" ");
        Arrays.sort(nomi);
        assertEquals("[jacuzia, kamchatka, mongolia, siberia]", Arrays.toString(nomi));
        comando(partita, new String[] {"stampa nero"});
        assertTrue(uscita().endsWith("nero non possiede carte, occupa " + partita.giocatore(1).getTerritori().size()
            + " territori e al momento non puo' pescare la carta.\n"));
        comando(partita, new String[] {"stampa viola"});
        assertTrue(uscita().endsWith("Comando inesistente!\n"));
    }

    @Test
    public void aiutoElencaESpiegaIComandi() throws IOException {
        Partita partita = Partita.distribuita();
        comando(partita, new String[] {"aiuto"});
        // The list matches ElencoComandi.COMANDI in order, joined by a comma and a space.
        assertTrue(uscita().contains("sono: attacca, sposta, passa, stampa, aiuto, versione, esci\n"));
        comando(partita, new String[] {"aiuto sposta"});
        assertTrue(uscita().contains("Uso: sposta \"territorio_partenza\" \"territorio_arrivo\"\n"));
        comando(partita, new String[] {"aiuto boh"});
        assertTrue(uscita().endsWith("Comando inesistente!\n"));
    }

    @Test
    public void versioneStampaLaVersione() throws IOException {
        comando(Partita.distribuita(), new String[] {"versione"});
        assertTrue(uscita().contains(" 1.0.1\n"));
    }

    @Test
    public void parolaSconosciutaORigaVuotaNonSonoComandi() throws IOException {
        Partita partita = Partita.distribuita();
        assertFalse(comando(partita, new String[] {"boh"}));
        // An empty line is also unknown; the exact match below shows passa prints nothing but the
        // prompt before it.
        assertFalse(comando(partita, new String[] {""}));
        assertTrue(comando(partita, new String[] {"passa"}));
        assertEquals("> Comando inesistente!\n> Comando inesistente!\n> ", uscita());
    }
}
