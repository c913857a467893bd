import java.util.Random;

/**
 * Distribuisce le carte ai giocatori a fine turno.
 */
public class DistributoreCarte {

	/** Generatore casuale per la scelta della carta */
	private static Random rand = new Random();

	/**
	 * Dà una carta scelta a caso da ElencoCarte.CARTE al giocatore che in
	 * questo turno ha conquistato un territorio.
	 * @param g - giocatore di turno
	 * @return true se il giocatore ha pescato una carta, false altrimenti
	 */
	public static boolean daiCarta(Giocatore g) {
		if (g.getPuoPescare()) {
			// aggiungiCarta azzera anche la possibilità di pescare
			g.aggiungiCarta(ElencoCarte.CARTE[rand.nextInt(ElencoCarte.CARTE.length)]);
			return true;
		}
		return false;
	}
}
