/*
 * Checks the card combinations scored by DistributoreArmate.calcolaArmatePerCarte and the losses
 * dealt by Battaglia.scontro, repeating the dice-based cases to cover random outcomes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Le regole su cui poggiano rinforzi e attacchi. */
public class RegoleTest extends ProvaPartita {

    @Test
    public void ogniTrisDiCarteVieneSpesoNelloStessoTurno() {
        Giocatore g = new Giocatore("rosso");
        String[] carte = {"fante", "cannone", "fante", "cannone", "fante", "cannone", "cavallo"};
        for (int i = 0; i < carte.length; i++)
            g.aggiungiCarta(carte[i]);
        // prima la combinazione (10), poi restano due fanti e due cannoni: nessun tris
        assertEquals(10, DistributoreArmate.calcolaArmatePerCarte(g));
        // The card counts show that calcolaArmatePerCarte removes the cards it spends from the
        // player: 7 - 3 = 4.
        assertEquals(4, g.numeroCarte());
        g.aggiungiCarta("fante");
        g.aggiungiCarta("cannone");
        // tris di fanti (6) e tris di cannoni (4)
        assertEquals(10, DistributoreArmate.calcolaArmatePerCarte(g));
        assertEquals(0, g.numeroCarte());
    }

    @Test
    public void loScontroTogliePerOgniCoppiaDiDadiUnaArmata() {
        Partita partita = Partita.distribuita();
        for (int i = 0; i < 20; i++) {
            Territorio da = partita.dai("kamchatka", 0, 10);
            Territorio a = partita.dai("alaska", 1, 10);
            Battaglia battaglia = new Battaglia(partita.giocatore(0), partita.giocatore(1), "kamchatka", "alaska");
            // scontro returns 0 while neither territory is emptied; the comparator counts the dice
            // pairs won by the attacker, each costing the defender one army, and the attacker
            // loses the rest of the two.
            assertEquals(0, battaglia.scontro(3, 2));
            int vinte = new ComparatoreSerieDiDadi().compare(battaglia.getLancioAttacco(), battaglia.getLancioDifesa());
            assertEquals(10 - vinte, a.getArmate());
            assertEquals(10 - (2 - vinte), da.getArmate());
        }
        // chi svuota il territorio di partenza lo conquista e pesca una carta
        int esito = 0;
        Territorio da = null;
        // kamchatka with a single army attacks until a try returns -1, meaning the starting
        // territory was emptied; 100 tries bound the loop.
        for (int i = 0; i < 100 && esito == 0; i++) {
            da = partita.dai("kamchatka", 0, 1);
            partita.dai("alaska", 1, 10);
            esito = new Battaglia(partita.giocatore(0), partita.giocatore(1), "kamchatka", "alaska").scontro(3, 1);
        }
        assertEquals(-1, esito);
        assertTrue(da.isVuoto());
        assertTrue(partita.giocatore(1).getPuoPescare());
    }
}
