/*
 * Runs whole games through Gioco.run or the test subclass Partita with scripted input, checking
 * setup, reinforcements, drawing a card, exit confirmation and victory. Partita skips the initial
 * placement and lets an overriding disponi fix the board after the random distribution. When the
 * scripted lines run out, Lettore throws EOFException, which some tests catch to stop run at a
 * known point.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Le partite giocate attraverso Gioco: run, rinforzi, eliminazione e vittoria. */
public class GiocoTest extends ProvaPartita {
    private static final String[] TERRITORI = ElencoTerritoriContinenti.TERRITORI;
    /** Attacchi ripetuti da kamchatka ad alaska, finché alaska non cade. */
    private static final String[] ATTACCHI = ripeti(new String[] {"attacca kamchatka alaska", "3", "1", "no"}, 40);

    /**
     * Totals the armies on every territory g owns, to check how many were placed.
     */
    private static int armate(Giocatore g) {
        int somma = 0;
        for (Iterator it = g.getTerritori().iterator(); it.hasNext();)
            somma += ((Territorio) it.next()).getArmate();
        return somma;
    }

    @Test
    public void nuovaPartitaDistribuisceTerritoriEConfini() throws IOException {
        // 1 and 7 are both refused as player counts before 3 is accepted; the input then ends at
        // the first placement, so run must throw EOFException.
        digita(new String[] {"1", "7", "3"});
        Gioco gioco = new Gioco();
        try {
            gioco.run();
            fail();
        }
        catch (EOFException e) {
            // l'input finisce al primo posizionamento
        }
        assertTrue(uscita().contains("Numero errato."));
        assertEquals(3, gioco.getGiocatori().size());
        for (int i = 0; i < 3; i++) {
            Giocatore g = (Giocatore) gioco.getGiocatori().get(i);
            assertEquals(new String[] {"rosso", "nero", "verde"}[i], g.getColore());
            assertEquals(14, g.getTerritori().size());
            assertTrue(uscita().contains(g.getColore() + " 14 territori: "));
        }
        Territorio alaska = gioco.planisfero.getGiocatoreAt("alaska").getTerritorio("alaska");
        Territorio kamchatka = gioco.planisfero.getGiocatoreAt("kamchatka").getTerritorio("kamchatka");
        assertTrue(alaska.confinaCon(kamchatka) && kamchatka.confinaCon(alaska));
        assertEquals(3, alaska.getTerritoriConfinanti().size());
    }

    @Test
    public void posizionamentoInizialeSoloSuiPropriTerritori() throws IOException {
        // Every territory name is offered five times so each player meets enough of its own names
        // among the refused ones.
        digita(righe(new String[][] {{"2", "xyz"}, ripeti(TERRITORI, 5), {"esci", "si"}}));
        Gioco gioco = new Gioco();
        gioco.run();
        // With two players each holds 21 territories with one army, and 40 - 21 = 19 are left to
        // place.
        assertTrue(uscita().contains("rosso ha 19 armate da posizionare."));
        Matcher rinforzi = Pattern.compile("rosso deve posizionare (\\d+) armate.").matcher(uscita());
        assertTrue(rinforzi.find());
        assertEquals(40, armate((Giocatore) gioco.getGiocatori().get(1)));
        // nero ends at exactly 40, while rosso has also placed the reinforcements of its first
        // turn, whose number is read from the output.
        assertEquals(40 + Integer.parseInt(rinforzi.group(1)), armate((Giocatore) gioco.getGiocatori().get(0)));
    }

    @Test
    public void rinforziPerTerritoriContinentiECarte() throws IOException {
        Partita partita = Partita.distribuita();
        for (int i = 0; i < TERRITORI.length; i++)
            partita.dai(TERRITORI[i], 1, 1);
        String[] propri = {"indonesia", "nuova_guinea", "australia_occidentale", "australia_orientale", "siam", "cina"};
        for (int i = 0; i < propri.length; i++)
            partita.dai(propri[i], 0, 1);
        Giocatore rosso = partita.giocatore(0);
        String[] carte = {"fante", "fante", "fante", "jolly", "cannone"};
        for (int i = 0; i < carte.length; i++)
            rosso.aggiungiCarta(carte[i]);
        // Three passes over all names give placement enough rosso names; assegnaArmate is called
        // directly, without run.
        digita(ripeti(TERRITORI, 3));
        partita.assegnaArmate(rosso);
        // 6 territori / 3 + oceania 2 + jolly con due fanti 12
        assertTrue(uscita().contains("rosso deve posizionare 16 armate."));
        assertEquals(6 + 16, armate(rosso));
        // The jolly was spent with two fanti, so one fante and the cannone remain, in this order.
        assertEquals(Arrays.asList(new String[] {"fante", "cannone"}), rosso.getCarte());
    }

    @Test
    public void passaDopoUnaConquistaFaPescareUnaCarta() throws IOException {
        // No initial placement lines are needed because Partita skips it; the first TERRITORI
        // serves rosso's reinforcements, the second nero's.
        digita(righe(new String[][] {{"2"}, TERRITORI, ATTACCHI, {"passa"}, TERRITORI, {"esci", "si"}}));
        Partita partita = new Partita() {
            protected void disponi() {
                dai("kamchatka", 0, 60);
                dai("alaska", 1, 1);
            }
        };
        partita.run();
        assertTrue(uscita().contains("rosso ha conquistato alaska"));
        assertTrue(uscita().contains("rosso pesca una carta..."));
        assertEquals(1, partita.giocatore(0).numeroCarte());
        // Drawing the card also clears the right to draw.
        assertFalse(partita.giocatore(0).getPuoPescare());
        assertTrue(uscita().contains("nero deve posizionare"));
    }

    @Test
    public void esciChiedeConferma() throws IOException {
        digita(righe(new String[][] {{"2"}, TERRITORI, {"esci", "no", "esci", "si"}}));
        new Partita().run();
        // The -1 limit keeps trailing empty pieces, so the count is right even if the message ends
        // the output; esci followed by no is not counted.
        assertEquals(1, uscita().split("Esce dal gioco...", -1).length - 1);
        assertFalse(uscita().contains("nero deve posizionare"));
        // la fine dell'input al prompt vale come esci
        digita(righe(new String[][] {{"2"}, TERRITORI}));
        // After placement the prompt meets the end of input and asks for confirmation; reading the
        // answer hits the end again, so EOFException leaves run.
        try {
            new Partita().run();
            fail();
        }
        catch (EOFException e) {
            assertTrue(uscita().endsWith("> Sei sicuro di voler uscire? \n"));
        }
    }

    @Test
    public void chiPrendeLUltimoTerritorioRicevaLeCarteEVince() throws IOException {
        digita(righe(new String[][] {{"2"}, TERRITORI, ATTACCHI, {"passa", "passa"}}));
        // A one-element array lets the anonymous subclass store nero, which is no longer in
        // getGiocatori once eliminated.
        final Giocatore[] nero = new Giocatore[1];
        Partita partita = new Partita() {
            protected void disponi() {
                for (int i = 0; i < TERRITORI.length; i++)
                    dai(TERRITORI[i], 0, 1);
                dai("kamchatka", 0, 60);
                dai("alaska", 1, 1);
                for (int i = 0; i < 3; i++)
                    giocatore(1).aggiungiCarta("fante");
                nero[0] = giocatore(1);
            }
        };
        partita.run();
        Giocatore rosso = partita.giocatore(0);
        assertSame(rosso, partita.planisfero.getGiocatoreAt("alaska"));
        assertEquals(3, rosso.numeroCarte());
        assertEquals(0, nero[0].numeroCarte());
        // Only rosso remains, holding nero's three cards; the turn count in the message comes from
        // the static Giocatore.getTurnoCorrente.
        assertEquals(1, partita.getGiocatori().size());
        assertTrue(uscita().endsWith("rosso ha vinto in " + Giocatore.getTurnoCorrente() + " turni!"));
    }
}
